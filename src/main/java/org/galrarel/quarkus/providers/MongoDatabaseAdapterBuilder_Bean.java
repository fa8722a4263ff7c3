/*
 * Tells the ArC container how to build MongoDatabaseAdapterBuilder objects by filling two fields:
 * the non-transactional adapter config and a database name String. The constructor wraps each
 * incoming provider with the details of its own injection point. The name's injection point
 * carries a ConfigProperty qualifier for quarkus.mongodb.database. The constructor also records
 * the bean's types and its MONGO and @Any qualifiers. create fills config and then databaseName,
 * and get(CreationalContext) adds registration with the parent context. Equality rests on a fixed
 * identifier string.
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

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

public class MongoDatabaseAdapterBuilder_Bean implements InjectableBean<MongoDatabaseAdapterBuilder>, Supplier {
    private final Set qualifiers;
    private final Set types;
    private final Supplier<InjectableReferenceProvider<NonTransactionalDatabaseAdapterConfig>> configProvider;
    /**
     * Wrapped in the constructor with the databaseName injection point, whose qualifier names the
     * quarkus.mongodb.database property.
     */
    private final Supplier<InjectableReferenceProvider<String>> databaseNameProvider;

    @Override
    public String getIdentifier() {
        return "557108aae50d527c093a94a82b2cdae70b350256";
    }

    @Override
    public Object get() {
        // Returning the bean itself lets it serve as a Supplier that yields this bean.
        return this;
    }

    @Override
    public MongoDatabaseAdapterBuilder create(CreationalContext creationalContext) {
        MongoDatabaseAdapterBuilder instance = new MongoDatabaseAdapterBuilder();
        // Config is injected first; if its lookup throws, the database name is never requested.
        try {
            InjectableReferenceProvider<NonTransactionalDatabaseAdapterConfig> provider = this.configProvider.get();
            CreationalContextImpl<NonTransactionalDatabaseAdapterConfig> ctx = CreationalContextImpl.child(provider, creationalContext);
            instance.config = provider.get(ctx);
        } catch (RuntimeException ex) {
            throw new RuntimeException("Error injecting org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig org.galrarel.quarkus.providers.MongoDatabaseAdapterBuilder.config", ex);
        }
        // Failures here are wrapped in a RuntimeException whose message names databaseName, with
        // the original as cause.
        try {
            InjectableReferenceProvider<String> provider = this.databaseNameProvider.get();
            // Each lookup gets its own child of the caller's context to collect any dependents it
            // creates.
            CreationalContextImpl<String> ctx = CreationalContextImpl.child(provider, creationalContext);
            instance.databaseName = provider.get(ctx);
        } catch (RuntimeException ex) {
            throw new RuntimeException("Error injecting java.lang.String org.galrarel.quarkus.providers.MongoDatabaseAdapterBuilder.databaseName", ex);
        }
        return instance;
    }

    @Override
    public MongoDatabaseAdapterBuilder get(CreationalContext creationalContext) {
        MongoDatabaseAdapterBuilder instance = this.create(creationalContext);
        // The cast requires a CreationalContextImpl. Registration with the parent happens only
        // when the lookups left dependent objects.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Set getQualifiers() {
        return this.qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return MongoDatabaseAdapterBuilder.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    public MongoDatabaseAdapterBuilder_Bean(Supplier<InjectableReferenceProvider<NonTransactionalDatabaseAdapterConfig>> configProvider, Supplier<InjectableReferenceProvider<String>> databaseNameProvider) {
        try {
            Set<Annotation> defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;

            Set<Annotation> annotations = new HashSet();
            annotations.add(InjectLiteral.INSTANCE);
            // Fields are looked up by name, so renaming config or databaseName means changing
            // these strings too.
            Field field = Reflections.findField(MongoDatabaseAdapterBuilder.class, "config");
            Type type = Class.forName("org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig", false, Thread.currentThread().getContextClassLoader());
            // FixedValueSupplier keeps returning this same wrapper, so the injection point details
            // are built once per bean.
            this.configProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, configProvider, type, defaultQualifiers, annotations, field, -1));
            // This injection point uses its own qualifier set, holding only the ConfigProperty
            // literal, in place of the default qualifiers used for config.
            Set qualifiers = new HashSet();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "quarkus.mongodb.database"));
            // A new set is built instead of adding to the earlier one, so the annotation set
            // already handed to the config injection point stays as it was.
            annotations = new HashSet();
            annotations.add(InjectLiteral.INSTANCE);
            // The same ConfigProperty literal appears both as a qualifier and among the
            // annotations describing the field.
            annotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "quarkus.mongodb.database"));
            field = Reflections.findField(MongoDatabaseAdapterBuilder.class, "databaseName");
            // String.class is a plain constant, so this type needs no class loading step and
            // cannot throw here.
            type = String.class;
            this.databaseNameProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, databaseNameProvider, type, qualifiers, annotations, field, -1));
            // Listing order has no effect, since the types form a set: the builder resolves as
            // itself, as Object or as DatabaseAdapterBuilder.
            this.types = Sets.of(Object.class, Class.forName("org.galrarel.quarkus.providers.MongoDatabaseAdapterBuilder", false, Thread.currentThread().getContextClassLoader()), Class.forName("org.galrarel.quarkus.providers.DatabaseAdapterBuilder", false, Thread.currentThread().getContextClassLoader()));
            // The MONGO store type literal is what injection points match on to pick this builder.
            this.qualifiers = Sets.of(Any.Literal.INSTANCE, new StoreType_Shared_AnnotationLiteral(VersionStoreConfig.VersionStoreType.MONGO));
        } catch (Throwable t) {
            // Passes any throwable, including the checked ClassNotFoundException, on unchanged.
            throw rethrow(t);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null) {
            if (obj instanceof InjectableBean) {
                InjectableBean other = (InjectableBean) obj;
                // Another InjectableBean counts as equal whenever it reports this same identifier.
                return "557108aae50d527c093a94a82b2cdae70b350256".equals(other.getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with the identifier-only equals.
        return -1238031841;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
