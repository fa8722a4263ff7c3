/*
 * Registers RocksDatabaseAdapterBuilder with the ArC container as a bean selectable by the
 * StoreType(ROCKS) qualifier. The constructor fixes the bean's types and qualifiers and prepares
 * one supplier per injected field. The container then calls get(context), which calls create to
 * build a fresh builder and fill config, then rocksDbInstance, each from its supplier under a
 * child of the caller's creational context. Equality and hashing depend only on the fixed
 * identifier, not on object identity.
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
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import org.galrarel.versioned.persist.rocks.RocksDbInstance;

public class RocksDatabaseAdapterBuilder_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Set qualifiers;
   private final Supplier configSupplier;
   private final Supplier rocksDbInstanceSupplier;

   /**
    * The config supplier is wrapped so its provider knows the current injection point, while the
    * RocksDbInstance supplier is stored as given; Class.forName with false loads types through the
    * context class loader without running static initialisers.
    */
   public RocksDatabaseAdapterBuilder_Bean(Supplier configProviderSupplier, Supplier rocksDbInstanceProviderSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         HashSet annotations = new HashSet();
         annotations.add(InjectLiteral.INSTANCE);
         Field configField = Reflections.findField(RocksDatabaseAdapterBuilder.class, "config");
         Class configType = Class.forName("org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig", false, classLoader);
         // The injection point records the config field, the default qualifiers and @Inject; the
         // -1 position is used because the target is a field rather than a parameter.
         CurrentInjectionPointProvider configProvider = new CurrentInjectionPointProvider(this, configProviderSupplier, configType, defaultQualifiers, annotations, configField, -1);
         // FixedValueSupplier hands back this same wrapper on each get, so it is built once here
         // and reused by every create.
         this.configSupplier = new FixedValueSupplier(configProvider);
         this.rocksDbInstanceSupplier = rocksDbInstanceProviderSupplier;
         // The bean can be resolved as RocksDatabaseAdapterBuilder, as DatabaseAdapterBuilder or
         // as Object.
         this.types = Sets.of(Class.forName("org.galrarel.quarkus.providers.RocksDatabaseAdapterBuilder", false, classLoader), Object.class, Class.forName("org.galrarel.quarkus.providers.DatabaseAdapterBuilder", false, classLoader));
         // With no Default qualifier here, a plain DatabaseAdapterBuilder injection point does not
         // pick this bean; it needs @StoreType(ROCKS), or a lookup through Any, to separate it
         // from the TRANSACTIONAL builder.
         this.qualifiers = Sets.of(new StoreType_Shared_AnnotationLiteral(VersionStoreConfig.VersionStoreType.ROCKS), Any.Literal.INSTANCE);
      } catch (Throwable undeclared) {
         // Checked exceptions, such as ClassNotFoundException from Class.forName, leave the
         // constructor unchanged instead of being wrapped.
         throw rethrow(undeclared);
      }
   }

   public String getIdentifier() {
      return "473e37dab46506b4da8fc9413d23c0f8c1c9b956";
   }

   public Object get() {
      return this;
   }

   /**
    * Fields are filled in a fixed order, config then rocksDbInstance; if config fails, the
    * instance provider is never asked, and each failure is rethrown with the field it was
    * injecting into.
    */
   public RocksDatabaseAdapterBuilder create(CreationalContext context) {
      RocksDatabaseAdapterBuilder builder = new RocksDatabaseAdapterBuilder();

      try {
         Object configProvider = this.configSupplier.get();
         // A child context ties any dependent objects made while resolving config to the caller's
         // context, so they are destroyed along with it.
         CreationalContextImpl configContext = CreationalContextImpl.child((InjectableReferenceProvider)configProvider, context);
         builder.config = (NonTransactionalDatabaseAdapterConfig)((InjectableReferenceProvider)configProvider).get(configContext);
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig org.galrarel.quarkus.providers.RocksDatabaseAdapterBuilder.config", e);
      }

      try {
         Object instanceProvider = this.rocksDbInstanceSupplier.get();
         CreationalContextImpl instanceContext = CreationalContextImpl.child((InjectableReferenceProvider)instanceProvider, context);
         builder.rocksDbInstance = (RocksDbInstance)((InjectableReferenceProvider)instanceProvider).get(instanceContext);
         return builder;
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting org.galrarel.versioned.persist.rocks.RocksDbInstance org.galrarel.quarkus.providers.RocksDatabaseAdapterBuilder.rocksDbInstance", e);
      }
   }

   /**
    * Each call builds a new builder; only when injection left dependent instances in the context
    * is the builder registered with the parent, so that they are destroyed together. The cast
    * fails with ClassCastException for any context that is not a CreationalContextImpl.
    */
   public RocksDatabaseAdapterBuilder get(CreationalContext context) {
      RocksDatabaseAdapterBuilder builder = this.create(context);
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
      return RocksDatabaseAdapterBuilder.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Any InjectableBean that reports the same identifier is treated as equal, even when it is a
    * different object.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other != null && other instanceof InjectableBean) {
            return "473e37dab46506b4da8fc9413d23c0f8c1c9b956".equals(((InjectableBean)other).getIdentifier());
         }
         return false;
      } else {
         return true;
      }
   }

   /**
    * A constant hash stays consistent with equals, which depends only on the fixed identifier.
    */
   public int hashCode() {
      return -1074469078;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable, including checked ones, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
