/*
 * Describes to the container the application-scoped DynamoDbAsyncClient returned by
 * DynamodbClientProducer.asyncClient(). create obtains the declaring producer through the supplied
 * provider, unwraps its client proxy to the real instance, and calls asyncClient, rejecting a null
 * result. The same supplier also serves as the declaring bean. get(CreationalContext) returns one
 * lazily made client proxy for the produced client.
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

import software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClient;
import software.amazon.awssdk.services.dynamodb.DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_ClientProxy;

public class DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_Bean
        implements InjectableBean, Supplier {

    /**
     * Supplies the declaring producer's bean. create casts it to InjectableReferenceProvider and
     * getDeclaringBean casts it to InjectableBean, so the supplied object must be both.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;

    private volatile DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_ClientProxy proxy;

    private DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_ClientProxy proxy() {
        DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_ClientProxy _proxy = proxy;
        if (_proxy == null) {
            _proxy = new DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_ClientProxy(
                    "5c93e679de4d0401b452d6e5306062e25b1349d8");
            proxy = _proxy;
        }
        return _proxy;
    }

    public DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_Bean(
            Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The bean types are the async client together with SdkClient, SdkAutoCloseable,
            // AutoCloseable and Object; each class is loaded without initialisation.
            this.types = Sets.of(AutoCloseable.class,
                    Class.forName("software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClient", false, cl),
                    Class.forName("software.amazon.awssdk.core.SdkClient", false, cl), Object.class,
                    Class.forName("software.amazon.awssdk.utils.SdkAutoCloseable", false, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "5c93e679de4d0401b452d6e5306062e25b1349d8";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DynamoDbAsyncClient create(CreationalContext ctx) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The declaring bean is looked up under a fresh context owned by this bean; the ctx
        // argument is not used.
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        // The cast to ClientProxy assumes the provider returns a proxy, as it does for the
        // application-scoped producer. arc_contextualInstance gives the underlying producer so
        // that asyncClient is called on it directly.
        DynamodbClientProducer bean = (DynamodbClientProducer) ((ClientProxy) declaringProvider.get(creationalContext))
                .arc_contextualInstance();
        DynamoDbAsyncClient ret = bean.asyncClient();
        // A normal-scoped product must not be null; the exception message names the producer
        // method that returned it.
        if (ret == null) {
            throw new IllegalProductException(
                    "Normal scoped producer method may not return null: io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer.asyncClient()");
        }
        return ret;
    }

    @Override
    public DynamoDbAsyncClient get(CreationalContext ctx) {
        // Callers receive the shared proxy rather than the client that create returns.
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
        // Returns the same object that create uses as a provider, viewed as a bean.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return DynamodbClientProducer.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        // Marks this bean as a producer method, not a class bean.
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
            // Any InjectableBean reporting this identifier is equal, regardless of class.
            return "5c93e679de4d0401b452d6e5306062e25b1349d8".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 2079714346;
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
