/*
 * Describes SinglePageAppRoutingFilter to the ArC container as a Singleton-scoped bean, found
 * under both its own class and Object. create only calls the filter's no-argument constructor.
 * get(CreationalContext) ignores the context it is given. Instead it asks the container's active
 * Singleton context for the instance, passing a fresh CreationalContextImpl, so lookups share one
 * filter instead of building one per call.
 */
package org.galrarel.server.filters;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class SinglePageAppRoutingFilter_Bean implements InjectableBean, Supplier {
  private final Set types;

  public SinglePageAppRoutingFilter_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Listing Object as well lets the bean match injection points of either type; classes are
      // loaded without initialization.
      this.types = Sets.of(Class.forName("org.galrarel.server.filters.SinglePageAppRoutingFilter", false, cl), Object.class);
    }
    catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public String getIdentifier() {
    return "ddad7f077667c90478e321914d2342ce71837c57";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public SinglePageAppRoutingFilter create(CreationalContext creationalContext) {
    return new SinglePageAppRoutingFilter();
  }

  @Override
  public SinglePageAppRoutingFilter get(CreationalContext creationalContext) {
    ArcContainer container = Arc.container();
    CreationalContextImpl ctx = new CreationalContextImpl<>(this);
    // The Singleton context calls create only when it holds no instance yet, then returns that
    // same instance on later calls.
    return (SinglePageAppRoutingFilter) container.getActiveContext(Singleton.class).get(this, ctx);
  }

  @Override
  public Set getTypes() {
    return this.types;
  }

  @Override
  public Class getScope() {
    return Singleton.class;
  }

  @Override
  public Class getBeanClass() {
    return SinglePageAppRoutingFilter.class;
  }

  @Override
  public boolean isSuppressed() {
    // Returning false keeps the bean eligible for resolution.
    return false;
  }

  @Override
  public boolean equals(Object o) {
    return (this == o ? true : (o == null ? false : (o instanceof InjectableBean ? "ddad7f077667c90478e321914d2342ce71837c57".equals(((InjectableBean)o).getIdentifier()) : false)));
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals, which compares only the fixed identifier.
    return 354705549;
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
