/*
 * Registers ResteasyExceptionMapper with the Arc container as a singleton whose constructor takes
 * a ServerConfig. The constructor receives a supplier of the ServerConfig bean and wraps it in a
 * provider that records the mapper constructor's first parameter as the current injection point.
 * create resolves ServerConfig through that provider and passes it to the new mapper. get defers
 * to the active Singleton context, so one shared mapper is handed out. Equality rests on a fixed
 * identifier string.
 */
package org.galrarel.server.rest;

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

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.galrarel.services.config.ServerConfig;

public class ResteasyExceptionMapper_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Set once in the constructor; FixedValueSupplier returns the same
    * CurrentInjectionPointProvider on every get.
    */
   private final Supplier injectProviderSupplier;

   public ResteasyExceptionMapper create(CreationalContext context) {
    Object provider = this.injectProviderSupplier.get();
      // Resolves ServerConfig under a child of the caller's creational context, so the dependency
      // is created as part of this mapper's creation; the cast assumes the provider yields a
      // ServerConfig.
      return new ResteasyExceptionMapper((ServerConfig)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context)));
   }

   public ResteasyExceptionMapper get(CreationalContext context) {
    // The context argument is not used; a new CreationalContextImpl owned by this bean is passed
    // instead.
    return (ResteasyExceptionMapper)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
   }

   public String getIdentifier() {
    return "cf2116be67cc195c0dbf4f427ede2c21cfc69f24";
   }

   public Set getTypes() {
    return this.types;
   }

   public Class getScope() {
    return Singleton.class;
   }

   public Class getBeanClass() {
    return ResteasyExceptionMapper.class;
   }

   public boolean isSuppressed() {
    return false;
   }

   public boolean equals(Object other) {
    if (this != other) {
     if (other != null) {
      // Any InjectableBean with the same identifier counts as equal, keeping equals consistent
      // with the constant hashCode.
      return other instanceof InjectableBean ? "cf2116be67cc195c0dbf4f427ede2c21cfc69f24".equals(((InjectableBean)other).getIdentifier()) : false;
     } else {
      return false;
     }
    } else {
     return true;
    }
   }

   public int hashCode() {
    return 518854061;
   }

   public Object get() {
    return this;
   }

   public String toString() {
    return Beans.toString(this);
   }

   public ResteasyExceptionMapper_Bean(Supplier supplier) {
      try {
       ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
       // Only the default qualifiers and no annotations, so the unqualified ServerConfig bean is
       // injected.
       Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         HashSet annotations = new HashSet();
         // Index 0 marks ServerConfig as the first parameter of the
         // ResteasyExceptionMapper(ServerConfig) constructor located by reflection.
         this.injectProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, supplier, Class.forName("org.galrarel.services.config.ServerConfig", false, contextClassLoader), qualifiers, annotations, Reflections.findConstructor(ResteasyExceptionMapper.class, ServerConfig.class), 0));
         // Only the mapper class and Object are listed as bean types.
         this.types = Sets.of(Class.forName("org.galrarel.server.rest.ResteasyExceptionMapper", false, contextClassLoader), Object.class);
      } catch (Throwable undeclared) {
         // A class that cannot be loaded propagates as the original checked exception, unwrapped.
         throw rethrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast lets a checked throwable escape without a throws clause.
      throw (T)thrown;
   }
}
