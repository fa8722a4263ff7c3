/*
 * Joins the transactional config with the adjustable base and adds a with-method for the batch
 * size.
 */
package org.galrarel.versioned.persist.tx;

import org.galrarel.versioned.persist.adapter.AdjustableDatabaseAdapterConfig;

public interface AdjustableTxDatabaseAdapterConfig extends TxDatabaseAdapterConfig, AdjustableDatabaseAdapterConfig {
  AdjustableTxDatabaseAdapterConfig withBatchSize(int batchSize);
}
