/*
 * Registers ConfigurableVersionStoreFactory with the Quarkus ArC container as an
 * application-scoped bean. The constructor prepares a provider for each constructor argument.
 * create resolves VersionStoreConfig and then DatabaseAdapter, each in a child creational context,
 * and calls the real constructor. get never returns that instance: it returns one shared client
 * proxy, created lazily, which looks this bean up again by the same identifier string. Equality
 * rests on that identifier alone.
 */
package org.galrarel.quarkus.providers;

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

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;

public class ConfigurableVersionStoreFactory_Bean implements InjectableBean, Supplier {
   /**
    * The bean types injection points are matched against: Object and
    * ConfigurableVersionStoreFactory.
    */
   private final Set types;

   /**
    * Volatile so a proxy written by one thread is seen fully built by other threads; it stays null
    * until the first get.
    */
   private volatile ConfigurableVersionStoreFactory_ClientProxy proxy;

   private final Supplier adapterSupplier;

   private final Supplier configSupplier;

   /**
    * If two threads race, each may build a proxy and the later write wins. Both proxies resolve
    * their target through the container by the same identifier, so either one works.
    */
   private ConfigurableVersionStoreFactory_ClientProxy proxy() {
      ConfigurableVersionStoreFactory_ClientProxy result = this.proxy;
      if (result == null) {
         result = new ConfigurableVersionStoreFactory_ClientProxy("54d8e0d8676ebbfd56de2372ca06c796c07f5a65");
         this.proxy = result;
      }

      return result;
   }

   public String getIdentifier() {
      return "54d8e0d8676ebbfd56de2372ca06c796c07f5a65";
   }

   public Object get() {
      return this;
   }

   /**
    * The config is resolved before the adapter. Each provider gets a child of the caller's
    * context, so dependent objects created for that argument are recorded under this instance's
    * context rather than the caller's.
    */
   public ConfigurableVersionStoreFactory create(CreationalContext context) {
      InjectableReferenceProvider provider = (InjectableReferenceProvider)this.configSupplier.get();
      Object config = provider.get(CreationalContextImpl.child(provider, context));
      provider = (InjectableReferenceProvider)this.adapterSupplier.get();
      Object adapter = provider.get(CreationalContextImpl.child(provider, context));
      return new ConfigurableVersionStoreFactory((VersionStoreConfig)config, (DatabaseAdapter)adapter);
   }

   /**
    * The context argument is ignored. Callers get the client proxy, and the real instance is only
    * created when a method is first called through it.
    */
   public ConfigurableVersionStoreFactory get(CreationalContext context) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return ConfigurableVersionStoreFactory.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // Any InjectableBean whose identifier matches counts as equal, whatever its class.
         return other instanceof InjectableBean ? "54d8e0d8676ebbfd56de2372ca06c796c07f5a65".equals(((InjectableBean)other).getIdentifier()) : false;
      }
   }

   public int hashCode() {
      return 2094648730;
   }

   public String toString() {
      return Beans.toString(this);
   }

   /**
    * The config supplier is wrapped in a CurrentInjectionPointProvider that describes argument 0
    * of the (VersionStoreConfig, DatabaseAdapter) constructor, with default qualifiers and no
    * annotations. The adapter supplier is kept as is. Classes are loaded by name through the
    * context class loader without being initialized. Any failure, such as a missing class or
    * constructor, propagates unchecked through rethrow.
    */
   public ConfigurableVersionStoreFactory_Bean(Supplier configProviderSupplier, Supplier adapterSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Set annotations = new HashSet();
         Constructor constructor = Reflections.findConstructor(ConfigurableVersionStoreFactory.class, VersionStoreConfig.class, DatabaseAdapter.class);
         Class configClass = Class.forName("org.galrarel.quarkus.config.VersionStoreConfig", false, classLoader);
         CurrentInjectionPointProvider configProvider = new CurrentInjectionPointProvider(this, configProviderSupplier, configClass, qualifiers, annotations, constructor, 0);
         this.configSupplier = new FixedValueSupplier(configProvider);
         this.adapterSupplier = adapterSupplier;
         this.types = Sets.of(Object.class, Class.forName("org.galrarel.quarkus.providers.ConfigurableVersionStoreFactory", false, classLoader));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it or declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
