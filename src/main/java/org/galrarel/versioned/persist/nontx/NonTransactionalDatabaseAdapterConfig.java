/*
 * Adds five settings on top of DatabaseAdapterConfig, each a default method returning a public
 * DEFAULT_ constant as the base interface does; the DynamoDB, MongoDB, RocksDB and in-memory
 * adapters all take this config.
 */
package org.galrarel.versioned.persist.nontx;

import org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig;

/** The settings of the adapters on key-value stores. */
public interface NonTransactionalDatabaseAdapterConfig extends DatabaseAdapterConfig {
  int DEFAULT_REFERENCES_SEGMENT_SIZE = 250;
  int DEFAULT_REFERENCES_SEGMENT_PREFETCH = 1;
  int DEFAULT_REFERENCE_NAMES_BATCH_SIZE = 25;
  int DEFAULT_REF_LOG_STRIPES = 8;
  int DEFAULT_COMMIT_LOG_SCAN_PREFETCH = 25;

  default int getReferencesSegmentSize() {
    return DEFAULT_REFERENCES_SEGMENT_SIZE;
  }

  default int getReferencesSegmentPrefetch() {
    return DEFAULT_REFERENCES_SEGMENT_PREFETCH;
  }

  default int getReferenceNamesBatchSize() {
    return DEFAULT_REFERENCE_NAMES_BATCH_SIZE;
  }

  default int getRefLogStripes() {
    return DEFAULT_REF_LOG_STRIPES;
  }

  default int getCommitLogScanPrefetch() {
    return DEFAULT_COMMIT_LOG_SCAN_PREFETCH;
  }
}
