/*
 * A client proxy for DatabaseAdapterProvider that forwards each call to the application-scoped
 * instance held by Arc's active context for the bean. The instance is looked up again on every
 * call, and when no bean is set the calls fall back to this object's own inherited code.
 */
package org.galrarel.quarkus.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.galrarel.versioned.persist.adapter.DatabaseAdapter;

// Compile-time stand-in: the Quarkus build generates the real client proxy.
public class DatabaseAdapterProvider_ClientProxy extends DatabaseAdapterProvider implements ClientProxy {
   /**
    * Resolved from the bean id in the constructor.
    */
   private final InjectableBean bean;

   /**
    * The context active for the bean's scope when the proxy was built.
    */
   private final InjectableContext context;

   /**
    * Asks Arc for the contextual instance, creating it within the context if needed.
    */
   private DatabaseAdapterProvider delegate() {
      InjectableBean bean = this.bean;
      return (DatabaseAdapterProvider)ClientProxies.getApplicationScopedDelegate(this.context, bean);
   }

   public Object arc_contextualInstance() {
      return this.delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public DatabaseAdapter produceDatabaseAdapter() {
      // Without a bean this runs the inherited method, whose fields are null from the no-arg super
      // constructor.
      return this.bean != null ? this.delegate().produceDatabaseAdapter() : super.produceDatabaseAdapter();
   }

   public String toString() {
      return this.bean != null ? this.delegate().toString() : super.toString();
   }

   /**
    * The implicit super() call runs DatabaseAdapterProvider's no-arg constructor, which leaves
    * that object's own fields null.
    */
   public DatabaseAdapterProvider_ClientProxy(String beanId) {
      ArcContainer container = Arc.container();
      InjectableBean bean = container.bean(beanId);
      this.bean = bean;
      this.context = container.getActiveContext(bean.getScope());
   }
}
