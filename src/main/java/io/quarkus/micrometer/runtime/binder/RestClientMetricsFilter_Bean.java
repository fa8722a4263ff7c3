/*
 * Registers RestClientMetricsFilter as a singleton bean built through its constructor from an
 * HttpBinderConfiguration. The constructor stores the given supplier as the provider of that one
 * argument. create resolves the argument under a child of the caller's context and passes it to
 * new RestClientMetricsFilter. get goes through the active Singleton context, which calls create
 * on the first request and returns the stored instance afterwards. Equality follows the identifier
 * string.
 */
package io.quarkus.micrometer.runtime.binder;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Bean for {@link RestClientMetricsFilter}.
 */
public class RestClientMetricsFilter_Bean implements InjectableBean, Supplier {

    /**
     * Bean types RestClientMetricsFilter and Object, resolved once through the context class
     * loader.
     */
    private final Set types;
    /**
     * The binderConfigSupplier as given. Its get() must yield an InjectableReferenceProvider,
     * since create casts it.
     */
    private final Supplier injectProviderSupplier;

    public RestClientMetricsFilter_Bean(Supplier binderConfigSupplier) {
        try {

            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Stored directly, not wrapped in a fixed-value supplier, so each create call asks
            // this supplier again.
            this.injectProviderSupplier = binderConfigSupplier;

            this.types = Sets.of(Class.forName(
                    "io.quarkus.micrometer.runtime.binder.RestClientMetricsFilter",
                    false,
                    classLoader), Object.class);

        } catch (Throwable e) {
            // A failed class lookup is rethrown unchecked and unchanged, so constructing the bean
            // fails with the original exception.
            throw sneakyThrow(e);
        }

    }

    public String getIdentifier() {
        return "3f8f437762b1138d3ab7d1a3eedb968ef1cdc42d";
    }

    public Object get() {
        return this;
    }

    @Override
    public RestClientMetricsFilter create(CreationalContext creationalContext) {
        Object injectProvider = injectProviderSupplier.get();
        // The child context ties any dependent objects created for the HttpBinderConfiguration to
        // the caller's creationalContext.
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) injectProvider,
                creationalContext);
        Object parameterInstance = ((InjectableReferenceProvider) injectProvider).get(childContext);
        // The cast assumes the provider yields an HttpBinderConfiguration; any other type throws
        // ClassCastException here.
        return new RestClientMetricsFilter(
                (HttpBinderConfiguration) parameterInstance);
    }

    @Override
    public RestClientMetricsFilter get(CreationalContext creationalContext) {
        // A new CreationalContextImpl is passed each time, but the Singleton context uses it only
        // when no instance is stored yet.
        return (RestClientMetricsFilter) Arc.container().getActiveContext(
                Singleton.class)
                .get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return RestClientMetricsFilter.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equal when the other InjectableBean reports the same identifier, even if it is a different
     * object or class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            if (other instanceof InjectableBean) {
                return "3f8f437762b1138d3ab7d1a3eedb968ef1cdc42d".equals(((InjectableBean) other).getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -2090988398;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
