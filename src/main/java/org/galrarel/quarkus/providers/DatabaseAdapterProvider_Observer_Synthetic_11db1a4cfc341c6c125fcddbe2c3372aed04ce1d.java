/*
 * Observes the Quarkus StartupEvent. When notified, it asks the container for an instance of the
 * bean with the given identifier, so that bean is obtained during startup. Its toString labels it
 * after the produceDatabaseAdapter() producer of DatabaseAdapter. The event payload is never read.
 */
package org.galrarel.quarkus.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableObserverMethod;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

public class DatabaseAdapterProvider_Observer_Synthetic_11db1a4cfc341c6c125fcddbe2c3372aed04ce1d implements InjectableObserverMethod {
   private final Type observedType;

   private Supplier declaringProviderSupplier;

   private final Map params = Collections.emptyMap();

   public Type getObservedType() {
      return this.observedType;
   }

   public Class getBeanClass() {
      return DatabaseAdapterProvider.class;
   }

   public void notify(EventContext context) {
      ArcContainer container = Arc.container();
      // The returned handle is discarded because the lookup itself is the point.
      container.instance(container.bean("a7c4d3dfc2c9b6d70870898852e1359cd94c46e3"));
   }

   /**
    * Returns null because notify reaches its target through the container by identifier and needs
    * no declaring bean instance.
    */
   public String getDeclaringBeanIdentifier() {
      return null;
   }

   public String toString() {
      return "Synthetic observer [id=org.galrarel.versioned.persist.adapter.DatabaseAdapter produceDatabaseAdapter()]";
   }

   /**
    * Loads the observed event type by name through the context class loader without initializing
    * it; failures propagate unchecked.
    */
   public DatabaseAdapterProvider_Observer_Synthetic_11db1a4cfc341c6c125fcddbe2c3372aed04ce1d() {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false, classLoader);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it or declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
