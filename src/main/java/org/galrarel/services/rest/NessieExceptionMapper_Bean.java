/*
 * Registers NessieExceptionMapper as a singleton Arc bean whose constructor needs a ServerConfig.
 * Construction looks up the mapper's ServerConfig constructor and binds the supplied ServerConfig
 * provider to its first parameter. create resolves a ServerConfig through that binding and builds
 * the mapper. get(CreationalContext) asks the active Singleton context for the instance, so one
 * mapper is shared. Equality and lookup depend on the identifier string alone.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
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

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.galrarel.services.config.ServerConfig;

public class NessieExceptionMapper_Bean
        implements InjectableBean, Supplier {

    /**
     * Types this bean can be injected as: Object and NessieExceptionMapper. The order inside the
     * set has no meaning.
     */
    private final Set types;
    /**
     * A fixed supplier that always returns the same injection point provider built in the
     * constructor.
     */
    private final Supplier injectProviderSupplier;

    /**
     * The argument is the container's provider for ServerConfig. It is handed unchanged to the
     * injection point wrapper.
     */
    public NessieExceptionMapper_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            // This is the constructor of NessieExceptionMapper we need to inject into
            Constructor constructor = Reflections.findConstructor(NessieExceptionMapper.class, ServerConfig.class);
            // initialize is false, so ServerConfig's static initialisers do not run during this
            // lookup.
            Class serverConfigClass = Class.forName("org.galrarel.services.config.ServerConfig", false, contextClassLoader);
            // Ties the ServerConfig provider to parameter 0 of the constructor found above, using
            // the default qualifiers and no annotations.
            CurrentInjectionPointProvider injectProvider = 
                    new CurrentInjectionPointProvider(this, injectProviderSupplier, serverConfigClass, qualifiers, annotations, constructor, 0);
            this.injectProviderSupplier = new FixedValueSupplier(injectProvider);
            this.types = Sets.of(Object.class, Class.forName("org.galrarel.services.rest.NessieExceptionMapper", false, contextClassLoader));
        } catch (Throwable ex) {
            // Checked exceptions from the reflective lookups pass through unwrapped.
            throw sneakyThrow(ex);
        }
    }

    public String getIdentifier() {
        return "d020053ea98330ce240122924e35aa4b67e4a2a9";
    }

    public Object get() {
        return this;
    }

    public NessieExceptionMapper create(CreationalContext context) {
        Object provider = this.injectProviderSupplier.get();
        // The child context records the ServerConfig instance as belonging to the caller's
        // context, so both are released together.
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
        Object config = ((InjectableReferenceProvider)provider).get(childContext);
        return new NessieExceptionMapper((ServerConfig)config);
    }

    public NessieExceptionMapper get(CreationalContext context) {
        ArcContainer container = Arc.container();
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        // The Singleton context calls create only when it holds no instance yet. Otherwise it
        // returns the stored mapper.
        return (NessieExceptionMapper)container.getActiveContext(Singleton.class).get(this, creationalContext);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return NessieExceptionMapper.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Equal to any InjectableBean with the same identifier, whatever its class. Null gives
            // false.
            return obj != null ? obj instanceof InjectableBean && "d020053ea98330ce240122924e35aa4b67e4a2a9".equals(((InjectableBean)obj).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        // A constant that does not depend on instance state.
        return -1164276183;
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        // The unchecked cast to T is erased, so the exception is rethrown as it is without a
        // checked-exception declaration.
        throw (T) ex;
    }

    public String toString() {
        return Beans.toString(this);
    }

}
