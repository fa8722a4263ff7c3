/*
 * Builds InmemoryDatabaseAdapter when the inherited builder calls create; adapters built over one
 * InmemoryStore share its maps.
 */
package org.galrarel.versioned.persist.inmem;

import org.galrarel.versioned.persist.adapter.DatabaseAdapterFactory;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

public class InmemoryDatabaseAdapterFactory
    extends DatabaseAdapterFactory<InmemoryDatabaseAdapter, NonTransactionalDatabaseAdapterConfig, InmemoryStore> {

  @Override
  protected InmemoryDatabaseAdapter create(NonTransactionalDatabaseAdapterConfig config, InmemoryStore store) {
    return new InmemoryDatabaseAdapter(config, store);
  }
}
