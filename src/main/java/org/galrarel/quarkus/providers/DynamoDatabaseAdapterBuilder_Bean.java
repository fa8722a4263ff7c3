/*
 * Describes to the ArC container how to build DynamoDatabaseAdapterBuilder objects. The
 * constructor records the bean's types, its qualifiers and the two providers the fields are filled
 * from. create makes the object and injects config, then dynamoClient, from those providers.
 * get(CreationalContext) calls create and then ties the new object to the parent context when
 * dependents were made. Equality rests on a fixed identifier string, with a constant hash code to
 * match.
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

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

public class DynamoDatabaseAdapterBuilder_Bean implements InjectableBean<DynamoDatabaseAdapterBuilder>, Supplier {
    private final Set qualifiers;
    private final Set types;
    /**
     * Set once in the constructor to a wrapper that carries the config field's injection point
     * details, and read on every create call.
     */
    private final Supplier<InjectableReferenceProvider<NonTransactionalDatabaseAdapterConfig>> configProvider;
    /**
     * Held exactly as passed to the constructor, with no injection point wrapper around it.
     */
    private final Supplier<InjectableReferenceProvider<DynamoDbClient>> dynamoClientProvider;

    @Override
    public String getIdentifier() {
        return "76bf8cafff815cfcf7525900d822de8b3ff90951";
    }

    @Override
    public Object get() {
        // Returning the bean itself lets it be handed out as a Supplier that yields this bean, the
        // same shape as the constructor's supplier parameters.
        return this;
    }

    @Override
    public DynamoDatabaseAdapterBuilder create(CreationalContext creationalContext) {
        DynamoDatabaseAdapterBuilder instance = new DynamoDatabaseAdapterBuilder();
        // The two lookups run in this order: if the config lookup throws, the client is never
        // requested. The RuntimeException is wrapped in one whose message names the field, with
        // the original as its cause.
        try {
            InjectableReferenceProvider<NonTransactionalDatabaseAdapterConfig> provider = this.configProvider.get();
            // A child of the caller's context collects any dependent objects the config lookup
            // creates, so they belong to this builder's creation.
            CreationalContextImpl<NonTransactionalDatabaseAdapterConfig> ctx = CreationalContextImpl.child(provider, creationalContext);
            instance.config = provider.get(ctx);
        } catch (RuntimeException ex) {
            throw new RuntimeException("Error injecting org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig org.galrarel.quarkus.providers.DynamoDatabaseAdapterBuilder.config", ex);
        }
        try {
            InjectableReferenceProvider<DynamoDbClient> provider = this.dynamoClientProvider.get();
            CreationalContextImpl<DynamoDbClient> ctx = CreationalContextImpl.child(provider, creationalContext);
            instance.dynamoClient = provider.get(ctx);
        } catch (RuntimeException ex) {
            throw new RuntimeException("Error injecting software.amazon.awssdk.services.dynamodb.DynamoDbClient org.galrarel.quarkus.providers.DynamoDatabaseAdapterBuilder.dynamoClient", ex);
        }
        return instance;
    }

    @Override
    public DynamoDatabaseAdapterBuilder get(CreationalContext creationalContext) {
        DynamoDatabaseAdapterBuilder instance = this.create(creationalContext);
        // The cast requires the container's own CreationalContextImpl; any other context type
        // fails with ClassCastException. The builder is registered with the parent only when the
        // lookups in create left dependent objects; otherwise nothing is recorded.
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
        return DynamoDatabaseAdapterBuilder.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    public DynamoDatabaseAdapterBuilder_Bean(Supplier<InjectableReferenceProvider<NonTransactionalDatabaseAdapterConfig>> configProvider, Supplier<InjectableReferenceProvider<DynamoDbClient>> dynamoClientProvider) {
        try {
            // The config injection point is described with the container's default qualifier set
            // and only the @Inject annotation.
            Set<Annotation> defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;

            Set<Annotation> annotations = new HashSet();
            annotations.add(InjectLiteral.INSTANCE);
            Field field = Reflections.findField(DynamoDatabaseAdapterBuilder.class, "config");
            // Loads the type through the thread's context class loader without running its static
            // initializers. A missing class raises the checked ClassNotFoundException, which the
            // catch below passes on.
            Type type = Class.forName("org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig", false, Thread.currentThread().getContextClassLoader());
            // FixedValueSupplier makes every later get() return this same wrapper, so the
            // injection point details are built once per bean rather than once per create.
            this.configProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, configProvider, type, defaultQualifiers, annotations, field, -1));
            this.dynamoClientProvider = dynamoClientProvider;
            // These three types make the builder resolvable as itself, as Object or as
            // DatabaseAdapterBuilder.
            this.types = Sets.of(Class.forName("org.galrarel.quarkus.providers.DynamoDatabaseAdapterBuilder", false, Thread.currentThread().getContextClassLoader()), Object.class, Class.forName("org.galrarel.quarkus.providers.DatabaseAdapterBuilder", false, Thread.currentThread().getContextClassLoader()));
            // The StoreType DYNAMO literal lets injection points that ask for that store type
            // select this builder, and @Any is present as CDI requires for every bean.
            this.qualifiers = Sets.of(new StoreType_Shared_AnnotationLiteral(VersionStoreConfig.VersionStoreType.DYNAMO), Any.Literal.INSTANCE);
        } catch (Throwable t) {
            // rethrow throws t itself, so the caller sees the original exception type rather than
            // a wrapper.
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
                // Any InjectableBean that reports this identifier counts as equal, even a
                // different object.
                return "76bf8cafff815cfcf7525900d822de8b3ff90951".equals(other.getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A constant is consistent with equals, which depends only on the fixed identifier.
        return 2144636691;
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
