/*
 * Exposes the MicrometerConfig config root, read from the static Config.MicrometerConfig field, as
 * a synthetic bean with a single type. create returns that field's current value and fails with
 * CreationException while it is still null. get calls create on every request and records the
 * instance on the parent context only when that context already holds dependent instances. No
 * scope is declared here, and params is always empty.
 */
package io.quarkus.micrometer.runtime.config;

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

public class MicrometerConfig_8fb2dae1549949f47a6ccba92c1ddaa2f80ed376_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * A one-element set holding only MicrometerConfig; Object is not added here.
     */
    private final Set types;
    /**
     * Always the empty map from Collections.emptyMap.
     */
    private final Map params;

    public MicrometerConfig_8fb2dae1549949f47a6ccba92c1ddaa2f80ed376_Synthetic_Bean() {
        try {

            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            // initialize=false loads MicrometerConfig without running its static initializers;
            // failure lands in the catch below.
            this.types = Sets.of(Class.forName(
                    "io.quarkus.micrometer.runtime.config.MicrometerConfig",
                    false,
                    classLoader));
            this.params = Collections.emptyMap();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "8fb2dae1549949f47a6ccba92c1ddaa2f80ed376";
    }

    public Object get() {
        return this;
    }

    @Override
    public MicrometerConfig create(CreationalContext creationalContext) {
        try {
            // Read on each call, so a value set later into Config.MicrometerConfig is picked up by
            // later requests.
            MicrometerConfig instance = Config.MicrometerConfig;

            if (instance != null) {
                return instance;
            }

            // Reached only while the field is null. The message names the config root and its
            // BUILD_AND_RUN_TIME_FIXED phase.
            throw new CreationException(
                    "Config root [io.quarkus.micrometer.runtime.config.MicrometerConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
        } catch (Throwable t) {
            // The CreationException, or anything else thrown above, is rethrown unchanged.
            throw sneakyThrow(t);
        }
    }

    @Override
    public MicrometerConfig get(CreationalContext parent) {
        MicrometerConfig instance = create(parent);

        // The cast requires parent to be a CreationalContextImpl. With no dependents yet, the
        // instance is returned without being recorded.
        if (!((CreationalContextImpl) parent).hasDependentInstances()) {
            return instance;
        }

        // Recording the instance on the parent ties it to the parent's lifetime, alongside the
        // dependents already there.
        CreationalContextImpl.addDependencyToParent(this, instance, parent);

        return instance;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getBeanClass() {
        return MicrometerConfig.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    /**
     * Identity is the identifier string alone, matched against any InjectableBean.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            if (other instanceof InjectableBean) {
                return "8fb2dae1549949f47a6ccba92c1ddaa2f80ed376".equals(((InjectableBean) other).getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -1799397074;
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
