/*
 * Registers the authorization config mapping, bound to the nessie.server.authorization prefix, as
 * a synthetic ArC bean. The constructor loads the mapping interface with the thread context class
 * loader and keeps it as the only bean type. It also keeps a parameter map of prefix and type.
 * create hands that map to ConfigMappingCreator for each request. get(CreationalContext) then
 * attaches the result to the parent context only if that context holds dependent instances.
 */
package org.galrarel.server.config;

import io.quarkus.arc.BeanCreator;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class QuarkusNessieAuthorizationConfig_0ca97866ea5e27af15088e5fa91e08dfc77f2fb9_Synthetic_Bean implements InjectableBean, Supplier {
  private final Set types;

  private final Map params;

  public QuarkusNessieAuthorizationConfig_0ca97866ea5e27af15088e5fa91e08dfc77f2fb9_Synthetic_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Loading without initialization avoids running static code; a ClassNotFoundException or
      // other throwable escapes unchecked through rethrow.
      this.types = Sets.of(Class.forName("org.galrarel.server.config.QuarkusNessieAuthorizationConfig", false, cl));
      Map params = new HashMap();
      params.put("prefix", "nessie.server.authorization");
      params.put("type", Class.forName("org.galrarel.server.config.QuarkusNessieAuthorizationConfig", false, Thread.currentThread().getContextClassLoader()));
      this.params = params;
    }
    catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public String getIdentifier() {
    return "0ca97866ea5e27af15088e5fa91e08dfc77f2fb9";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public QuarkusNessieAuthorizationConfig create(CreationalContext creationalContext) {
    Map params = this.params;
    // A new ConfigMappingCreator is made on each call, and it builds the mapping from the prefix
    // and type entries stored above.
    return (QuarkusNessieAuthorizationConfig) ((BeanCreator) new ConfigMappingCreator()).create(creationalContext, params);
  }

  @Override
  public QuarkusNessieAuthorizationConfig get(CreationalContext creationalContext) {
    QuarkusNessieAuthorizationConfig instance = create(creationalContext);
    // A context without dependent instances gets the instance back as is; otherwise the instance
    // is added to the parent as a dependency of this bean.
    if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
      return instance;
    }
    CreationalContextImpl.addDependencyToParent((InjectableBean) this, instance, creationalContext);
    return instance;
  }

  @Override
  public Set getTypes() {
    return this.types;
  }

  @Override
  public Class getBeanClass() {
    return QuarkusNessieAuthorizationConfig.class;
  }

  @Override
  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  @Override
  public boolean equals(Object o) {
    // Equality is decided by the identifier string alone, so any InjectableBean returning the same
    // identifier is equal.
    return (this == o ? true : (o == null ? false : (o instanceof InjectableBean ? "0ca97866ea5e27af15088e5fa91e08dfc77f2fb9".equals(((InjectableBean)o).getIdentifier()) : false)));
  }

  @Override
  public int hashCode() {
    // The fixed hash agrees with the identifier-based equals.
    return -2105970192;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T)x;
  }
}
