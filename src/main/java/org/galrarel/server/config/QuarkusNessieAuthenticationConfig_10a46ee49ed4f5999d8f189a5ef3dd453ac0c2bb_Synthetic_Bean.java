/*
 * Registers the authentication config mapping as a synthetic ArC bean. The constructor resolves
 * the mapping interface through the thread context class loader. It stores that interface as the
 * only bean type, plus a parameter map holding the prefix and the type. get(CreationalContext)
 * calls create, which passes those parameters to ConfigMappingCreator to build the mapping
 * instance. The instance is then recorded with the parent context only when that context tracks
 * dependent instances.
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

public class QuarkusNessieAuthenticationConfig_10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb_Synthetic_Bean implements InjectableBean, Supplier {
  private final Set types;

  private final Map params;

  public QuarkusNessieAuthenticationConfig_10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb_Synthetic_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Passing false to Class.forName loads the interface without running static initializers;
      // any failure is rethrown unchecked through rethrow.
      this.types = Sets.of(Class.forName("org.galrarel.server.config.QuarkusNessieAuthenticationConfig", false, cl));
      Map params = new HashMap();
      // ConfigMappingCreator reads these two entries to know which interface to build and which
      // key prefix to bind it to.
      params.put("prefix", "nessie.server.authentication");
      params.put("type", Class.forName("org.galrarel.server.config.QuarkusNessieAuthenticationConfig", false, Thread.currentThread().getContextClassLoader()));
      this.params = params;
    }
    catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public String getIdentifier() {
    return "10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public QuarkusNessieAuthenticationConfig create(CreationalContext creationalContext) {
    Map params = this.params;
    return (QuarkusNessieAuthenticationConfig) ((BeanCreator) new ConfigMappingCreator()).create(creationalContext, params);
  }

  @Override
  public QuarkusNessieAuthenticationConfig get(CreationalContext creationalContext) {
    QuarkusNessieAuthenticationConfig instance = create(creationalContext);
    // With no dependents to track, the new instance is returned directly; otherwise it is first
    // registered with the parent context as a dependency of this bean.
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
    return QuarkusNessieAuthenticationConfig.class;
  }

  @Override
  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  @Override
  public boolean equals(Object o) {
    // Any InjectableBean reporting the same identifier counts as equal, even a different object.
    return (this == o ? true : (o == null ? false : (o instanceof InjectableBean ? "10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb".equals(((InjectableBean)o).getIdentifier()) : false)));
  }

  @Override
  public int hashCode() {
    // A constant hash keeps hashCode consistent with equals, which depends only on the fixed
    // identifier.
    return -1528493653;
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
