/*
 * Observes the Quarkus StartupEvent. When notified, it asks the container for an instance of the
 * bean whose identifier matches the one returned by the getVersionStore producer-method bean, so
 * that VersionStore singleton is created during startup rather than at its first injection. The
 * event payload is never read, and the returned handle is discarded because the lookup alone
 * triggers creation.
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

public class ConfigurableVersionStoreFactory_Observer_Synthetic_7b0799d7a45f04eed7f6d3a4f33d2239c90071df implements InjectableObserverMethod {
   private final Type observedType;

   private Supplier declaringProviderSupplier;

   private final Map params = Collections.emptyMap();

   public Type getObservedType() {
      return this.observedType;
   }

   public Class getBeanClass() {
      return ConfigurableVersionStoreFactory.class;
   }

   public void notify(EventContext context) {
      ArcContainer container = Arc.container();
      container.instance(container.bean("51f20ff0dd11308e403535c8f37d33496f1cb1e3"));
   }

   /**
    * Returns null because notify reaches its target through the container by identifier and needs
    * no declaring bean instance.
    */
   public String getDeclaringBeanIdentifier() {
      return null;
   }

   public String toString() {
      return "Synthetic observer [id=org.galrarel.versioned.VersionStore getVersionStore()]";
   }

   /**
    * Loads the observed event type by name through the context class loader without initializing
    * it; failures propagate unchecked.
    */
   public ConfigurableVersionStoreFactory_Observer_Synthetic_7b0799d7a45f04eed7f6d3a4f33d2239c90071df() {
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
