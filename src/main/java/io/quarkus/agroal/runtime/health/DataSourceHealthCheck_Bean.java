/*
 * Describes to the ArC container an application-scoped bean whose instances are
 * DataSourceHealthCheck objects, along with its bean types, qualifiers and identifier. The
 * constructor loads the bean types by name through the thread context class loader. create builds
 * and initialises a real instance, while get(CreationalContext) hands out one lazily made client
 * proxy keyed by the same identifier. Equality with other beans rests on that identifier alone.
 */
package io.quarkus.agroal.runtime.health;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.Readiness_Shared_AnnotationLiteral;

public class DataSourceHealthCheck_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;

    /**
     * Holds the client proxy once it is first requested; volatile so a proxy written by one thread
     * is visible to the others.
     */
    private volatile DataSourceHealthCheck_ClientProxy proxy;

    /**
     * The lazy initialisation has no lock, so two threads may each build a proxy and the later
     * write wins; both are built from the same identifier string.
     */
    private DataSourceHealthCheck_ClientProxy proxy() {
        DataSourceHealthCheck_ClientProxy _proxy = proxy;
        if (_proxy == null) {
            _proxy = new DataSourceHealthCheck_ClientProxy("d92a35a56568f3e746a5f1a582f0c4c619561bb7");
            proxy = _proxy;
        }
        return _proxy;
    }

    public DataSourceHealthCheck_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Passing false to Class.forName loads each type without running its static
            // initialisers; a missing class reaches the catch block and is rethrown unchanged.
            this.types = Sets.of(Class.forName("io.quarkus.agroal.runtime.health.DataSourceHealthCheck", false, cl),
                    Class.forName("org.eclipse.microprofile.health.HealthCheck", false, cl), Object.class);
            // The qualifiers are the Readiness annotation literal plus @Any.
            this.qualifiers = Sets.of(new Readiness_Shared_AnnotationLiteral(), Any.Literal.INSTANCE);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "d92a35a56568f3e746a5f1a582f0c4c619561bb7";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DataSourceHealthCheck create(CreationalContext ctx) {
        DataSourceHealthCheck instance = new DataSourceHealthCheck();
        // init runs before the instance is handed back, so the container never holds a check that
        // has not been set up.
        instance.init();
        return instance;
    }

    @Override
    public DataSourceHealthCheck get(CreationalContext ctx) {
        // Callers get the shared proxy, not the object that create builds; the ctx argument is not
        // used.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return DataSourceHealthCheck.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any InjectableBean that reports the same identifier counts as equal, whatever its class.
        if (obj instanceof InjectableBean) {
            return "d92a35a56568f3e746a5f1a582f0c4c619561bb7".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 2128021158;
    }

    @Override
    public String toString() {
        return Beans.toString((InjectableBean) this);
    }

    // Rethrows any throwable unwrapped, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
