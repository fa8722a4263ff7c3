/*
 * Builds the RocksDB-backed database adapter under the ROCKS store-type qualifier. It combines the
 * injected non-transactional adapter settings with the injected RocksDB instance.
 */
package org.galrarel.quarkus.providers;

import javax.enterprise.context.Dependent;
import javax.inject.Inject;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import org.galrarel.versioned.persist.rocks.RocksDatabaseAdapterFactory;
import org.galrarel.versioned.persist.rocks.RocksDbInstance;

@StoreType(VersionStoreConfig.VersionStoreType.ROCKS)
@Dependent
public class RocksDatabaseAdapterBuilder implements DatabaseAdapterBuilder {
  @Inject NonTransactionalDatabaseAdapterConfig config;
  @Inject RocksDbInstance rocksDbInstance;

  @Override
  public DatabaseAdapter newDatabaseAdapter() {
    // Each call builds through a new factory. The adapter is handed the injected database instance
    // as its connector, so the instance is created outside this class.
    return new RocksDatabaseAdapterFactory()
        .newBuilder().withConfig(config).withConnector(rocksDbInstance).build();
  }
}
