/*
 * Registers the MeterFilter returned by HttpMeterFilterProvider.metricsHttpWebSocketsUriTagFilter
 * as a singleton producer-method bean. The constructor finds that method by reflection. It wraps
 * the HttpServerConfig supplier in a CurrentInjectionPointProvider, so the argument resolves as
 * parameter 0 of that method with default qualifiers. create first fetches the declaring
 * HttpMeterFilterProvider instance, then resolves the HttpServerConfig argument, then calls the
 * producer method. get goes through the active Singleton context, so create runs only when that
 * context holds no instance yet.
 */
package io.quarkus.micrometer.runtime.binder;

import io.micrometer.core.instrument.config.MeterFilter;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Producer method bean for {@link MeterFilter}.
 */
public class HttpMeterFilterProvider_ProducerMethod_metricsHttpWebSocketsUriTagFilter_9964e59abf0c79d138974d926368c8480e652e0f_Bean
        implements InjectableBean, Supplier {

    /**
     * Bean types this bean can be injected as, Object and MeterFilter, built once in the
     * constructor and returned unchanged by getTypes.
     */
    private final Set types;
    /**
     * Supplies the HttpMeterFilterProvider bean. Its get() result is cast to
     * InjectableReferenceProvider in create and to InjectableBean in getDeclaringBean, so it must
     * be both.
     */
    private final Supplier declaringProviderSupplier;
    /**
     * Returns the same CurrentInjectionPointProvider on every call, because the constructor wraps
     * it in a FixedValueSupplier.
     */
    private final Supplier injectProviderSupplier;

    public HttpMeterFilterProvider_ProducerMethod_metricsHttpWebSocketsUriTagFilter_9964e59abf0c79d138974d926368c8480e652e0f_Bean(
            Supplier declaringProviderSupplier,
            Supplier serverConfigSupplier) {
        try {

            // Classes below are loaded through this loader with initialize=false, so looking them
            // up does not run their static initializers.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Set annotations = new HashSet<>();

            // Looked up by name plus the single HttpServerConfig parameter type; a missing method
            // surfaces through the catch block below.
            Method producerMethod = Reflections.findMethod(
                    HttpMeterFilterProvider.class,
                    "metricsHttpWebSocketsUriTagFilter",
                    HttpServerConfig.class);

            // The trailing 0 is the parameter position: HttpServerConfig is the first and only
            // argument of the producer method.
            CurrentInjectionPointProvider injectionPointProvider = new CurrentInjectionPointProvider(
                    this,
                    serverConfigSupplier,
                    Class.forName(
                            "io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig",
                            false,
                            classLoader),
                    qualifiers,
                    annotations,
                    producerMethod,
                    0);
            this.injectProviderSupplier = new FixedValueSupplier(injectionPointProvider);

            this.types = Sets.of(Object.class,
                    Class.forName(
                            "io.micrometer.core.instrument.config.MeterFilter",
                            false,
                            classLoader));

        } catch (Throwable e) {
            // Any failure, for example a ClassNotFoundException from Class.forName, is rethrown
            // unchanged without a throws clause on the constructor.
            throw sneakyThrow(e);
        }

    }

    public String getIdentifier() {
        return "9f394040bc75acc522f1e9cde6b624fdf12f3183";
    }

    public Object get() {
        return this;
    }

    @Override
    public MeterFilter create(CreationalContext creationalContext) {
        // The declaring instance is fetched with a fresh context bound to this bean rather than to
        // the caller's creationalContext.
        CreationalContextImpl childContext = new CreationalContextImpl(
                this);
        Object declaringInstance = ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(childContext);
        Object injectProvider = injectProviderSupplier.get();
        // The variable is reused: the parameter is resolved in a child of the caller's context, so
        // dependent objects made for it are tied to that context.
        childContext = CreationalContextImpl.child((InjectableReferenceProvider) injectProvider,
                creationalContext);
        Object parameterInstance = ((InjectableReferenceProvider) injectProvider).get(childContext);
        // Both casts rely on the suppliers returning exactly these types; otherwise this throws
        // ClassCastException.
        return ((HttpMeterFilterProvider) declaringInstance)
                .metricsHttpWebSocketsUriTagFilter(
                        (HttpServerConfig) parameterInstance);
    }

    @Override
    public MeterFilter get(CreationalContext creationalContext) {
        // The Singleton context returns its stored instance if present, otherwise it calls create
        // with the new context and keeps the result.
        return (MeterFilter) Arc.container().getActiveContext(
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
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return HttpMeterFilterProvider.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality rests only on the identifier: any InjectableBean reporting the same string is
     * equal, whatever its class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            if (other instanceof InjectableBean) {
                return "9f394040bc75acc522f1e9cde6b624fdf12f3183".equals(((InjectableBean) other).getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * A fixed hash keeps every equal bean in the same bucket, as identifier-based equals requires.
     */
    public int hashCode() {
        return -1771213797;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable escape as T. The RuntimeException return type only
        // allows callers to write throw sneakyThrow(e); the method never returns normally.
        throw (T) thrown;
    }

}
