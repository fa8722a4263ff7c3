/*
 * Registers RestConfigResource as a request-scoped Arc bean built with a ServerConfig. It can be
 * injected as the resource class, HttpConfigApi, ConfigApi or Object. The constructor reflectively
 * finds the resource's ServerConfig constructor and binds the supplied provider to its first
 * parameter. create uses that binding to build a new resource. get(CreationalContext) never builds
 * an instance itself: it returns a lazily made client proxy that carries this bean's identifier.
 * Equality compares identifiers only.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.InjectableBean;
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

import org.galrarel.services.config.ServerConfig;

public class RestConfigResource_Bean
        implements InjectableBean, Supplier {

    /**
     * Bean types. HttpConfigApi and ConfigApi are listed so that injection points typed by either
     * interface resolve to this bean.
     */
    private final Set types;
    /**
     * volatile makes a proxy written by one thread visible to threads that read the field later.
     */
    private volatile RestConfigResource_ClientProxy proxy;
    /**
     * Returns the ServerConfig injection point provider built in the constructor. It is read on
     * every create.
     */
    private final Supplier injectProviderSupplier;  

    // Injectable client proxy which is set when first requested
    private RestConfigResource_ClientProxy proxy() {
        // Reads the volatile field once, so the null check and the returned value refer to the
        // same proxy.
        RestConfigResource_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The proxy is given the same identifier string that getIdentifier returns.
            proxy = new RestConfigResource_ClientProxy("3b28b35b040fe9af2bbee34907a6a01ac0f900c1");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * The argument is the container's ServerConfig provider. It is wrapped below without being
     * called.
     */
    public RestConfigResource_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            // This is the constructor of RestConfigResource we need to inject into
            Constructor constructor = Reflections.findConstructor(RestConfigResource.class, ServerConfig.class);
            // Loads ServerConfig through the context class loader. Because initialize is false,
            // its static initialisers do not run here.
            Class serverConfigClass = Class.forName("org.galrarel.services.config.ServerConfig", false, contextClassLoader);
            // Binds the provider to parameter index 0 of the found constructor, with the default
            // qualifiers and an empty annotation set.
            CurrentInjectionPointProvider injectProvider = 
                    new CurrentInjectionPointProvider(this, injectProviderSupplier, serverConfigClass, qualifiers, annotations, constructor, 0);
            this.injectProviderSupplier = new FixedValueSupplier(injectProvider);            
            this.types = Sets.of(
                    Class.forName("org.galrarel.api.http.HttpConfigApi", false, contextClassLoader), 
                    Class.forName("org.galrarel.services.rest.RestConfigResource", false, contextClassLoader), 
                    Class.forName("org.galrarel.api.ConfigApi", false, contextClassLoader), 
                    Object.class
            );
        } catch (Throwable ex) {
            // Rethrows any failure, such as a ClassNotFoundException for one of the four types,
            // without wrapping.
            throw sneakyThrow(ex);
        }    
    }

    public String getIdentifier() {
        return "3b28b35b040fe9af2bbee34907a6a01ac0f900c1";
    }

    public Object get() {
        return this;
    }

    public RestConfigResource create(CreationalContext context) {
        Object provider = this.injectProviderSupplier.get();
        // A child of the caller's context tracks the ServerConfig instance, so it is released when
        // that context is destroyed.
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
        Object config = ((InjectableReferenceProvider)provider).get(childContext);
        return new RestConfigResource((ServerConfig)config);
    }

    public RestConfigResource get(CreationalContext context) {
        // Returns the shared proxy instead of a context lookup. For a normal scope such as request
        // scope, calls on the proxy go to the instance of the current request.
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        // Request scope is a normal scope, which is why get hands out a proxy.
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return RestConfigResource.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Any InjectableBean that reports this identifier is equal, whatever its class. Null
            // never is.
            return obj != null ? obj instanceof InjectableBean && "3b28b35b040fe9af2bbee34907a6a01ac0f900c1".equals(((InjectableBean)obj).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        // A fixed value that does not depend on fields.
        return 1381202965;
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        // Erasure removes the cast to T, so the Throwable is thrown unchanged with no
        // checked-exception declaration.
        throw (T) ex;
    }

    public String toString() {
        return Beans.toString(this);
    }  

}
