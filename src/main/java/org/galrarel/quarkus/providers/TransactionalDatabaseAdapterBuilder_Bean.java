/*
 * Registers TransactionalDatabaseAdapterBuilder with the ArC container as a bean selected by the
 * StoreType(TRANSACTIONAL) qualifier. The constructor fixes its types and qualifiers, wraps the
 * config supplier with injection-point data and keeps the connector supplier as given. When the
 * container calls get(context), a new builder is created, and its config and then its connector
 * are fetched under child contexts of the caller's. Bean identity rests on the fixed identifier
 * string.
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

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.literal.InjectLiteral;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.versioned.persist.tx.TxConnectionProvider;
import org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig;

public class TransactionalDatabaseAdapterBuilder_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Set qualifiers;
   private final Supplier configSupplier;
   private final Supplier connectorSupplier;

   /**
    * Arguments are the config supplier then the connector supplier; Class.forName with false
    * resolves types via the context class loader without initialising them.
    */
   public TransactionalDatabaseAdapterBuilder_Bean(Supplier configProviderSupplier, Supplier connectorProviderSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         HashSet annotations = new HashSet();
         annotations.add(InjectLiteral.INSTANCE);
         Field configField = Reflections.findField(TransactionalDatabaseAdapterBuilder.class, "config");
         Class configType = Class.forName("org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig", false, classLoader);
         // The injection point describes the config field, with default qualifiers and @Inject; -1
         // is used because it is a field, not a parameter.
         CurrentInjectionPointProvider configProvider = new CurrentInjectionPointProvider(this, configProviderSupplier, configType, defaultQualifiers, annotations, configField, -1);
         // The wrapper is created once and FixedValueSupplier returns it on every get, so each
         // create shares it.
         this.configSupplier = new FixedValueSupplier(configProvider);
         this.connectorSupplier = connectorProviderSupplier;
         // Listing DatabaseAdapterBuilder makes this bean a candidate wherever that type is
         // injected, alongside the ROCKS builder.
         this.types = Sets.of(Class.forName("org.galrarel.quarkus.providers.TransactionalDatabaseAdapterBuilder", false, classLoader), Object.class, Class.forName("org.galrarel.quarkus.providers.DatabaseAdapterBuilder", false, classLoader));
         // Default is absent, so only @StoreType(TRANSACTIONAL), or a lookup through Any, selects
         // this bean among DatabaseAdapterBuilder candidates.
         this.qualifiers = Sets.of(new StoreType_Shared_AnnotationLiteral(VersionStoreConfig.VersionStoreType.TRANSACTIONAL), Any.Literal.INSTANCE);
      } catch (Throwable undeclared) {
         // Lets checked exceptions from reflection or class loading leave the constructor as they
         // are.
         throw rethrow(undeclared);
      }
   }

   public String getIdentifier() {
      return "4633b1f2729eb2554036ad0187421dd8489b264d";
   }

   public Object get() {
      return this;
   }

   /**
    * Order is config then connector; if config fails, the connector provider is never called, and
    * each error names the field being injected.
    */
   public TransactionalDatabaseAdapterBuilder create(CreationalContext context) {
      TransactionalDatabaseAdapterBuilder builder = new TransactionalDatabaseAdapterBuilder();

      try {
         Object configProvider = this.configSupplier.get();
         // The child context keeps dependents of config tied to the caller's context for later
         // destruction.
         CreationalContextImpl configContext = CreationalContextImpl.child((InjectableReferenceProvider)configProvider, context);
         builder.config = (TxDatabaseAdapterConfig)((InjectableReferenceProvider)configProvider).get(configContext);
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig org.galrarel.quarkus.providers.TransactionalDatabaseAdapterBuilder.config", e);
      }

      try {
         Object connectorProvider = this.connectorSupplier.get();
         // The connector's type argument, TxConnectionConfig, appears only in the error message;
         // the cast checks only the raw TxConnectionProvider type.
         CreationalContextImpl connectorContext = CreationalContextImpl.child((InjectableReferenceProvider)connectorProvider, context);
         builder.connector = (TxConnectionProvider)((InjectableReferenceProvider)connectorProvider).get(connectorContext);
         return builder;
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting org.galrarel.versioned.persist.tx.TxConnectionProvider<org.galrarel.versioned.persist.tx.TxConnectionConfig> org.galrarel.quarkus.providers.TransactionalDatabaseAdapterBuilder.connector", e);
      }
   }

   /**
    * A new builder on each call; it is registered with the parent context only when injection
    * produced dependent instances that must be destroyed along with it.
    */
   public TransactionalDatabaseAdapterBuilder get(CreationalContext context) {
      TransactionalDatabaseAdapterBuilder builder = this.create(context);
      if (!((CreationalContextImpl)context).hasDependentInstances()) {
         return builder;
      } else {
         CreationalContextImpl.addDependencyToParent(this, builder, context);
         return builder;
      }
   }

   public Set getTypes() {
      return this.types;
   }

   public Set getQualifiers() {
      return this.qualifiers;
   }

   public Class getBeanClass() {
      return TransactionalDatabaseAdapterBuilder.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Compares identifiers instead of references, so separate bean objects with this identifier are
    * equal.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other != null && other instanceof InjectableBean) {
            return "4633b1f2729eb2554036ad0187421dd8489b264d".equals(((InjectableBean)other).getIdentifier());
         }
         return false;
      } else {
         return true;
      }
   }

   /**
    * Constant, which matches equals depending only on the unchanging identifier.
    */
   public int hashCode() {
      return 337341180;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable, including checked ones, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
