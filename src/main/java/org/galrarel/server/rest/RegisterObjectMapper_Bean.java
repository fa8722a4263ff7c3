/*
 * Describes RegisterObjectMapper to the Arc container as a singleton bean. create builds a new
 * instance. get asks the active Singleton context for the shared instance and passes this bean so
 * the context can create it when needed. The bean is identified by a fixed identifier string,
 * which equals compares. Its injectable types are resolved once, in the constructor, through the
 * thread's context class loader.
 */
package org.galrarel.server.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class RegisterObjectMapper_Bean implements InjectableBean, Supplier {
   private final Set types;

   public RegisterObjectMapper create(CreationalContext context) {
    return new RegisterObjectMapper();
   }

   public RegisterObjectMapper get(CreationalContext context) {
    // The context argument is not used; a new CreationalContextImpl owned by this bean is passed
    // instead.
    return (RegisterObjectMapper)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
   }

   public String getIdentifier() {
    return "19c247edab482f1bb08659008fbebc52ed56a85d";
   }

   public Set getTypes() {
    return this.types;
   }

   public Class getScope() {
    return Singleton.class;
   }

   public Class getBeanClass() {
    return RegisterObjectMapper.class;
   }

   public boolean isSuppressed() {
    return false;
   }

   public boolean equals(Object other) {
    if (this != other) {
     if (other != null) {
      // Any InjectableBean with the same identifier counts as equal, even a different instance or
      // class, which keeps equals consistent with the constant hashCode.
      return other instanceof InjectableBean ? "19c247edab482f1bb08659008fbebc52ed56a85d".equals(((InjectableBean)other).getIdentifier()) : false;
     } else {
      return false;
     }
    } else {
     return true;
    }
   }

   public int hashCode() {
    return 2036902312;
   }

   public Object get() {
    return this;
   }

   public String toString() {
    return Beans.toString(this);
   }

   public RegisterObjectMapper_Bean() {
      try {
       ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // Types the bean can be injected as: Comparable of ObjectMapperCustomizer, the class
         // itself, Object and ObjectMapperCustomizer. Passing false loads each class without
         // running its static initializers.
         this.types = Sets.of(new ParameterizedTypeImpl(Comparable.class, new Type[]{Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", false, contextClassLoader)}), Class.forName("org.galrarel.server.rest.RegisterObjectMapper", false, contextClassLoader), Object.class, Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", false, contextClassLoader));
      } catch (Throwable undeclared) {
         // A class that cannot be loaded propagates as the original checked exception, unwrapped.
         throw rethrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so a checked throwable escapes without a throws clause; the
      // RuntimeException return type lets callers write throw rethrow(...).
      throw (T)thrown;
   }
}
