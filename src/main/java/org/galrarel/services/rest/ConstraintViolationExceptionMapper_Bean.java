/*
 * Registers ConstraintViolationExceptionMapper with the Arc container as a singleton bean whose
 * constructor takes a ServerConfig. The constructor finds the mapper's one-argument constructor
 * and wraps the ServerConfig provider it is given as the injection point for that constructor's
 * first parameter. Later, create pulls a ServerConfig from that provider and calls the
 * constructor. get(CreationalContext) passes the work to the active Singleton context, which keeps
 * one shared instance. Equality depends only on the identifier string.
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

public class ConstraintViolationExceptionMapper_Bean
        implements InjectableBean, Supplier {

    /**
     * Bean types used to match injection points: the mapper class and Object.
     */
    private final Set types;
    /**
     * Holds the ServerConfig injection point provider. It is set once in the constructor and read
     * by create on every call.
     */
    private final Supplier injectProviderSupplier;

    /**
     * The argument supplies the container's provider for ServerConfig. It is passed unchanged into
     * the injection point wrapper.
     */
    public ConstraintViolationExceptionMapper_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            // This is the constructor of ConstraintViolationExceptionMapper we need to inject into
            Constructor constructor = Reflections.findConstructor(ConstraintViolationExceptionMapper.class, ServerConfig.class);
            // Loads ServerConfig through the context class loader without running its static
            // initialisers, because initialize is false.
            Class serverConfigClass = Class.forName("org.galrarel.services.config.ServerConfig", false, contextClassLoader);
            // Binds the ServerConfig provider to parameter index 0 of the constructor found above,
            // with the default qualifiers and an empty annotation set.
            CurrentInjectionPointProvider injectProvider = 
                    new CurrentInjectionPointProvider(this, injectProviderSupplier, serverConfigClass, qualifiers, annotations, constructor, 0);
            this.injectProviderSupplier = new FixedValueSupplier(injectProvider);
            this.types = Sets.of(Class.forName("org.galrarel.services.rest.ConstraintViolationExceptionMapper", false, contextClassLoader), Object.class);
        } catch (Throwable ex) {
            // Any failure from the lookups above, such as a ClassNotFoundException, is rethrown as
            // it is, without wrapping.
            throw sneakyThrow(ex);
        }
    }

    public String getIdentifier() {
        return "74f228ec96459247f8f8b26a3cae85032596c23c";
    }

    public Object get() {
        return this;
    }

    public ConstraintViolationExceptionMapper create(CreationalContext context) {
        Object provider = this.injectProviderSupplier.get();
        // A child context lets the ServerConfig instance be tracked under the caller's context and
        // released with it.
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
        Object config = ((InjectableReferenceProvider)provider).get(childContext);
        return new ConstraintViolationExceptionMapper((ServerConfig)config);
    }

    public ConstraintViolationExceptionMapper get(CreationalContext context) {
        ArcContainer container = Arc.container();
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        // The Singleton context returns its stored instance and creates one through this bean only
        // when none exists, so repeated calls share one mapper.
        return (ConstraintViolationExceptionMapper)container.getActiveContext(Singleton.class).get(this, creationalContext);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ConstraintViolationExceptionMapper.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Any InjectableBean that reports the same identifier counts as equal, whatever its
            // class. Null is never equal.
            return obj != null ? obj instanceof InjectableBean && "74f228ec96459247f8f8b26a3cae85032596c23c".equals(((InjectableBean)obj).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        // A fixed value that depends on no field.
        return -548672647;
    }
    
    /**
     * Because of erasure, the cast to T is not checked at runtime. The original Throwable is
     * thrown unchanged, even though the signature declares no checked exception.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }

    public String toString() {
        return Beans.toString(this);
    }

}
