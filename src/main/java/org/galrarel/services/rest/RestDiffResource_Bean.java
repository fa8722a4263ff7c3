/*
 * Registers the request-scoped diff resource with ArC. It answers the container's questions about
 * identifier, types and scope, gives injection points one shared client proxy, and makes a fresh
 * intercepted instance each time create is called. Suppliers for configuration, version store,
 * authorizer and interceptor are kept from the constructor and drawn on in create. Their results
 * feed the RestDiffResource_Subclass constructor in that order. Problems loading classes in the
 * constructor come back as unchecked throws.
 */
package org.galrarel.services.rest;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class RestDiffResource_Bean implements io.quarkus.arc.InjectableBean, Supplier {


    /**
     * Set on first use by proxy(); volatile so that a reader in another thread sees the proxy only
     * after its construction.
     */
    private volatile RestDiffResource_ClientProxy proxy;

    private final Supplier configSupplier;
    private final Supplier storeSupplier;
    private final Supplier authorizerSupplier;
    private final Supplier interceptorSupplier;
    private final Set types;

    /**
     * Unsynchronized: concurrent first calls can each create a proxy for the same bean identifier,
     * and whichever is stored last is kept.
     */
    private RestDiffResource_ClientProxy proxy() {
        RestDiffResource_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new RestDiffResource_ClientProxy("fbe6eabea1746cc5c3fc6b63895ded393aa98871");
            this.proxy = proxy;
        }
        return proxy;
    }

    public RestDiffResource_Bean(Supplier configSupplier, Supplier storeSupplier, Supplier authorizerSupplier, Supplier interceptorSupplier) {

        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            java.lang.reflect.Constructor constructor = io.quarkus.arc.impl.Reflections.findConstructor(org.galrarel.services.rest.RestDiffResource.class, org.galrarel.services.config.ServerConfig.class, org.galrarel.versioned.VersionStore.class, org.galrarel.services.authz.Authorizer.class);
            // Only the config dependency is wrapped, binding it to parameter 0 of the
            // three-argument RestDiffResource constructor with default qualifiers, so the injected
            // ServerConfig can see where it is injected.
            this.configSupplier = new io.quarkus.arc.impl.FixedValueSupplier(new io.quarkus.arc.impl.CurrentInjectionPointProvider(this, configSupplier, Class.forName("org.galrarel.services.config.ServerConfig", false, cl), io.quarkus.arc.impl.Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(), constructor, 0));
            this.storeSupplier = storeSupplier;
            this.authorizerSupplier = authorizerSupplier;
            this.interceptorSupplier = interceptorSupplier;
            // Classes are loaded but not initialized, via the thread's context class loader.
            types = io.quarkus.arc.impl.Sets.of(Class.forName("org.galrarel.api.DiffApi", false, cl), Class.forName("org.galrarel.services.rest.RestDiffResource", false, cl), Class.forName("org.galrarel.api.http.HttpDiffApi", false, cl), java.lang.Object.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "fbe6eabea1746cc5c3fc6b63895ded393aa98871";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public RestDiffResource create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        io.quarkus.arc.InjectableReferenceProvider configHandle = (io.quarkus.arc.InjectableReferenceProvider) configSupplier.get();
        // Each reference is obtained under a child of the given creational context, linking it to
        // the instance being built.
        Object config = configHandle.get(io.quarkus.arc.impl.CreationalContextImpl.child(configHandle, creationalContext));
        io.quarkus.arc.InjectableReferenceProvider storeHandle = (io.quarkus.arc.InjectableReferenceProvider) storeSupplier.get();
        Object store = storeHandle.get(io.quarkus.arc.impl.CreationalContextImpl.child(storeHandle, creationalContext));
        io.quarkus.arc.InjectableReferenceProvider authorizerHandle = (io.quarkus.arc.InjectableReferenceProvider) authorizerSupplier.get();
        Object authorizer = authorizerHandle.get(io.quarkus.arc.impl.CreationalContextImpl.child(authorizerHandle, creationalContext));
        io.quarkus.arc.InjectableInterceptor interceptor = (io.quarkus.arc.InjectableInterceptor) interceptorSupplier.get();
        // The instance handed back is the intercepted subclass, carrying the interceptor for its
        // calls.
        return new RestDiffResource_Subclass((org.galrarel.services.config.ServerConfig) config, (org.galrarel.versioned.VersionStore) store, (org.galrarel.services.authz.Authorizer) authorizer, creationalContext, interceptor);
    }

    @Override
    public RestDiffResource get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // Returns the proxy, never a new instance; the proxy finds the current request's instance
        // on each call.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return javax.enterprise.context.RequestScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return org.galrarel.services.rest.RestDiffResource.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Equality rests on the identifier alone, so any InjectableBean with this identifier is
        // equal.
        if (o instanceof io.quarkus.arc.InjectableBean) {
            return "fbe6eabea1746cc5c3fc6b63895ded393aa98871".equals(((io.quarkus.arc.InjectableBean) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, the same for every instance of this class.
        return -1489989501;
    }

    @Override
    public String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
