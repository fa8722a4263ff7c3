/*
 * Describes RestNamespaceResource to the ArC container as a request-scoped bean: its identifier,
 * scope, bean class and the four types it can be injected as. create builds a new intercepted
 * instance by pulling config, version store and authorizer from their providers and handing them,
 * with the interceptor, to RestNamespaceResource_Subclass. get never returns such an instance
 * itself. It hands out a client proxy, which looks the bean up by the same identifier and resolves
 * the current contextual instance on each call. equals, hashCode and getIdentifier all rest on
 * that fixed identifier string.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

/**
 * Bean for {@link RestNamespaceResource}.
 */
public class RestNamespaceResource_Bean implements InjectableBean, Supplier {

    /**
     * Bean types offered for injection: the two namespace API interfaces, the resource class and
     * Object.
     */
    private final Set types;
    private final Supplier configSupplier;
    private final Supplier storeSupplier;
    private final Supplier authorizerSupplier;
    private final Supplier interceptorSupplier;

    /**
     * Client proxy returned by get(CreationalContext); created on first use and then reused.
     */
    private volatile RestNamespaceResource_ClientProxy proxy;

    /**
     * As a Supplier the bean supplies itself.
     */
    @Override
    public Object get() {
        return this;
    }

    /**
     * Reads the volatile field once into a local, and creates and stores a proxy only when that
     * value is null.
     */
    private RestNamespaceResource_ClientProxy proxy() {
        RestNamespaceResource_ClientProxy proxyResult = proxy;
        if(proxyResult == null) {
            proxyResult = new RestNamespaceResource_ClientProxy("c8e0b05068fad0107a24b91cfaaa2eac107e870f");
            proxy = proxyResult;
        }
        return proxyResult;
    }

    public RestNamespaceResource_Bean(Supplier configSupplier, Supplier storeSupplier, Supplier authorizerSupplier, Supplier interceptorSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Constructor constructor = Reflections.findConstructor(RestNamespaceResource.class, ServerConfig.class, VersionStore.class, Authorizer.class);
            Class configType = Class.forName("org.galrarel.services.config.ServerConfig", false, contextClassLoader);
            // The config dependency is wrapped so its provider sees the current injection point.
            // That point is parameter 0 of the resource's (ServerConfig, VersionStore, Authorizer)
            // constructor, with default qualifiers and an empty annotation set. The store and
            // authorizer suppliers are kept as passed.
            this.configSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, configSupplier, configType,
                    Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), constructor, 0));
            this.storeSupplier = storeSupplier;
            this.authorizerSupplier = authorizerSupplier;
            this.interceptorSupplier = interceptorSupplier;
            // Classes are loaded through the context class loader with initialize set to false, so
            // none of them is initialized here.
            this.types = Sets.of(Class.forName("org.galrarel.api.http.HttpNamespaceApi", false, contextClassLoader),
                    Class.forName("org.galrarel.services.rest.RestNamespaceResource", false, contextClassLoader),
                    Object.class,
                    Class.forName("org.galrarel.api.NamespaceApi", false, contextClassLoader));
        } catch (Throwable undeclared) {
            // A ClassNotFoundException or any other failure above leaves the constructor
            // unchanged, as an undeclared throw.
            throw rethrow(undeclared);
        }
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }
    @Override
    public Set getTypes() {
        return types;
    }
    @Override
    public RestNamespaceResource create(CreationalContext creationalContext) {
        InjectableReferenceProvider configProvider = (InjectableReferenceProvider) configSupplier.get();
        ServerConfig config = (ServerConfig) configProvider.get(CreationalContextImpl.child(configProvider, creationalContext));
        InjectableReferenceProvider storeProvider = (InjectableReferenceProvider) storeSupplier.get();
        VersionStore store = (VersionStore) storeProvider.get(CreationalContextImpl.child(storeProvider, creationalContext));
        InjectableReferenceProvider authorizerProvider = (InjectableReferenceProvider) authorizerSupplier.get();
        Authorizer authorizer = (Authorizer) authorizerProvider.get(CreationalContextImpl.child(authorizerProvider, creationalContext));
        InjectableInterceptor interceptor = (InjectableInterceptor) interceptorSupplier.get();
        return new RestNamespaceResource_Subclass(config, store, authorizer, creationalContext, interceptor);
    }

    @Override
    public Class<?> getBeanClass() {
        return RestNamespaceResource.class;
    }
    @Override
    public boolean isSuppressed() {
        return false;
    }
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null) {
            return false;
        }
        if(!(o instanceof InjectableBean)) {
            return false;
        }
        return "c8e0b05068fad0107a24b91cfaaa2eac107e870f".equals(((InjectableBean) o).getIdentifier());
    }
    @Override
    public int hashCode() {
        return -1977112392;
    }
    @Override
    public String getIdentifier() {
        return "c8e0b05068fad0107a24b91cfaaa2eac107e870f";
    }
    @Override
    public RestNamespaceResource get(CreationalContext creationalContext) {
        return proxy();
    }
    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
