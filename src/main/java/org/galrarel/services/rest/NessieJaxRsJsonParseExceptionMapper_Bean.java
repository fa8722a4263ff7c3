/*
 * Registers NessieJaxRsJsonParseExceptionMapper as a singleton Arc bean whose constructor takes a
 * ServerConfig. The constructor finds that constructor reflectively and attaches the provided
 * ServerConfig provider to its first parameter. create draws the ServerConfig from that provider
 * inside a child creational context and builds the mapper. get(CreationalContext) delegates to the
 * active Singleton context, which keeps one instance for all callers. Equality is decided by the
 * identifier string only.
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

public class NessieJaxRsJsonParseExceptionMapper_Bean
        implements InjectableBean, Supplier {

    /**
     * The types under which the container resolves this bean: Object and the mapper class.
     */
    private final Set types;
    /**
     * Returns the single injection point provider created in the constructor. create reads it on
     * every call.
     */
    private final Supplier injectProviderSupplier;

    /**
     * The parameter is the container's ServerConfig provider. It is wrapped below, not called
     * here.
     */
    public NessieJaxRsJsonParseExceptionMapper_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            // This is the constructor of NessieJaxRsJsonParseExceptionMapper we need to inject into
            Constructor constructor = Reflections.findConstructor(NessieJaxRsJsonParseExceptionMapper.class, ServerConfig.class);
            // Passing false for initialize loads ServerConfig without running its static blocks.
            Class serverConfigClass = Class.forName("org.galrarel.services.config.ServerConfig", false, contextClassLoader);
            // Associates the provider with constructor parameter 0, using the default qualifiers
            // and no extra annotations.
            CurrentInjectionPointProvider injectProvider = 
                    new CurrentInjectionPointProvider(this, injectProviderSupplier, serverConfigClass, qualifiers, annotations, constructor, 0);
            this.injectProviderSupplier = new FixedValueSupplier(injectProvider);
            this.types = Sets.of(Object.class, Class.forName("org.galrarel.services.rest.NessieJaxRsJsonParseExceptionMapper", false, contextClassLoader));
        } catch (Throwable ex) {
            // Rethrows checked and unchecked failures alike, without wrapping them.
            throw sneakyThrow(ex);
        }
    }

    public String getIdentifier() {
        return "3c6de09250e069dbf97d43da7e082f9b4336f4a2";
    }

    public Object get() {
        return this;
    }

    public NessieJaxRsJsonParseExceptionMapper create(CreationalContext context) {
        Object provider = this.injectProviderSupplier.get();
        // The child context registers ServerConfig as a dependent of the caller's context, so
        // destroying that context also releases it.
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
        Object config = ((InjectableReferenceProvider)provider).get(childContext);
        return new NessieJaxRsJsonParseExceptionMapper((ServerConfig)config);
    }

    public NessieJaxRsJsonParseExceptionMapper get(CreationalContext context) {
        ArcContainer container = Arc.container();
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        // The Singleton context calls create only when it has no stored mapper. Later calls
        // receive the same object.
        return (NessieJaxRsJsonParseExceptionMapper)container.getActiveContext(Singleton.class).get(this, creationalContext);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return NessieJaxRsJsonParseExceptionMapper.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // An InjectableBean of any class with the same identifier is equal. Null is not.
            return obj != null ? obj instanceof InjectableBean && "3c6de09250e069dbf97d43da7e082f9b4336f4a2".equals(((InjectableBean)obj).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        // A fixed value that is independent of fields.
        return 738140569;
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        // Because the cast to T is erased, the caught Throwable is rethrown unchanged without
        // being declared.
        throw (T) ex;
    }

    public String toString() {
        return Beans.toString(this);
    }

}
