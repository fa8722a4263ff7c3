/*
 * Plugs RocksDatabaseAdapter into the generic factory; adapters built over one RocksDbInstance
 * share its database and the lock their compare-and-set takes.
 */
package org.galrarel.versioned.persist.rocks;

import org.galrarel.versioned.persist.adapter.DatabaseAdapterFactory;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

public class RocksDatabaseAdapterFactory
    extends DatabaseAdapterFactory<RocksDatabaseAdapter, NonTransactionalDatabaseAdapterConfig, RocksDbInstance> {

  @Override
  protected RocksDatabaseAdapter create(NonTransactionalDatabaseAdapterConfig config, RocksDbInstance instance) {
    return new RocksDatabaseAdapter(config, instance);
  }
}
