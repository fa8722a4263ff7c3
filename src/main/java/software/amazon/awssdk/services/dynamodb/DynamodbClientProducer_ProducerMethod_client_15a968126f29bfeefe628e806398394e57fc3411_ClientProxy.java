package software.amazon.awssdk.services.dynamodb;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

// Compile-time stand-in: the Quarkus build generates the real client proxy, which delegates every
// method of the client; this one delegates only those that the interface leaves abstract.
public class DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy implements DynamoDbClient, ClientProxy {
   private final InjectableBean bean;

   private final InjectableContext context;

   private DynamoDbClient delegate() {
      return (DynamoDbClient)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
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

   public DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy(String beanId) {
      ArcContainer container = Arc.container();
      InjectableBean bean = container.bean(beanId);
      this.bean = bean;
      this.context = container.getActiveContext(bean.getScope());
   }
}
