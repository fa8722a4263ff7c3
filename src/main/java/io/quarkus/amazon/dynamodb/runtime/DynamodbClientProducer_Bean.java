/*
 * Describes the application-scoped DynamodbClientProducer bean to the container. The constructor
 * prepares two fixed suppliers of Instance providers, one for sync and one for async DynamoDB
 * client builders, each tied to a parameter position of the producer's constructor that takes two
 * Instance arguments. create resolves both providers under child creational contexts and passes
 * the results to that constructor. destroy calls the instance's own destroy and then releases the
 * context. Lookups through get(CreationalContext) return one lazily created client proxy.
 */
package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

public class DynamodbClientProducer_Bean implements InjectableBean, Supplier {

    /**
     * Supplies the provider for the Instance of DynamoDbAsyncClientBuilder that fills constructor
     * parameter 1.
     */
    private final Supplier asyncBuildersSupplier;
    /**
     * Supplies the provider for the Instance of DynamoDbClientBuilder that fills constructor
     * parameter 0.
     */
    private final Supplier syncBuildersSupplier;
    private final Set types;

    private volatile DynamodbClientProducer_ClientProxy proxy;

    private DynamodbClientProducer_ClientProxy proxy() {
        DynamodbClientProducer_ClientProxy _proxy = proxy;
        if (_proxy == null) {
            _proxy = new DynamodbClientProducer_ClientProxy("25d9bced390e62c3cd978e976a211158555d422f");
            proxy = _proxy;
        }
        return _proxy;
    }

    public DynamodbClientProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The provider is built once here and wrapped in a FixedValueSupplier, so every create
            // call reuses it. Its injection point is described by the parameterized type Instance
            // of DynamoDbClientBuilder, the default qualifiers, this bean, an empty set, the
            // two-Instance constructor and position 0.
            this.syncBuildersSupplier = new FixedValueSupplier(
                    new InstanceProvider(new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", false,
                            Thread.currentThread().getContextClassLoader()),
                            new Type[] { Class.forName("software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder", false,
                                    Thread.currentThread().getContextClassLoader()) }),
                            Qualifiers.IP_DEFAULT_QUALIFIERS, this, new HashSet<>(),
                            Reflections.findConstructor(DynamodbClientProducer.class,
                                    Instance.class, Instance.class),
                            0));
            // Mirrors the sync supplier for the async builder type at position 1. Both constructor
            // parameters have the raw type Instance, so only the parameterized type and this index
            // tell the two injection points apart.
            this.asyncBuildersSupplier = new FixedValueSupplier(
                    new InstanceProvider(new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", false,
                            Thread.currentThread().getContextClassLoader()),
                            new Type[] { Class.forName("software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClientBuilder",
                                    false,
                                    Thread.currentThread().getContextClassLoader()) }),
                            Qualifiers.IP_DEFAULT_QUALIFIERS, this, new HashSet<>(),
                            Reflections.findConstructor(DynamodbClientProducer.class,
                                    Instance.class, Instance.class),
                            1));
            // The bean types are only the producer class and Object.
            this.types = Sets.of(Class.forName("io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer", false, cl),
                    Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "25d9bced390e62c3cd978e976a211158555d422f";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public void destroy(Object instance, CreationalContext ctx) {
        destroy((DynamodbClientProducer) instance, ctx);
    }

    /**
     * The producer's destroy runs first, and then ctx.release frees the dependent objects created
     * under this context, including the Instance objects from create.
     */
    public void destroy(DynamodbClientProducer instance, CreationalContext ctx) {
        instance.destroy();
        ctx.release();
    }

    @Override
    public DynamodbClientProducer create(CreationalContext ctx) {
        // Each Instance is obtained under a child of ctx, so it belongs to this producer instance
        // and is released with it in destroy.
        InjectableReferenceProvider syncBuildersProvider = (InjectableReferenceProvider) syncBuildersSupplier.get();
        Instance syncBuilders = (Instance) syncBuildersProvider.get(CreationalContextImpl.child(syncBuildersProvider, ctx));
        InjectableReferenceProvider asyncBuildersProvider = (InjectableReferenceProvider) asyncBuildersSupplier.get();
        Instance asyncBuilders = (Instance) asyncBuildersProvider.get(CreationalContextImpl.child(asyncBuildersProvider, ctx));
        // The sync builders go first and the async builders second, matching the constructor's
        // parameter order.
        return new DynamodbClientProducer(syncBuilders, asyncBuilders);
    }

    @Override
    public DynamodbClientProducer get(CreationalContext ctx) {
        // Hands out the shared proxy; ctx is not used here.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return DynamodbClientProducer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Equality depends only on the identifier, so any InjectableBean that reports this string
        // is equal.
        if (obj instanceof InjectableBean) {
            return "25d9bced390e62c3cd978e976a211158555d422f".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 154937943;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unwrapped, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
