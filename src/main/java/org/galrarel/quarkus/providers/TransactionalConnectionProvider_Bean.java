/*
 * Registers TransactionalConnectionProvider with the ArC container as a singleton bean. The
 * constructor records its types and keeps one supplier each for the AgroalDataSource and the
 * QuarkusVersionStoreAdvancedConfig. Only the config supplier is wrapped with injection-point
 * data. Requests go through get, which defers to the container's Singleton context, so create runs
 * only when that context holds no instance yet. create sets dataSource first and storeConfig
 * second.
 */
package org.galrarel.quarkus.providers;

import io.agroal.api.AgroalDataSource;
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

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.inject.Singleton;

import org.galrarel.quarkus.config.QuarkusVersionStoreAdvancedConfig;

public class TransactionalConnectionProvider_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Supplier storeConfigSupplier;
   private final Supplier dataSourceSupplier;

   /**
    * The data source supplier comes first and the config supplier second, the reverse of the order
    * the fields are stored in, so callers must pass them in this order.
    */
   public TransactionalConnectionProvider_Bean(Supplier dataSourceProviderSupplier, Supplier storeConfigProviderSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         this.dataSourceSupplier = dataSourceProviderSupplier;
         Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         HashSet annotations = new HashSet();
         annotations.add(InjectLiteral.INSTANCE);
         Field storeConfigField = Reflections.findField(TransactionalConnectionProvider.class, "storeConfig");
         Class storeConfigType = Class.forName("org.galrarel.quarkus.config.QuarkusVersionStoreAdvancedConfig", false, classLoader);
         // The injection point describes the storeConfig field, with default qualifiers and
         // @Inject; -1 marks a field rather than a parameter.
         CurrentInjectionPointProvider storeConfigProvider = new CurrentInjectionPointProvider(this, storeConfigProviderSupplier, storeConfigType, defaultQualifiers, annotations, storeConfigField, -1);
         this.storeConfigSupplier = new FixedValueSupplier(storeConfigProvider);
         // No qualifier set is kept here, so this bean is matched only through its two types and
         // whatever qualifiers InjectableBean supplies itself.
         this.types = Sets.of(Class.forName("org.galrarel.quarkus.providers.TransactionalConnectionProvider", false, classLoader), Object.class);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public String getIdentifier() {
      return "7e2510e69ce5b4b358651eeee7ffca794920c3d7";
   }

   public Object get() {
      return this;
   }

   /**
    * A data source failure aborts before the config is resolved; each failure is wrapped with a
    * message naming the field being injected.
    */
   public TransactionalConnectionProvider create(CreationalContext context) {
      TransactionalConnectionProvider provider = new TransactionalConnectionProvider();

      try {
         Object dataSourceProvider = this.dataSourceSupplier.get();
         // Dependents made while fetching the data source are bound to a child of the given
         // context, so they are released with it.
         CreationalContextImpl dataSourceContext = CreationalContextImpl.child((InjectableReferenceProvider)dataSourceProvider, context);
         provider.dataSource = (AgroalDataSource)((InjectableReferenceProvider)dataSourceProvider).get(dataSourceContext);
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.agroal.api.AgroalDataSource org.galrarel.quarkus.providers.TransactionalConnectionProvider.dataSource", e);
      }

      try {
         Object storeConfigProvider = this.storeConfigSupplier.get();
         CreationalContextImpl storeConfigContext = CreationalContextImpl.child((InjectableReferenceProvider)storeConfigProvider, context);
         provider.storeConfig = (QuarkusVersionStoreAdvancedConfig)((InjectableReferenceProvider)storeConfigProvider).get(storeConfigContext);
         return provider;
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting org.galrarel.quarkus.config.QuarkusVersionStoreAdvancedConfig org.galrarel.quarkus.providers.TransactionalConnectionProvider.storeConfig", e);
      }
   }

   /**
    * The given context is ignored: a new one owned by this bean is made on each call, but the
    * Singleton context uses it only when it must create the instance, so every caller gets the
    * same provider. Arc.container() must be running for this to work.
    */
   public TransactionalConnectionProvider get(CreationalContext context) {
      ArcContainer container = Arc.container();
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      return (TransactionalConnectionProvider)container.getActiveContext(Singleton.class).get(this, creationalContext);
   }

   public Set getTypes() {
      return this.types;
   }

   /**
    * Must match the context used in get, or the scope the container reports would differ from
    * where the instance actually lives.
    */
   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return TransactionalConnectionProvider.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Equality follows the identifier string alone, so any InjectableBean with that identifier
    * counts as this bean.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other != null && other instanceof InjectableBean) {
            return "7e2510e69ce5b4b358651eeee7ffca794920c3d7".equals(((InjectableBean)other).getIdentifier());
         }
         return false;
      } else {
         return true;
      }
   }

   /**
    * Fixed value, kept consistent with equals because the identifier never changes.
    */
   public int hashCode() {
      return 298649228;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable, including checked ones, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
