/*
 * Forwards each health-check call to the instance that the active context of the bean's scope
 * holds. delegate() fetches that instance afresh on every call, so one proxy object can stand for
 * whichever instance is current. The constructor fixes the bean and its context once.
 */
package io.quarkus.agroal.runtime.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.eclipse.microprofile.health.HealthCheckResponse;

// Compile-time stand-in: the Quarkus build generates the real client proxy.
public class DataSourceHealthCheck_ClientProxy extends DataSourceHealthCheck implements ClientProxy {
   private final InjectableBean bean;

   private final InjectableContext context;

   private DataSourceHealthCheck delegate() {
      return (DataSourceHealthCheck)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
   }

   public Object arc_contextualInstance() {
      return this.delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public HealthCheckResponse call() {
      // bean is null only while the superclass constructor is still running, before this class
      // assigns it; in that case the inherited call() answers instead of a delegate.
      return this.bean != null ? this.delegate().call() : super.call();
   }

   public DataSourceHealthCheck_ClientProxy(String beanId) {
      ArcContainer container = Arc.container();
      InjectableBean bean = container.bean(beanId);
      this.bean = bean;
      this.context = container.getActiveContext(bean.getScope());
   }
}
