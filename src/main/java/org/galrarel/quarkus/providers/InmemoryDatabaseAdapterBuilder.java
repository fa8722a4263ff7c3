/*
 * Builds a non-transactional DatabaseAdapter backed by an in-memory store, chosen by the INMEMORY
 * store type qualifier. The container injects config before newDatabaseAdapter can be called.
 */
package org.galrarel.quarkus.providers;

import javax.enterprise.context.Dependent;
import javax.inject.Inject;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.inmem.InmemoryDatabaseAdapterFactory;
import org.galrarel.versioned.persist.inmem.InmemoryStore;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

@StoreType(VersionStoreConfig.VersionStoreType.INMEMORY)
@Dependent
public class InmemoryDatabaseAdapterBuilder implements DatabaseAdapterBuilder {
  @Inject NonTransactionalDatabaseAdapterConfig config;

  @Override
  public DatabaseAdapter newDatabaseAdapter() {
    // Each call creates a new InmemoryStore, so adapters from separate calls share no stored data.
    return new InmemoryDatabaseAdapterFactory()
        .newBuilder().withConfig(config).withConnector(new InmemoryStore()).build();
  }
}
