package software.amazon.awssdk.services.dynamodb;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

// Compile-time stand-in: the Quarkus build generates the real client proxy, which delegates every
// method of the client; this one delegates only those that the interface leaves abstract.
public class DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_ClientProxy implements DynamoDbAsyncClient, ClientProxy {
   private final InjectableBean bean;

   private final InjectableContext context;

   private DynamoDbAsyncClient delegate() {
      return (DynamoDbAsyncClient)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
   }

   public Object arc_contextualInstance() {
      return this.delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public String serviceName() {
      return this.delegate().serviceName();
   }

   public void close() {
      this.delegate().close();
   }

   public DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_ClientProxy(String beanId) {
      ArcContainer container = Arc.container();
      InjectableBean bean = container.bean(beanId);
      this.bean = bean;
      this.context = container.getActiveContext(bean.getScope());
   }
}
