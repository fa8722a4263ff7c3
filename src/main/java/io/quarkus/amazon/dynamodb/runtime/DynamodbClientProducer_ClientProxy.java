/*
 * Forwards client() and asyncClient() to the producer instance that the active context of the
 * bean's scope holds. delegate() fetches that instance anew on each call. The constructor looks up
 * the bean by its id and resolves that scope's context once, after passing nulls to the superclass
 * constructor.
 */
package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClient;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

// Compile-time stand-in: the Quarkus build generates the real client proxy.
public class DynamodbClientProducer_ClientProxy extends DynamodbClientProducer implements ClientProxy {
   private final InjectableBean bean;

   private final InjectableContext context;

   private DynamodbClientProducer delegate() {
      return (DynamodbClientProducer)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
   }

   public Object arc_contextualInstance() {
      return this.delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public DynamoDbClient client() {
      // bean is still null while the superclass constructor runs, so during that window the
      // proxy's own inherited method answers instead of a delegate; asyncClient() follows the same
      // rule.
      return this.bean != null ? this.delegate().client() : super.client();
   }

   public DynamoDbAsyncClient asyncClient() {
      return this.bean != null ? this.delegate().asyncClient() : super.asyncClient();
   }

   public DynamodbClientProducer_ClientProxy(String beanId) {
      super(null, null);
      ArcContainer container = Arc.container();
      InjectableBean bean = container.bean(beanId);
      this.bean = bean;
      this.context = container.getActiveContext(bean.getScope());
   }
}
