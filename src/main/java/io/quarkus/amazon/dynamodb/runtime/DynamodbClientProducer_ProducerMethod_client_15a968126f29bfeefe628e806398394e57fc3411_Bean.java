/*
 * Describes to the container the application-scoped synchronous DynamoDbClient returned by
 * DynamodbClientProducer.client(). On create it gets the declaring producer through the supplied
 * provider, unwraps the producer's client proxy to the real object, and calls client, rejecting
 * null. The supplier given to the constructor is also returned as the declaring bean.
 * get(CreationalContext) hands out a single lazily created client proxy.
 */
package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy;

public class DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean
        implements InjectableBean, Supplier {

    /**
     * Supplies the declaring producer's bean; it must serve as an InjectableReferenceProvider in
     * create and as an InjectableBean in getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;

    /**
     * Holds the client proxy once it is first built; volatile for visibility across threads.
     */
    private volatile DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy proxy;

    private DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy proxy() {
        DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy _proxy = proxy;
        if (_proxy == null) {
            _proxy = new DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy(
                    "d26d0b7526dcf91b50a94d934f12455f42cc6f82");
            proxy = _proxy;
        }
        return _proxy;
    }

    public DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean(
            Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The bean types are DynamoDbClient plus SdkClient, SdkAutoCloseable, AutoCloseable
            // and Object; the false flag skips static initialisation when loading.
            this.types = Sets.of(AutoCloseable.class,
                    Class.forName("software.amazon.awssdk.services.dynamodb.DynamoDbClient", false, cl),
                    Class.forName("software.amazon.awssdk.core.SdkClient", false, cl), Object.class,
                    Class.forName("software.amazon.awssdk.utils.SdkAutoCloseable", false, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "d26d0b7526dcf91b50a94d934f12455f42cc6f82";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DynamoDbClient create(CreationalContext ctx) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // A new context owned by this bean is used for the lookup, and ctx goes unused.
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        // This works only if the provider returns a ClientProxy, which it does for the
        // application-scoped producer. The contextual instance behind the proxy is the object
        // whose client method is then called.
        DynamodbClientProducer bean = (DynamodbClientProducer) ((ClientProxy) declaringProvider.get(creationalContext))
                .arc_contextualInstance();
        DynamoDbClient ret = bean.client();
        // A null product is not allowed for a normal scope, so it is reported with
        // IllegalProductException naming the producer method.
        if (ret == null) {
            throw new IllegalProductException(
                    "Normal scoped producer method may not return null: io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer.client()");
        }
        return ret;
    }

    @Override
    public DynamoDbClient get(CreationalContext ctx) {
        // Returns the shared proxy, not a new client.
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
    public InjectableBean getDeclaringBean() {
        // Returns the supplier's object, which create also uses as the provider of the producer.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return DynamodbClientProducer.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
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
        if (obj instanceof InjectableBean) {
            // Equality rests on the identifier string alone.
            return "d26d0b7526dcf91b50a94d934f12455f42cc6f82".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1908760317;
    }

    @Override
    public String toString() {
        return Beans.toString((InjectableBean) this);
    }

    // Rethrows any throwable unwrapped, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
