/*
 * Registers DatabaseAdapterProvider with the ArC container as an application-scoped bean. The
 * constructor prepares one provider for each of the three constructor arguments, in order: an
 * Instance of DatabaseAdapterBuilder qualified with Any, then VersionStoreConfig, then
 * ServerConfig, the last two with default qualifiers. create resolves them in that same order,
 * each in a child creational context, and passes them to the real constructor. get returns one
 * shared client proxy, created lazily, and the identifier string drives both equality and the
 * proxy's lookup.
 */
package org.galrarel.quarkus.providers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Any_Shared_AnnotationLiteral;
import javax.enterprise.inject.Instance;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.services.config.ServerConfig;

public class DatabaseAdapterProvider_Bean implements InjectableBean, Supplier {
   private final Set types;

   /**
    * Volatile so a proxy written by one thread is seen fully built by others; it stays null until
    * the first get.
    */
   private volatile DatabaseAdapterProvider_ClientProxy proxy;

   private final Supplier serverConfigSupplier;

   private final Supplier configSupplier;

   private final Supplier instanceSupplier;

   /**
    * If two threads race, each may build a proxy and the later write wins. Both look up the same
    * bean by identifier, so either one works.
    */
   private DatabaseAdapterProvider_ClientProxy proxy() {
      DatabaseAdapterProvider_ClientProxy result = this.proxy;
      if (result == null) {
         result = new DatabaseAdapterProvider_ClientProxy("abdff85cc6a5a4e381953a85c93d45a72a2a6ed3");
         this.proxy = result;
      }

      return result;
   }

   public String getIdentifier() {
      return "abdff85cc6a5a4e381953a85c93d45a72a2a6ed3";
   }

   public Object get() {
      return this;
   }

   /**
    * builders comes from an InstanceProvider, so it is a handle for selecting
    * DatabaseAdapterBuilder beans at runtime, not one resolved builder. The child contexts record
    * dependent objects under this instance's context.
    */
   public DatabaseAdapterProvider create(CreationalContext context) {
      InjectableReferenceProvider provider = (InjectableReferenceProvider)this.instanceSupplier.get();
      Object builders = provider.get(CreationalContextImpl.child(provider, context));
      provider = (InjectableReferenceProvider)this.configSupplier.get();
      Object config = provider.get(CreationalContextImpl.child(provider, context));
      provider = (InjectableReferenceProvider)this.serverConfigSupplier.get();
      Object serverConfig = provider.get(CreationalContextImpl.child(provider, context));
      return new DatabaseAdapterProvider((Instance)builders, (VersionStoreConfig)config, (ServerConfig)serverConfig);
   }

   /**
    * The context is ignored; the real instance is created through the proxy on first use.
    */
   public DatabaseAdapterProvider get(CreationalContext context) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return DatabaseAdapterProvider.class;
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
         return other instanceof InjectableBean ? "abdff85cc6a5a4e381953a85c93d45a72a2a6ed3".equals(((InjectableBean)other).getIdentifier()) : false;
      }
   }

   public int hashCode() {
      return 1441976389;
   }

   public String toString() {
      return Beans.toString(this);
   }

   /**
    * The DatabaseAdapterProvider constructor is looked up once for each argument, and each
    * provider records its own argument position: 0 for the builders, 1 for the config and 2 for
    * the server config. Those positions must stay in step with the constructor's parameter order.
    * Failures propagate unchecked through rethrow.
    */
   public DatabaseAdapterProvider_Bean(Supplier configProviderSupplier, Supplier serverConfigProviderSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         Set instanceQualifiers = new HashSet();
         // The Any qualifier makes every DatabaseAdapterBuilder bean a candidate whatever its
         // qualifiers; the same literal is also recorded as the injection point's annotation.
         instanceQualifiers.add(Any.Literal.INSTANCE);
         // Builds the parameterized type Instance<DatabaseAdapterBuilder> by name through the
         // context class loader.
         ParameterizedTypeImpl instanceType = new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), Class.forName("org.galrarel.quarkus.providers.DatabaseAdapterBuilder", false, Thread.currentThread().getContextClassLoader()));
         Set instanceAnnotations = new HashSet();
         instanceAnnotations.add(new Any_Shared_AnnotationLiteral());
         Constructor instanceConstructor = Reflections.findConstructor(DatabaseAdapterProvider.class, Instance.class, VersionStoreConfig.class, ServerConfig.class);
         InstanceProvider instanceProvider = new InstanceProvider(instanceType, instanceQualifiers, this, instanceAnnotations, instanceConstructor, 0);
         this.instanceSupplier = new FixedValueSupplier(instanceProvider);
         Set configQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Set configAnnotations = new HashSet();
         Constructor configConstructor = Reflections.findConstructor(DatabaseAdapterProvider.class, Instance.class, VersionStoreConfig.class, ServerConfig.class);
         Class configClass = Class.forName("org.galrarel.quarkus.config.VersionStoreConfig", false, classLoader);
         // Argument position 1 of the constructor.
         CurrentInjectionPointProvider configProvider = new CurrentInjectionPointProvider(this, configProviderSupplier, configClass, configQualifiers, configAnnotations, configConstructor, 1);
         this.configSupplier = new FixedValueSupplier(configProvider);
         Set serverConfigQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Set serverConfigAnnotations = new HashSet();
         Constructor serverConfigConstructor = Reflections.findConstructor(DatabaseAdapterProvider.class, Instance.class, VersionStoreConfig.class, ServerConfig.class);
         Class serverConfigClass = Class.forName("org.galrarel.services.config.ServerConfig", false, classLoader);
         // Argument position 2 of the constructor.
         CurrentInjectionPointProvider serverConfigProvider = new CurrentInjectionPointProvider(this, serverConfigProviderSupplier, serverConfigClass, serverConfigQualifiers, serverConfigAnnotations, serverConfigConstructor, 2);
         this.serverConfigSupplier = new FixedValueSupplier(serverConfigProvider);
         this.types = Sets.of(Class.forName("org.galrarel.quarkus.providers.DatabaseAdapterProvider", false, classLoader), Object.class);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it or declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
