/*
 * Extends DatabaseAdapterConfig with one with-method for each of its default getters. Each takes
 * the new value of that setting and returns the adjustable type again, so changes chain in one
 * expression, such as config.withCommitRetries(3).withKeyListDistance(10). The interface does not
 * say whether a call alters the receiver or yields a new instance.
 */
package org.galrarel.versioned.persist.adapter;

import java.time.Clock;

public interface AdjustableDatabaseAdapterConfig extends DatabaseAdapterConfig {
  AdjustableDatabaseAdapterConfig withRepositoryId(String repositoryId);

  AdjustableDatabaseAdapterConfig withParentsPerCommit(int parentsPerCommit);

  AdjustableDatabaseAdapterConfig withKeyListDistance(int keyListDistance);

  AdjustableDatabaseAdapterConfig withMaxKeyListSize(int maxKeyListSize);

  AdjustableDatabaseAdapterConfig withMaxKeyListEntitySize(int maxKeyListEntitySize);

  AdjustableDatabaseAdapterConfig withKeyListHashLoadFactor(float keyListHashLoadFactor);

  AdjustableDatabaseAdapterConfig withKeyListEntityPrefetch(int keyListEntityPrefetch);

  AdjustableDatabaseAdapterConfig withCommitTimeout(long commitTimeout);

  AdjustableDatabaseAdapterConfig withCommitRetries(int commitRetries);

  AdjustableDatabaseAdapterConfig withRetryInitialSleepMillisLower(long retryInitialSleepMillisLower);

  AdjustableDatabaseAdapterConfig withRetryInitialSleepMillisUpper(long retryInitialSleepMillisUpper);

  AdjustableDatabaseAdapterConfig withRetryMaxSleepMillis(long retryMaxSleepMillis);

  /**
   * Overrides the Clock that getClock would otherwise take from Clock.systemUTC().
   */
  AdjustableDatabaseAdapterConfig withClock(Clock clock);

  AdjustableDatabaseAdapterConfig withParentsPerRefLogEntry(int parentsPerRefLogEntry);

  AdjustableDatabaseAdapterConfig withAssumedWallClockDriftMicros(long assumedWallClockDriftMicros);

  AdjustableDatabaseAdapterConfig withAttachmentKeysBatchSize(int attachmentKeysBatchSize);
}
