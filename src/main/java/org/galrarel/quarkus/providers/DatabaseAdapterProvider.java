/*
 * Picks the DatabaseAdapterBuilder whose StoreType matches the configured version store type,
 * builds its adapter and initializes the repository with the default branch from ServerConfig. The
 * adapter is produced once, at startup, and is the one ConfigurableVersionStoreFactory wraps.
 */
package org.galrarel.quarkus.providers;

import io.quarkus.runtime.Startup;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.quarkus.config.VersionStoreConfig.VersionStoreType;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;

/** Produces the database adapter of the configured store type, with the default branch created. */
@ApplicationScoped
public class DatabaseAdapterProvider {

  private final Instance<DatabaseAdapterBuilder> databaseAdapterBuilder;
  private final VersionStoreConfig storeConfig;
  private final ServerConfig serverConfig;

  // Mandated by CDI 2.0
  public DatabaseAdapterProvider() {
    // Leaves every field null, so produceDatabaseAdapter works only on the injected instance.
    this(null, null, null);
  }

  @Inject
  public DatabaseAdapterProvider(
      @Any Instance<DatabaseAdapterBuilder> databaseAdapterBuilder,
      VersionStoreConfig storeConfig,
      ServerConfig serverConfig) {
    this.databaseAdapterBuilder = databaseAdapterBuilder;
    this.storeConfig = storeConfig;
    this.serverConfig = serverConfig;
  }

  @Produces
  @Singleton
  @Startup
  public DatabaseAdapter produceDatabaseAdapter() {
    VersionStoreType type = storeConfig.getVersionStoreType();
    // Selecting with a StoreType literal keeps only builders annotated with that type, and CDI's
    // get throws if no builder matches or more than one does.
    DatabaseAdapter adapter =
        databaseAdapterBuilder.select(new StoreType.Literal(type)).get().newDatabaseAdapter();
    // The repository is initialized before the adapter is returned, so every consumer sees the
    // default branch in place.
    adapter.initializeRepo(serverConfig.getDefaultBranch());
    return adapter;
  }
}
