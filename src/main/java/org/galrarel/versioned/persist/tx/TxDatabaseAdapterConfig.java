package org.galrarel.versioned.persist.tx;

import org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig;

/** The settings of the adapters on JDBC. */
public interface TxDatabaseAdapterConfig extends DatabaseAdapterConfig {
  int DEFAULT_BATCH_SIZE = 20;

  default int getBatchSize() {
    return DEFAULT_BATCH_SIZE;
  }
}
