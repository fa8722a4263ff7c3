/*
 * Gives every adapter setting a default method that returns a matching public DEFAULT_ constant,
 * so an implementation overrides only the settings it changes, and other code can still read the
 * constants. The clock is the one setting with no constant: its default is built on each call. The
 * key-value-store config adds its own settings the same way, and the adjustable variant adds a
 * with-method per getter.
 */
package org.galrarel.versioned.persist.adapter;

import java.time.Clock;

/** The settings of every database adapter, with their defaults. */
public interface DatabaseAdapterConfig {
  String DEFAULT_REPOSITORY_ID = "";
  int DEFAULT_PARENTS_PER_COMMIT = 20;
  int DEFAULT_KEY_LIST_DISTANCE = 20;
  int DEFAULT_MAX_KEY_LIST_SIZE = 250_000;
  int DEFAULT_MAX_KEY_LIST_ENTITY_SIZE = 1_000_000;
  float DEFAULT_KEY_LIST_HASH_LOAD_FACTOR = 0.65f;
  int DEFAULT_KEY_LIST_ENTITY_PREFETCH = 0;
  long DEFAULT_COMMIT_TIMEOUT = 500;
  int DEFAULT_COMMIT_RETRIES = Integer.MAX_VALUE;
  /**
   * The three sleep defaults keep lower ≤ upper ≤ maximum: 5, 25, 75.
   */
  long DEFAULT_RETRY_INITIAL_SLEEP_MILLIS_LOWER = 5;
  long DEFAULT_RETRY_INITIAL_SLEEP_MILLIS_UPPER = 25;
  long DEFAULT_RETRY_MAX_SLEEP_MILLIS = 75;
  int DEFAULT_PARENTS_PER_REFLOG_ENTRY = 20;
  /**
   * 5_000_000 microseconds is five seconds.
   */
  long DEFAULT_ASSUMED_WALL_CLOCK_DRIFT_MICROS = 5_000_000;
  int DEFAULT_ATTACHMENT_KEYS_BATCH_SIZE = 100;

  default String getRepositoryId() {
    return DEFAULT_REPOSITORY_ID;
  }

  default int getParentsPerCommit() {
    return DEFAULT_PARENTS_PER_COMMIT;
  }

  default int getKeyListDistance() {
    return DEFAULT_KEY_LIST_DISTANCE;
  }

  default int getMaxKeyListSize() {
    return DEFAULT_MAX_KEY_LIST_SIZE;
  }

  default int getMaxKeyListEntitySize() {
    return DEFAULT_MAX_KEY_LIST_ENTITY_SIZE;
  }

  default float getKeyListHashLoadFactor() {
    return DEFAULT_KEY_LIST_HASH_LOAD_FACTOR;
  }

  default int getKeyListEntityPrefetch() {
    return DEFAULT_KEY_LIST_ENTITY_PREFETCH;
  }

  default long getCommitTimeout() {
    return DEFAULT_COMMIT_TIMEOUT;
  }

  default int getCommitRetries() {
    return DEFAULT_COMMIT_RETRIES;
  }

  default long getRetryInitialSleepMillisLower() {
    return DEFAULT_RETRY_INITIAL_SLEEP_MILLIS_LOWER;
  }

  default long getRetryInitialSleepMillisUpper() {
    return DEFAULT_RETRY_INITIAL_SLEEP_MILLIS_UPPER;
  }

  default long getRetryMaxSleepMillis() {
    return DEFAULT_RETRY_MAX_SLEEP_MILLIS;
  }

  /**
   * Returns Clock.systemUTC() afresh on each call instead of a shared constant.
   */
  default Clock getClock() {
    return Clock.systemUTC();
  }

  default int getParentsPerRefLogEntry() {
    return DEFAULT_PARENTS_PER_REFLOG_ENTRY;
  }

  default long getAssumedWallClockDriftMicros() {
    return DEFAULT_ASSUMED_WALL_CLOCK_DRIFT_MICROS;
  }

  default int getAttachmentKeysBatchSize() {
    return DEFAULT_ATTACHMENT_KEYS_BATCH_SIZE;
  }
}
