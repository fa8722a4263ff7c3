/*
 * Produces the application's one VersionStore, eagerly at startup. The store wraps the injected
 * DatabaseAdapter, which DatabaseAdapterProvider has already chosen and initialized, so this
 * factory reads the store type only to log it.
 */
package org.galrarel.quarkus.providers;

import io.quarkus.runtime.Startup;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.store.PersistVersionStore;
import org.jboss.logging.Logger;

/** Produces the version store on the configured database adapter. */
@ApplicationScoped
public class ConfigurableVersionStoreFactory {

  private static final Logger LOGGER = Logger.getLogger(ConfigurableVersionStoreFactory.class);

  private final VersionStoreConfig storeConfig;
  private final DatabaseAdapter databaseAdapter;

  // Mandated by CDI 2.0
  public ConfigurableVersionStoreFactory() {
    // Fields created through this constructor stay null, so getVersionStore needs the injected
    // instance.
    this(null, null);
  }

  @Inject
  public ConfigurableVersionStoreFactory(VersionStoreConfig storeConfig, DatabaseAdapter databaseAdapter) {
    this.storeConfig = storeConfig;
    this.databaseAdapter = databaseAdapter;
  }

  /**
   * As a startup singleton, the store exists once and is built when the application starts.
   */
  @Produces
  @Singleton
  @Startup
  public VersionStore getVersionStore() {
    LOGGER.infof("Using %s version store", storeConfig.getVersionStoreType());
    // Every store type ends up here, because the adapter chosen by type decides the backend.
    return new PersistVersionStore(databaseAdapter);
  }
}
