/*
 * Registers the VersionStore returned by ConfigurableVersionStoreFactory.getVersionStore as a
 * singleton bean with types VersionStore and Object. create gets the factory's client proxy from
 * the declaring bean, unwraps it to the real application-scoped instance, and calls
 * getVersionStore on it. get goes through the active Singleton context, which calls create only
 * when no instance is stored yet and otherwise returns the stored one.
 */
package org.galrarel.quarkus.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.galrarel.versioned.VersionStore;

public class ConfigurableVersionStoreFactory_ProducerMethod_getVersionStore_87c12e871dca07f050a03378009c8ee309bb7e59_Bean
    implements InjectableBean, Supplier {
  private final Set types;

  private final Supplier declaringProviderSupplier;

  public String getIdentifier() {
    return "51f20ff0dd11308e403535c8f37d33496f1cb1e3";
  }

  public Object get() {
    return this;
  }

  /**
   * The caller's context is not used; a fresh context owned by this bean is. The cast to
   * ClientProxy holds because the factory bean's get returns its proxy, and unwrapping it with
   * arc_contextualInstance makes getVersionStore run directly on the real factory instead of
   * through the proxy.
   */
  public VersionStore create(CreationalContext creationalContext) {
    CreationalContextImpl childContext = new CreationalContextImpl(this);
    return ((ConfigurableVersionStoreFactory) ((ClientProxy)
                ((InjectableReferenceProvider) this.declaringProviderSupplier.get())
                    .get(childContext))
            .arc_contextualInstance())
        .getVersionStore();
  }

  /**
   * A new context is built on every call, but the Singleton context only hands it to create the
   * first time.
   */
  public VersionStore get(CreationalContext creationalContext) {
    ArcContainer container = Arc.container();
    CreationalContextImpl childContext = new CreationalContextImpl(this);
    return (VersionStore)
        container.getActiveContext(Singleton.class).get(this, childContext);
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  /**
   * The supplier yields the factory bean itself, because that bean's get() returns this.
   */
  public InjectableBean getDeclaringBean() {
    return (InjectableBean) this.declaringProviderSupplier.get();
  }

  public Class getBeanClass() {
    return ConfigurableVersionStoreFactory.class;
  }

  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.PRODUCER_METHOD;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    else if (other == null) return false;
    else
      return other instanceof InjectableBean
          ? "51f20ff0dd11308e403535c8f37d33496f1cb1e3"
              .equals(((InjectableBean) other).getIdentifier())
          : false;
  }

  public int hashCode() {
    return 272009605;
  }

  public String toString() {
    return Beans.toString(this);
  }

  public ConfigurableVersionStoreFactory_ProducerMethod_getVersionStore_87c12e871dca07f050a03378009c8ee309bb7e59_Bean(
      Supplier declaringProviderSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      this.types =
          Sets.of(
              Class.forName("org.galrarel.versioned.VersionStore", false, classLoader),
              Object.class);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without wrapping it or declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
