/*
 * Stands in for the application-scoped ConfigurableVersionStoreFactory. Each call fetches the
 * current contextual instance from the application context captured at construction and forwards
 * the call to it, so code that is injected holds this proxy while the real factory is created on
 * first use.
 */
package org.galrarel.quarkus.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.galrarel.versioned.VersionStore;

public class ConfigurableVersionStoreFactory_ClientProxy extends ConfigurableVersionStoreFactory implements ClientProxy {
   private final InjectableBean bean;

   private final InjectableContext context;

   private ConfigurableVersionStoreFactory delegate() {
      return (ConfigurableVersionStoreFactory)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
   }

   public Object arc_contextualInstance() {
      return this.delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public VersionStore getVersionStore() {
      // The bean field is still null while the superclass constructor runs, so any call made from
      // there falls back to the superclass method instead of resolving a delegate.
      return this.bean != null ? this.delegate().getVersionStore() : super.getVersionStore();
   }

   public String toString() {
      return this.bean != null ? this.delegate().toString() : super.toString();
   }

   /**
    * The bean is looked up by identifier and the active context for its scope is cached once; the
    * delegate itself is looked up anew on every call.
    */
   public ConfigurableVersionStoreFactory_ClientProxy(String identifier) {
      ArcContainer container = Arc.container();
      InjectableBean bean = container.bean(identifier);
      this.bean = bean;
      this.context = container.getActiveContext(bean.getScope());
   }
}
