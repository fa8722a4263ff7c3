/*
 * Exposes the HttpServerConfig config root, read from the static Config.HttpServerConfig field, as
 * a synthetic bean of one type. create hands back that field and throws CreationException while it
 * is null. get calls create each time and attaches the result to the parent context only when the
 * parent already tracks dependent instances. No scope is set here, and params is always empty.
 * HttpMeterFilterProvider's producer bean takes HttpServerConfig as its injected argument.
 */
package io.quarkus.micrometer.runtime.config.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class HttpServerConfig_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Single bean type HttpServerConfig, without Object.
     */
    private final Set types;
    /**
     * Always empty; nothing here reads or fills it.
     */
    private final Map params;

    public HttpServerConfig_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_Synthetic_Bean() {
        try {

            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            // initialize=false avoids running HttpServerConfig's static initializers during the
            // lookup.
            this.types = Sets.of(Class.forName(
                    "io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig",
                    false,
                    classLoader));
            this.params = Collections.emptyMap();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6";
    }

    public Object get() {
        return this;
    }

    @Override
    public HttpServerConfig create(CreationalContext creationalContext) {
        try {
            // The static field is consulted on each call rather than cached.
            HttpServerConfig instance = Config.HttpServerConfig;

            if (instance != null) {
                return instance;
            }

            // Used while the field is null. The message names the root and its RUN_TIME phase.
            throw new CreationException(
                    "Config root [io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig] with config phase [RUN_TIME] not initialized yet.");
        } catch (Throwable t) {
            // The exception thrown above, or any other failure, propagates unchanged.
            throw sneakyThrow(t);
        }
    }

    @Override
    public HttpServerConfig get(CreationalContext parent) {
        HttpServerConfig instance = create(parent);

        // The cast needs a CreationalContextImpl. A parent with no dependents gets the instance
        // back without recording it.
        if (!((CreationalContextImpl) parent).hasDependentInstances()) {
            return instance;
        }

        // The instance joins the parent's dependents only when the parent already has some.
        CreationalContextImpl.addDependencyToParent(this, instance, parent);

        return instance;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getBeanClass() {
        return HttpServerConfig.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    /**
     * Equality compares identifiers only, so two instances of this class are always equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            if (other instanceof InjectableBean) {
                return "0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6".equals(((InjectableBean) other).getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -1880581352;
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
