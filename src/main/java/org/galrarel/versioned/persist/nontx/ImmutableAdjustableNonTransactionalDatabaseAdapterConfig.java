package org.galrarel.versioned.persist.nontx;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Floats;
import com.google.common.primitives.Longs;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.galrarel.versioned.persist.adapter.AdjustableDatabaseAdapterConfig;
import org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig;

/**
 * Immutable implementation of {@link AdjustableNonTransactionalDatabaseAdapterConfig}. <p>Use the
 * builder to create immutable instances: {@code
 * ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.builder()}.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "AdjustableNonTransactionalDatabaseAdapterConfig", generator = "Immutables")
@Immutable
public final class ImmutableAdjustableNonTransactionalDatabaseAdapterConfig
    implements AdjustableNonTransactionalDatabaseAdapterConfig {
  private final String repositoryId;
  private final int parentsPerCommit;
  private final int keyListDistance;
  private final int maxKeyListSize;
  private final int maxKeyListEntitySize;
  private final float keyListHashLoadFactor;
  private final int keyListEntityPrefetch;
  private final long commitTimeout;
  private final int commitRetries;
  private final long retryInitialSleepMillisLower;
  private final long retryInitialSleepMillisUpper;
  private final long retryMaxSleepMillis;
  private final java.time.Clock clock;
  private final int parentsPerRefLogEntry;
  private final long assumedWallClockDriftMicros;
  private final int attachmentKeysBatchSize;
  private final int referencesSegmentSize;
  private final int referencesSegmentPrefetch;
  private final int referenceNamesBatchSize;
  private final int refLogStripes;
  private final int commitLogScanPrefetch;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(Builder builder) {
    if (builder.repositoryId != null) {
      initShim.repositoryId(builder.repositoryId);
    }
    if (builder.parentsPerCommitIsSet()) {
      initShim.parentsPerCommit(builder.parentsPerCommit);
    }
    if (builder.keyListDistanceIsSet()) {
      initShim.keyListDistance(builder.keyListDistance);
    }
    if (builder.maxKeyListSizeIsSet()) {
      initShim.maxKeyListSize(builder.maxKeyListSize);
    }
    if (builder.maxKeyListEntitySizeIsSet()) {
      initShim.maxKeyListEntitySize(builder.maxKeyListEntitySize);
    }
    if (builder.keyListHashLoadFactorIsSet()) {
      initShim.keyListHashLoadFactor(builder.keyListHashLoadFactor);
    }
    if (builder.keyListEntityPrefetchIsSet()) {
      initShim.keyListEntityPrefetch(builder.keyListEntityPrefetch);
    }
    if (builder.commitTimeoutIsSet()) {
      initShim.commitTimeout(builder.commitTimeout);
    }
    if (builder.commitRetriesIsSet()) {
      initShim.commitRetries(builder.commitRetries);
    }
    if (builder.retryInitialSleepMillisLowerIsSet()) {
      initShim.retryInitialSleepMillisLower(builder.retryInitialSleepMillisLower);
    }
    if (builder.retryInitialSleepMillisUpperIsSet()) {
      initShim.retryInitialSleepMillisUpper(builder.retryInitialSleepMillisUpper);
    }
    if (builder.retryMaxSleepMillisIsSet()) {
      initShim.retryMaxSleepMillis(builder.retryMaxSleepMillis);
    }
    if (builder.clock != null) {
      initShim.clock(builder.clock);
    }
    if (builder.parentsPerRefLogEntryIsSet()) {
      initShim.parentsPerRefLogEntry(builder.parentsPerRefLogEntry);
    }
    if (builder.assumedWallClockDriftMicrosIsSet()) {
      initShim.assumedWallClockDriftMicros(builder.assumedWallClockDriftMicros);
    }
    if (builder.attachmentKeysBatchSizeIsSet()) {
      initShim.attachmentKeysBatchSize(builder.attachmentKeysBatchSize);
    }
    if (builder.referencesSegmentSizeIsSet()) {
      initShim.referencesSegmentSize(builder.referencesSegmentSize);
    }
    if (builder.referencesSegmentPrefetchIsSet()) {
      initShim.referencesSegmentPrefetch(builder.referencesSegmentPrefetch);
    }
    if (builder.referenceNamesBatchSizeIsSet()) {
      initShim.referenceNamesBatchSize(builder.referenceNamesBatchSize);
    }
    if (builder.refLogStripesIsSet()) {
      initShim.refLogStripes(builder.refLogStripes);
    }
    if (builder.commitLogScanPrefetchIsSet()) {
      initShim.commitLogScanPrefetch(builder.commitLogScanPrefetch);
    }
    this.repositoryId = initShim.getRepositoryId();
    this.parentsPerCommit = initShim.getParentsPerCommit();
    this.keyListDistance = initShim.getKeyListDistance();
    this.maxKeyListSize = initShim.getMaxKeyListSize();
    this.maxKeyListEntitySize = initShim.getMaxKeyListEntitySize();
    this.keyListHashLoadFactor = initShim.getKeyListHashLoadFactor();
    this.keyListEntityPrefetch = initShim.getKeyListEntityPrefetch();
    this.commitTimeout = initShim.getCommitTimeout();
    this.commitRetries = initShim.getCommitRetries();
    this.retryInitialSleepMillisLower = initShim.getRetryInitialSleepMillisLower();
    this.retryInitialSleepMillisUpper = initShim.getRetryInitialSleepMillisUpper();
    this.retryMaxSleepMillis = initShim.getRetryMaxSleepMillis();
    this.clock = initShim.getClock();
    this.parentsPerRefLogEntry = initShim.getParentsPerRefLogEntry();
    this.assumedWallClockDriftMicros = initShim.getAssumedWallClockDriftMicros();
    this.attachmentKeysBatchSize = initShim.getAttachmentKeysBatchSize();
    this.referencesSegmentSize = initShim.getReferencesSegmentSize();
    this.referencesSegmentPrefetch = initShim.getReferencesSegmentPrefetch();
    this.referenceNamesBatchSize = initShim.getReferenceNamesBatchSize();
    this.refLogStripes = initShim.getRefLogStripes();
    this.commitLogScanPrefetch = initShim.getCommitLogScanPrefetch();
    this.initShim = null;
  }

  private ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
      String repositoryId,
      int parentsPerCommit,
      int keyListDistance,
      int maxKeyListSize,
      int maxKeyListEntitySize,
      float keyListHashLoadFactor,
      int keyListEntityPrefetch,
      long commitTimeout,
      int commitRetries,
      long retryInitialSleepMillisLower,
      long retryInitialSleepMillisUpper,
      long retryMaxSleepMillis,
      java.time.Clock clock,
      int parentsPerRefLogEntry,
      long assumedWallClockDriftMicros,
      int attachmentKeysBatchSize,
      int referencesSegmentSize,
      int referencesSegmentPrefetch,
      int referenceNamesBatchSize,
      int refLogStripes,
      int commitLogScanPrefetch) {
    this.repositoryId = repositoryId;
    this.parentsPerCommit = parentsPerCommit;
    this.keyListDistance = keyListDistance;
    this.maxKeyListSize = maxKeyListSize;
    this.maxKeyListEntitySize = maxKeyListEntitySize;
    this.keyListHashLoadFactor = keyListHashLoadFactor;
    this.keyListEntityPrefetch = keyListEntityPrefetch;
    this.commitTimeout = commitTimeout;
    this.commitRetries = commitRetries;
    this.retryInitialSleepMillisLower = retryInitialSleepMillisLower;
    this.retryInitialSleepMillisUpper = retryInitialSleepMillisUpper;
    this.retryMaxSleepMillis = retryMaxSleepMillis;
    this.clock = clock;
    this.parentsPerRefLogEntry = parentsPerRefLogEntry;
    this.assumedWallClockDriftMicros = assumedWallClockDriftMicros;
    this.attachmentKeysBatchSize = attachmentKeysBatchSize;
    this.referencesSegmentSize = referencesSegmentSize;
    this.referencesSegmentPrefetch = referencesSegmentPrefetch;
    this.referenceNamesBatchSize = referenceNamesBatchSize;
    this.refLogStripes = refLogStripes;
    this.commitLogScanPrefetch = commitLogScanPrefetch;
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  // Resolves attribute defaults lazily during construction and detects initializer cycles.
  @Generated(from = "AdjustableNonTransactionalDatabaseAdapterConfig", generator = "Immutables")
  private final class InitShim {
    private byte repositoryIdBuildStage = STAGE_UNINITIALIZED;
    private String repositoryId;

    String getRepositoryId() {
      if (repositoryIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (repositoryIdBuildStage == STAGE_UNINITIALIZED) {
        repositoryIdBuildStage = STAGE_INITIALIZING;
        this.repositoryId = Objects.requireNonNull(ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getRepositoryIdInitialize(), "repositoryId");
        repositoryIdBuildStage = STAGE_INITIALIZED;
      }
      return this.repositoryId;
    }

    void repositoryId(String repositoryId) {
      this.repositoryId = repositoryId;
      repositoryIdBuildStage = STAGE_INITIALIZED;
    }

    private byte parentsPerCommitBuildStage = STAGE_UNINITIALIZED;
    private int parentsPerCommit;

    int getParentsPerCommit() {
      if (parentsPerCommitBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (parentsPerCommitBuildStage == STAGE_UNINITIALIZED) {
        parentsPerCommitBuildStage = STAGE_INITIALIZING;
        this.parentsPerCommit = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getParentsPerCommitInitialize();
        parentsPerCommitBuildStage = STAGE_INITIALIZED;
      }
      return this.parentsPerCommit;
    }

    void parentsPerCommit(int parentsPerCommit) {
      this.parentsPerCommit = parentsPerCommit;
      parentsPerCommitBuildStage = STAGE_INITIALIZED;
    }

    private byte keyListDistanceBuildStage = STAGE_UNINITIALIZED;
    private int keyListDistance;

    int getKeyListDistance() {
      if (keyListDistanceBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (keyListDistanceBuildStage == STAGE_UNINITIALIZED) {
        keyListDistanceBuildStage = STAGE_INITIALIZING;
        this.keyListDistance = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getKeyListDistanceInitialize();
        keyListDistanceBuildStage = STAGE_INITIALIZED;
      }
      return this.keyListDistance;
    }

    void keyListDistance(int keyListDistance) {
      this.keyListDistance = keyListDistance;
      keyListDistanceBuildStage = STAGE_INITIALIZED;
    }

    private byte maxKeyListSizeBuildStage = STAGE_UNINITIALIZED;
    private int maxKeyListSize;

    int getMaxKeyListSize() {
      if (maxKeyListSizeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (maxKeyListSizeBuildStage == STAGE_UNINITIALIZED) {
        maxKeyListSizeBuildStage = STAGE_INITIALIZING;
        this.maxKeyListSize = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getMaxKeyListSizeInitialize();
        maxKeyListSizeBuildStage = STAGE_INITIALIZED;
      }
      return this.maxKeyListSize;
    }

    void maxKeyListSize(int maxKeyListSize) {
      this.maxKeyListSize = maxKeyListSize;
      maxKeyListSizeBuildStage = STAGE_INITIALIZED;
    }

    private byte maxKeyListEntitySizeBuildStage = STAGE_UNINITIALIZED;
    private int maxKeyListEntitySize;

    int getMaxKeyListEntitySize() {
      if (maxKeyListEntitySizeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (maxKeyListEntitySizeBuildStage == STAGE_UNINITIALIZED) {
        maxKeyListEntitySizeBuildStage = STAGE_INITIALIZING;
        this.maxKeyListEntitySize = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getMaxKeyListEntitySizeInitialize();
        maxKeyListEntitySizeBuildStage = STAGE_INITIALIZED;
      }
      return this.maxKeyListEntitySize;
    }

    void maxKeyListEntitySize(int maxKeyListEntitySize) {
      this.maxKeyListEntitySize = maxKeyListEntitySize;
      maxKeyListEntitySizeBuildStage = STAGE_INITIALIZED;
    }

    private byte keyListHashLoadFactorBuildStage = STAGE_UNINITIALIZED;
    private float keyListHashLoadFactor;

    float getKeyListHashLoadFactor() {
      if (keyListHashLoadFactorBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (keyListHashLoadFactorBuildStage == STAGE_UNINITIALIZED) {
        keyListHashLoadFactorBuildStage = STAGE_INITIALIZING;
        this.keyListHashLoadFactor = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getKeyListHashLoadFactorInitialize();
        keyListHashLoadFactorBuildStage = STAGE_INITIALIZED;
      }
      return this.keyListHashLoadFactor;
    }

    void keyListHashLoadFactor(float keyListHashLoadFactor) {
      this.keyListHashLoadFactor = keyListHashLoadFactor;
      keyListHashLoadFactorBuildStage = STAGE_INITIALIZED;
    }

    private byte keyListEntityPrefetchBuildStage = STAGE_UNINITIALIZED;
    private int keyListEntityPrefetch;

    int getKeyListEntityPrefetch() {
      if (keyListEntityPrefetchBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (keyListEntityPrefetchBuildStage == STAGE_UNINITIALIZED) {
        keyListEntityPrefetchBuildStage = STAGE_INITIALIZING;
        this.keyListEntityPrefetch = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getKeyListEntityPrefetchInitialize();
        keyListEntityPrefetchBuildStage = STAGE_INITIALIZED;
      }
      return this.keyListEntityPrefetch;
    }

    void keyListEntityPrefetch(int keyListEntityPrefetch) {
      this.keyListEntityPrefetch = keyListEntityPrefetch;
      keyListEntityPrefetchBuildStage = STAGE_INITIALIZED;
    }

    private byte commitTimeoutBuildStage = STAGE_UNINITIALIZED;
    private long commitTimeout;

    long getCommitTimeout() {
      if (commitTimeoutBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (commitTimeoutBuildStage == STAGE_UNINITIALIZED) {
        commitTimeoutBuildStage = STAGE_INITIALIZING;
        this.commitTimeout = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getCommitTimeoutInitialize();
        commitTimeoutBuildStage = STAGE_INITIALIZED;
      }
      return this.commitTimeout;
    }

    void commitTimeout(long commitTimeout) {
      this.commitTimeout = commitTimeout;
      commitTimeoutBuildStage = STAGE_INITIALIZED;
    }

    private byte commitRetriesBuildStage = STAGE_UNINITIALIZED;
    private int commitRetries;

    int getCommitRetries() {
      if (commitRetriesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (commitRetriesBuildStage == STAGE_UNINITIALIZED) {
        commitRetriesBuildStage = STAGE_INITIALIZING;
        this.commitRetries = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getCommitRetriesInitialize();
        commitRetriesBuildStage = STAGE_INITIALIZED;
      }
      return this.commitRetries;
    }

    void commitRetries(int commitRetries) {
      this.commitRetries = commitRetries;
      commitRetriesBuildStage = STAGE_INITIALIZED;
    }

    private byte retryInitialSleepMillisLowerBuildStage = STAGE_UNINITIALIZED;
    private long retryInitialSleepMillisLower;

    long getRetryInitialSleepMillisLower() {
      if (retryInitialSleepMillisLowerBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (retryInitialSleepMillisLowerBuildStage == STAGE_UNINITIALIZED) {
        retryInitialSleepMillisLowerBuildStage = STAGE_INITIALIZING;
        this.retryInitialSleepMillisLower = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getRetryInitialSleepMillisLowerInitialize();
        retryInitialSleepMillisLowerBuildStage = STAGE_INITIALIZED;
      }
      return this.retryInitialSleepMillisLower;
    }

    void retryInitialSleepMillisLower(long retryInitialSleepMillisLower) {
      this.retryInitialSleepMillisLower = retryInitialSleepMillisLower;
      retryInitialSleepMillisLowerBuildStage = STAGE_INITIALIZED;
    }

    private byte retryInitialSleepMillisUpperBuildStage = STAGE_UNINITIALIZED;
    private long retryInitialSleepMillisUpper;

    long getRetryInitialSleepMillisUpper() {
      if (retryInitialSleepMillisUpperBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (retryInitialSleepMillisUpperBuildStage == STAGE_UNINITIALIZED) {
        retryInitialSleepMillisUpperBuildStage = STAGE_INITIALIZING;
        this.retryInitialSleepMillisUpper = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getRetryInitialSleepMillisUpperInitialize();
        retryInitialSleepMillisUpperBuildStage = STAGE_INITIALIZED;
      }
      return this.retryInitialSleepMillisUpper;
    }

    void retryInitialSleepMillisUpper(long retryInitialSleepMillisUpper) {
      this.retryInitialSleepMillisUpper = retryInitialSleepMillisUpper;
      retryInitialSleepMillisUpperBuildStage = STAGE_INITIALIZED;
    }

    private byte retryMaxSleepMillisBuildStage = STAGE_UNINITIALIZED;
    private long retryMaxSleepMillis;

    long getRetryMaxSleepMillis() {
      if (retryMaxSleepMillisBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (retryMaxSleepMillisBuildStage == STAGE_UNINITIALIZED) {
        retryMaxSleepMillisBuildStage = STAGE_INITIALIZING;
        this.retryMaxSleepMillis = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getRetryMaxSleepMillisInitialize();
        retryMaxSleepMillisBuildStage = STAGE_INITIALIZED;
      }
      return this.retryMaxSleepMillis;
    }

    void retryMaxSleepMillis(long retryMaxSleepMillis) {
      this.retryMaxSleepMillis = retryMaxSleepMillis;
      retryMaxSleepMillisBuildStage = STAGE_INITIALIZED;
    }

    private byte clockBuildStage = STAGE_UNINITIALIZED;
    private java.time.Clock clock;

    java.time.Clock getClock() {
      if (clockBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (clockBuildStage == STAGE_UNINITIALIZED) {
        clockBuildStage = STAGE_INITIALIZING;
        this.clock = Objects.requireNonNull(ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getClockInitialize(), "clock");
        clockBuildStage = STAGE_INITIALIZED;
      }
      return this.clock;
    }

    void clock(java.time.Clock clock) {
      this.clock = clock;
      clockBuildStage = STAGE_INITIALIZED;
    }

    private byte parentsPerRefLogEntryBuildStage = STAGE_UNINITIALIZED;
    private int parentsPerRefLogEntry;

    int getParentsPerRefLogEntry() {
      if (parentsPerRefLogEntryBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (parentsPerRefLogEntryBuildStage == STAGE_UNINITIALIZED) {
        parentsPerRefLogEntryBuildStage = STAGE_INITIALIZING;
        this.parentsPerRefLogEntry = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getParentsPerRefLogEntryInitialize();
        parentsPerRefLogEntryBuildStage = STAGE_INITIALIZED;
      }
      return this.parentsPerRefLogEntry;
    }

    void parentsPerRefLogEntry(int parentsPerRefLogEntry) {
      this.parentsPerRefLogEntry = parentsPerRefLogEntry;
      parentsPerRefLogEntryBuildStage = STAGE_INITIALIZED;
    }

    private byte assumedWallClockDriftMicrosBuildStage = STAGE_UNINITIALIZED;
    private long assumedWallClockDriftMicros;

    long getAssumedWallClockDriftMicros() {
      if (assumedWallClockDriftMicrosBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (assumedWallClockDriftMicrosBuildStage == STAGE_UNINITIALIZED) {
        assumedWallClockDriftMicrosBuildStage = STAGE_INITIALIZING;
        this.assumedWallClockDriftMicros = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getAssumedWallClockDriftMicrosInitialize();
        assumedWallClockDriftMicrosBuildStage = STAGE_INITIALIZED;
      }
      return this.assumedWallClockDriftMicros;
    }

    void assumedWallClockDriftMicros(long assumedWallClockDriftMicros) {
      this.assumedWallClockDriftMicros = assumedWallClockDriftMicros;
      assumedWallClockDriftMicrosBuildStage = STAGE_INITIALIZED;
    }

    private byte attachmentKeysBatchSizeBuildStage = STAGE_UNINITIALIZED;
    private int attachmentKeysBatchSize;

    int getAttachmentKeysBatchSize() {
      if (attachmentKeysBatchSizeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (attachmentKeysBatchSizeBuildStage == STAGE_UNINITIALIZED) {
        attachmentKeysBatchSizeBuildStage = STAGE_INITIALIZING;
        this.attachmentKeysBatchSize = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getAttachmentKeysBatchSizeInitialize();
        attachmentKeysBatchSizeBuildStage = STAGE_INITIALIZED;
      }
      return this.attachmentKeysBatchSize;
    }

    void attachmentKeysBatchSize(int attachmentKeysBatchSize) {
      this.attachmentKeysBatchSize = attachmentKeysBatchSize;
      attachmentKeysBatchSizeBuildStage = STAGE_INITIALIZED;
    }

    private byte referencesSegmentSizeBuildStage = STAGE_UNINITIALIZED;
    private int referencesSegmentSize;

    int getReferencesSegmentSize() {
      if (referencesSegmentSizeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (referencesSegmentSizeBuildStage == STAGE_UNINITIALIZED) {
        referencesSegmentSizeBuildStage = STAGE_INITIALIZING;
        this.referencesSegmentSize = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getReferencesSegmentSizeInitialize();
        referencesSegmentSizeBuildStage = STAGE_INITIALIZED;
      }
      return this.referencesSegmentSize;
    }

    void referencesSegmentSize(int referencesSegmentSize) {
      this.referencesSegmentSize = referencesSegmentSize;
      referencesSegmentSizeBuildStage = STAGE_INITIALIZED;
    }

    private byte referencesSegmentPrefetchBuildStage = STAGE_UNINITIALIZED;
    private int referencesSegmentPrefetch;

    int getReferencesSegmentPrefetch() {
      if (referencesSegmentPrefetchBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (referencesSegmentPrefetchBuildStage == STAGE_UNINITIALIZED) {
        referencesSegmentPrefetchBuildStage = STAGE_INITIALIZING;
        this.referencesSegmentPrefetch = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getReferencesSegmentPrefetchInitialize();
        referencesSegmentPrefetchBuildStage = STAGE_INITIALIZED;
      }
      return this.referencesSegmentPrefetch;
    }

    void referencesSegmentPrefetch(int referencesSegmentPrefetch) {
      this.referencesSegmentPrefetch = referencesSegmentPrefetch;
      referencesSegmentPrefetchBuildStage = STAGE_INITIALIZED;
    }

    private byte referenceNamesBatchSizeBuildStage = STAGE_UNINITIALIZED;
    private int referenceNamesBatchSize;

    int getReferenceNamesBatchSize() {
      if (referenceNamesBatchSizeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (referenceNamesBatchSizeBuildStage == STAGE_UNINITIALIZED) {
        referenceNamesBatchSizeBuildStage = STAGE_INITIALIZING;
        this.referenceNamesBatchSize = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getReferenceNamesBatchSizeInitialize();
        referenceNamesBatchSizeBuildStage = STAGE_INITIALIZED;
      }
      return this.referenceNamesBatchSize;
    }

    void referenceNamesBatchSize(int referenceNamesBatchSize) {
      this.referenceNamesBatchSize = referenceNamesBatchSize;
      referenceNamesBatchSizeBuildStage = STAGE_INITIALIZED;
    }

    private byte refLogStripesBuildStage = STAGE_UNINITIALIZED;
    private int refLogStripes;

    int getRefLogStripes() {
      if (refLogStripesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (refLogStripesBuildStage == STAGE_UNINITIALIZED) {
        refLogStripesBuildStage = STAGE_INITIALIZING;
        this.refLogStripes = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getRefLogStripesInitialize();
        refLogStripesBuildStage = STAGE_INITIALIZED;
      }
      return this.refLogStripes;
    }

    void refLogStripes(int refLogStripes) {
      this.refLogStripes = refLogStripes;
      refLogStripesBuildStage = STAGE_INITIALIZED;
    }

    private byte commitLogScanPrefetchBuildStage = STAGE_UNINITIALIZED;
    private int commitLogScanPrefetch;

    int getCommitLogScanPrefetch() {
      if (commitLogScanPrefetchBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (commitLogScanPrefetchBuildStage == STAGE_UNINITIALIZED) {
        commitLogScanPrefetchBuildStage = STAGE_INITIALIZING;
        this.commitLogScanPrefetch = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getCommitLogScanPrefetchInitialize();
        commitLogScanPrefetchBuildStage = STAGE_INITIALIZED;
      }
      return this.commitLogScanPrefetch;
    }

    void commitLogScanPrefetch(int commitLogScanPrefetch) {
      this.commitLogScanPrefetch = commitLogScanPrefetch;
      commitLogScanPrefetchBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (repositoryIdBuildStage == STAGE_INITIALIZING) attributes.add("repositoryId");
      if (parentsPerCommitBuildStage == STAGE_INITIALIZING) attributes.add("parentsPerCommit");
      if (keyListDistanceBuildStage == STAGE_INITIALIZING) attributes.add("keyListDistance");
      if (maxKeyListSizeBuildStage == STAGE_INITIALIZING) attributes.add("maxKeyListSize");
      if (maxKeyListEntitySizeBuildStage == STAGE_INITIALIZING) attributes.add("maxKeyListEntitySize");
      if (keyListHashLoadFactorBuildStage == STAGE_INITIALIZING) attributes.add("keyListHashLoadFactor");
      if (keyListEntityPrefetchBuildStage == STAGE_INITIALIZING) attributes.add("keyListEntityPrefetch");
      if (commitTimeoutBuildStage == STAGE_INITIALIZING) attributes.add("commitTimeout");
      if (commitRetriesBuildStage == STAGE_INITIALIZING) attributes.add("commitRetries");
      if (retryInitialSleepMillisLowerBuildStage == STAGE_INITIALIZING) attributes.add("retryInitialSleepMillisLower");
      if (retryInitialSleepMillisUpperBuildStage == STAGE_INITIALIZING) attributes.add("retryInitialSleepMillisUpper");
      if (retryMaxSleepMillisBuildStage == STAGE_INITIALIZING) attributes.add("retryMaxSleepMillis");
      if (clockBuildStage == STAGE_INITIALIZING) attributes.add("clock");
      if (parentsPerRefLogEntryBuildStage == STAGE_INITIALIZING) attributes.add("parentsPerRefLogEntry");
      if (assumedWallClockDriftMicrosBuildStage == STAGE_INITIALIZING) attributes.add("assumedWallClockDriftMicros");
      if (attachmentKeysBatchSizeBuildStage == STAGE_INITIALIZING) attributes.add("attachmentKeysBatchSize");
      if (referencesSegmentSizeBuildStage == STAGE_INITIALIZING) attributes.add("referencesSegmentSize");
      if (referencesSegmentPrefetchBuildStage == STAGE_INITIALIZING) attributes.add("referencesSegmentPrefetch");
      if (referenceNamesBatchSizeBuildStage == STAGE_INITIALIZING) attributes.add("referenceNamesBatchSize");
      if (refLogStripesBuildStage == STAGE_INITIALIZING) attributes.add("refLogStripes");
      if (commitLogScanPrefetchBuildStage == STAGE_INITIALIZING) attributes.add("commitLogScanPrefetch");
      return "Cannot build AdjustableNonTransactionalDatabaseAdapterConfig, attribute initializers form cycle " + attributes;
    }
  }

  private String getRepositoryIdInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getRepositoryId();
  }

  private int getParentsPerCommitInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getParentsPerCommit();
  }

  private int getKeyListDistanceInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getKeyListDistance();
  }

  private int getMaxKeyListSizeInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getMaxKeyListSize();
  }

  private int getMaxKeyListEntitySizeInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getMaxKeyListEntitySize();
  }

  private float getKeyListHashLoadFactorInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getKeyListHashLoadFactor();
  }

  private int getKeyListEntityPrefetchInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getKeyListEntityPrefetch();
  }

  private long getCommitTimeoutInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getCommitTimeout();
  }

  private int getCommitRetriesInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getCommitRetries();
  }

  private long getRetryInitialSleepMillisLowerInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getRetryInitialSleepMillisLower();
  }

  private long getRetryInitialSleepMillisUpperInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getRetryInitialSleepMillisUpper();
  }

  private long getRetryMaxSleepMillisInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getRetryMaxSleepMillis();
  }

  private java.time.Clock getClockInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getClock();
  }

  private int getParentsPerRefLogEntryInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getParentsPerRefLogEntry();
  }

  private long getAssumedWallClockDriftMicrosInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getAssumedWallClockDriftMicros();
  }

  private int getAttachmentKeysBatchSizeInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getAttachmentKeysBatchSize();
  }

  private int getReferencesSegmentSizeInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getReferencesSegmentSize();
  }

  private int getReferencesSegmentPrefetchInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getReferencesSegmentPrefetch();
  }

  private int getReferenceNamesBatchSizeInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getReferenceNamesBatchSize();
  }

  private int getRefLogStripesInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getRefLogStripes();
  }

  private int getCommitLogScanPrefetchInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getCommitLogScanPrefetch();
  }

  /**
   * @return The value of the {@code repositoryId} attribute
   */
  @Override
  public String getRepositoryId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getRepositoryId()
        : this.repositoryId;
  }

  /**
   * @return The value of the {@code parentsPerCommit} attribute
   */
  @Override
  public int getParentsPerCommit() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getParentsPerCommit()
        : this.parentsPerCommit;
  }

  /**
   * @return The value of the {@code keyListDistance} attribute
   */
  @Override
  public int getKeyListDistance() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getKeyListDistance()
        : this.keyListDistance;
  }

  /**
   * @return The value of the {@code maxKeyListSize} attribute
   */
  @Override
  public int getMaxKeyListSize() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getMaxKeyListSize()
        : this.maxKeyListSize;
  }

  /**
   * @return The value of the {@code maxKeyListEntitySize} attribute
   */
  @Override
  public int getMaxKeyListEntitySize() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getMaxKeyListEntitySize()
        : this.maxKeyListEntitySize;
  }

  /**
   * @return The value of the {@code keyListHashLoadFactor} attribute
   */
  @Override
  public float getKeyListHashLoadFactor() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getKeyListHashLoadFactor()
        : this.keyListHashLoadFactor;
  }

  /**
   * @return The value of the {@code keyListEntityPrefetch} attribute
   */
  @Override
  public int getKeyListEntityPrefetch() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getKeyListEntityPrefetch()
        : this.keyListEntityPrefetch;
  }

  /**
   * @return The value of the {@code commitTimeout} attribute
   */
  @Override
  public long getCommitTimeout() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getCommitTimeout()
        : this.commitTimeout;
  }

  /**
   * @return The value of the {@code commitRetries} attribute
   */
  @Override
  public int getCommitRetries() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getCommitRetries()
        : this.commitRetries;
  }

  /**
   * @return The value of the {@code retryInitialSleepMillisLower} attribute
   */
  @Override
  public long getRetryInitialSleepMillisLower() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getRetryInitialSleepMillisLower()
        : this.retryInitialSleepMillisLower;
  }

  /**
   * @return The value of the {@code retryInitialSleepMillisUpper} attribute
   */
  @Override
  public long getRetryInitialSleepMillisUpper() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getRetryInitialSleepMillisUpper()
        : this.retryInitialSleepMillisUpper;
  }

  /**
   * @return The value of the {@code retryMaxSleepMillis} attribute
   */
  @Override
  public long getRetryMaxSleepMillis() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getRetryMaxSleepMillis()
        : this.retryMaxSleepMillis;
  }

  /**
   * @return The value of the {@code clock} attribute
   */
  @Override
  public java.time.Clock getClock() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getClock()
        : this.clock;
  }

  /**
   * @return The value of the {@code parentsPerRefLogEntry} attribute
   */
  @Override
  public int getParentsPerRefLogEntry() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getParentsPerRefLogEntry()
        : this.parentsPerRefLogEntry;
  }

  /**
   * @return The value of the {@code assumedWallClockDriftMicros} attribute
   */
  @Override
  public long getAssumedWallClockDriftMicros() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAssumedWallClockDriftMicros()
        : this.assumedWallClockDriftMicros;
  }

  /**
   * @return The value of the {@code attachmentKeysBatchSize} attribute
   */
  @Override
  public int getAttachmentKeysBatchSize() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAttachmentKeysBatchSize()
        : this.attachmentKeysBatchSize;
  }

  /**
   * @return The value of the {@code referencesSegmentSize} attribute
   */
  @Override
  public int getReferencesSegmentSize() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getReferencesSegmentSize()
        : this.referencesSegmentSize;
  }

  /**
   * @return The value of the {@code referencesSegmentPrefetch} attribute
   */
  @Override
  public int getReferencesSegmentPrefetch() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getReferencesSegmentPrefetch()
        : this.referencesSegmentPrefetch;
  }

  /**
   * @return The value of the {@code referenceNamesBatchSize} attribute
   */
  @Override
  public int getReferenceNamesBatchSize() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getReferenceNamesBatchSize()
        : this.referenceNamesBatchSize;
  }

  /**
   * @return The value of the {@code refLogStripes} attribute
   */
  @Override
  public int getRefLogStripes() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getRefLogStripes()
        : this.refLogStripes;
  }

  /**
   * @return The value of the {@code commitLogScanPrefetch} attribute
   */
  @Override
  public int getCommitLogScanPrefetch() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getCommitLogScanPrefetch()
        : this.commitLogScanPrefetch;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getRepositoryId() repositoryId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for repositoryId
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withRepositoryId(String value) {
    String newValue = Objects.requireNonNull(value, "repositoryId");
    if (this.repositoryId.equals(newValue)) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        newValue,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.maxKeyListEntitySize,
        this.keyListHashLoadFactor,
        this.keyListEntityPrefetch,
        this.commitTimeout,
        this.commitRetries,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.clock,
        this.parentsPerRefLogEntry,
        this.assumedWallClockDriftMicros,
        this.attachmentKeysBatchSize,
        this.referencesSegmentSize,
        this.referencesSegmentPrefetch,
        this.referenceNamesBatchSize,
        this.refLogStripes,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getParentsPerCommit() parentsPerCommit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for parentsPerCommit
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withParentsPerCommit(int value) {
    if (this.parentsPerCommit == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        value,
        this.keyListDistance,
        this.maxKeyListSize,
        this.maxKeyListEntitySize,
        this.keyListHashLoadFactor,
        this.keyListEntityPrefetch,
        this.commitTimeout,
        this.commitRetries,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.clock,
        this.parentsPerRefLogEntry,
        this.assumedWallClockDriftMicros,
        this.attachmentKeysBatchSize,
        this.referencesSegmentSize,
        this.referencesSegmentPrefetch,
        this.referenceNamesBatchSize,
        this.refLogStripes,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getKeyListDistance() keyListDistance} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for keyListDistance
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withKeyListDistance(int value) {
    if (this.keyListDistance == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        value,
        this.maxKeyListSize,
        this.maxKeyListEntitySize,
        this.keyListHashLoadFactor,
        this.keyListEntityPrefetch,
        this.commitTimeout,
        this.commitRetries,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.clock,
        this.parentsPerRefLogEntry,
        this.assumedWallClockDriftMicros,
        this.attachmentKeysBatchSize,
        this.referencesSegmentSize,
        this.referencesSegmentPrefetch,
        this.referenceNamesBatchSize,
        this.refLogStripes,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getMaxKeyListSize() maxKeyListSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxKeyListSize
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withMaxKeyListSize(int value) {
    if (this.maxKeyListSize == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        value,
        this.maxKeyListEntitySize,
        this.keyListHashLoadFactor,
        this.keyListEntityPrefetch,
        this.commitTimeout,
        this.commitRetries,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.clock,
        this.parentsPerRefLogEntry,
        this.assumedWallClockDriftMicros,
        this.attachmentKeysBatchSize,
        this.referencesSegmentSize,
        this.referencesSegmentPrefetch,
        this.referenceNamesBatchSize,
        this.refLogStripes,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getMaxKeyListEntitySize() maxKeyListEntitySize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxKeyListEntitySize
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withMaxKeyListEntitySize(int value) {
    if (this.maxKeyListEntitySize == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        value,
        this.keyListHashLoadFactor,
        this.keyListEntityPrefetch,
        this.commitTimeout,
        this.commitRetries,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.clock,
        this.parentsPerRefLogEntry,
        this.assumedWallClockDriftMicros,
        this.attachmentKeysBatchSize,
        this.referencesSegmentSize,
        this.referencesSegmentPrefetch,
        this.referenceNamesBatchSize,
        this.refLogStripes,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getKeyListHashLoadFactor() keyListHashLoadFactor} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for keyListHashLoadFactor
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withKeyListHashLoadFactor(float value) {
    if (Float.floatToIntBits(this.keyListHashLoadFactor) == Float.floatToIntBits(value)) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.maxKeyListEntitySize,
        value,
        this.keyListEntityPrefetch,
        this.commitTimeout,
        this.commitRetries,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.clock,
        this.parentsPerRefLogEntry,
        this.assumedWallClockDriftMicros,
        this.attachmentKeysBatchSize,
        this.referencesSegmentSize,
        this.referencesSegmentPrefetch,
        this.referenceNamesBatchSize,
        this.refLogStripes,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getKeyListEntityPrefetch() keyListEntityPrefetch} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for keyListEntityPrefetch
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withKeyListEntityPrefetch(int value) {
    if (this.keyListEntityPrefetch == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.maxKeyListEntitySize,
        this.keyListHashLoadFactor,
        value,
        this.commitTimeout,
        this.commitRetries,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.clock,
        this.parentsPerRefLogEntry,
        this.assumedWallClockDriftMicros,
        this.attachmentKeysBatchSize,
        this.referencesSegmentSize,
        this.referencesSegmentPrefetch,
        this.referenceNamesBatchSize,
        this.refLogStripes,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getCommitTimeout() commitTimeout} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for commitTimeout
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withCommitTimeout(long value) {
    if (this.commitTimeout == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.maxKeyListEntitySize,
        this.keyListHashLoadFactor,
        this.keyListEntityPrefetch,
        value,
        this.commitRetries,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.clock,
        this.parentsPerRefLogEntry,
        this.assumedWallClockDriftMicros,
        this.attachmentKeysBatchSize,
        this.referencesSegmentSize,
        this.referencesSegmentPrefetch,
        this.referenceNamesBatchSize,
        this.refLogStripes,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getCommitRetries() commitRetries} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for commitRetries
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withCommitRetries(int value) {
    if (this.commitRetries == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.maxKeyListEntitySize,
        this.keyListHashLoadFactor,
        this.keyListEntityPrefetch,
        this.commitTimeout,
        value,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.clock,
        this.parentsPerRefLogEntry,
        this.assumedWallClockDriftMicros,
        this.attachmentKeysBatchSize,
        this.referencesSegmentSize,
        this.referencesSegmentPrefetch,
        this.referenceNamesBatchSize,
        this.refLogStripes,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getRetryInitialSleepMillisLower() retryInitialSleepMillisLower} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for retryInitialSleepMillisLower
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withRetryInitialSleepMillisLower(long value) {
    if (this.retryInitialSleepMillisLower == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.maxKeyListEntitySize,
        this.keyListHashLoadFactor,
        this.keyListEntityPrefetch,
        this.commitTimeout,
        this.commitRetries,
        value,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.clock,
        this.parentsPerRefLogEntry,
        this.assumedWallClockDriftMicros,
        this.attachmentKeysBatchSize,
        this.referencesSegmentSize,
        this.referencesSegmentPrefetch,
        this.referenceNamesBatchSize,
        this.refLogStripes,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getRetryInitialSleepMillisUpper() retryInitialSleepMillisUpper} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for retryInitialSleepMillisUpper
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withRetryInitialSleepMillisUpper(long value) {
    if (this.retryInitialSleepMillisUpper == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.maxKeyListEntitySize,
        this.keyListHashLoadFactor,
        this.keyListEntityPrefetch,
        this.commitTimeout,
        this.commitRetries,
        this.retryInitialSleepMillisLower,
        value,
        this.retryMaxSleepMillis,
        this.clock,
        this.parentsPerRefLogEntry,
        this.assumedWallClockDriftMicros,
        this.attachmentKeysBatchSize,
        this.referencesSegmentSize,
        this.referencesSegmentPrefetch,
        this.referenceNamesBatchSize,
        this.refLogStripes,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getRetryMaxSleepMillis() retryMaxSleepMillis} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for retryMaxSleepMillis
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withRetryMaxSleepMillis(long value) {
    if (this.retryMaxSleepMillis == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.maxKeyListEntitySize,
        this.keyListHashLoadFactor,
        this.keyListEntityPrefetch,
        this.commitTimeout,
        this.commitRetries,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        value,
        this.clock,
        this.parentsPerRefLogEntry,
        this.assumedWallClockDriftMicros,
        this.attachmentKeysBatchSize,
        this.referencesSegmentSize,
        this.referencesSegmentPrefetch,
        this.referenceNamesBatchSize,
        this.refLogStripes,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getClock() clock} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for clock
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withClock(java.time.Clock value) {
    if (this.clock == value) return this;
    java.time.Clock newValue = Objects.requireNonNull(value, "clock");
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.maxKeyListEntitySize,
        this.keyListHashLoadFactor,
        this.keyListEntityPrefetch,
        this.commitTimeout,
        this.commitRetries,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        newValue,
        this.parentsPerRefLogEntry,
        this.assumedWallClockDriftMicros,
        this.attachmentKeysBatchSize,
        this.referencesSegmentSize,
        this.referencesSegmentPrefetch,
        this.referenceNamesBatchSize,
        this.refLogStripes,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getParentsPerRefLogEntry() parentsPerRefLogEntry} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for parentsPerRefLogEntry
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withParentsPerRefLogEntry(int value) {
    if (this.parentsPerRefLogEntry == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.maxKeyListEntitySize,
        this.keyListHashLoadFactor,
        this.keyListEntityPrefetch,
        this.commitTimeout,
        this.commitRetries,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.clock,
        value,
        this.assumedWallClockDriftMicros,
        this.attachmentKeysBatchSize,
        this.referencesSegmentSize,
        this.referencesSegmentPrefetch,
        this.referenceNamesBatchSize,
        this.refLogStripes,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getAssumedWallClockDriftMicros() assumedWallClockDriftMicros} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for assumedWallClockDriftMicros
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withAssumedWallClockDriftMicros(long value) {
    if (this.assumedWallClockDriftMicros == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.maxKeyListEntitySize,
        this.keyListHashLoadFactor,
        this.keyListEntityPrefetch,
        this.commitTimeout,
        this.commitRetries,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.clock,
        this.parentsPerRefLogEntry,
        value,
        this.attachmentKeysBatchSize,
        this.referencesSegmentSize,
        this.referencesSegmentPrefetch,
        this.referenceNamesBatchSize,
        this.refLogStripes,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getAttachmentKeysBatchSize() attachmentKeysBatchSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for attachmentKeysBatchSize
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withAttachmentKeysBatchSize(int value) {
    if (this.attachmentKeysBatchSize == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.maxKeyListEntitySize,
        this.keyListHashLoadFactor,
        this.keyListEntityPrefetch,
        this.commitTimeout,
        this.commitRetries,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.clock,
        this.parentsPerRefLogEntry,
        this.assumedWallClockDriftMicros,
        value,
        this.referencesSegmentSize,
        this.referencesSegmentPrefetch,
        this.referenceNamesBatchSize,
        this.refLogStripes,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getReferencesSegmentSize() referencesSegmentSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for referencesSegmentSize
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withReferencesSegmentSize(int value) {
    if (this.referencesSegmentSize == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.maxKeyListEntitySize,
        this.keyListHashLoadFactor,
        this.keyListEntityPrefetch,
        this.commitTimeout,
        this.commitRetries,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.clock,
        this.parentsPerRefLogEntry,
        this.assumedWallClockDriftMicros,
        this.attachmentKeysBatchSize,
        value,
        this.referencesSegmentPrefetch,
        this.referenceNamesBatchSize,
        this.refLogStripes,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getReferencesSegmentPrefetch() referencesSegmentPrefetch} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for referencesSegmentPrefetch
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withReferencesSegmentPrefetch(int value) {
    if (this.referencesSegmentPrefetch == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.maxKeyListEntitySize,
        this.keyListHashLoadFactor,
        this.keyListEntityPrefetch,
        this.commitTimeout,
        this.commitRetries,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.clock,
        this.parentsPerRefLogEntry,
        this.assumedWallClockDriftMicros,
        this.attachmentKeysBatchSize,
        this.referencesSegmentSize,
        value,
        this.referenceNamesBatchSize,
        this.refLogStripes,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getReferenceNamesBatchSize() referenceNamesBatchSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for referenceNamesBatchSize
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withReferenceNamesBatchSize(int value) {
    if (this.referenceNamesBatchSize == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.maxKeyListEntitySize,
        this.keyListHashLoadFactor,
        this.keyListEntityPrefetch,
        this.commitTimeout,
        this.commitRetries,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.clock,
        this.parentsPerRefLogEntry,
        this.assumedWallClockDriftMicros,
        this.attachmentKeysBatchSize,
        this.referencesSegmentSize,
        this.referencesSegmentPrefetch,
        value,
        this.refLogStripes,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getRefLogStripes() refLogStripes} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for refLogStripes
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withRefLogStripes(int value) {
    if (this.refLogStripes == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.maxKeyListEntitySize,
        this.keyListHashLoadFactor,
        this.keyListEntityPrefetch,
        this.commitTimeout,
        this.commitRetries,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.clock,
        this.parentsPerRefLogEntry,
        this.assumedWallClockDriftMicros,
        this.attachmentKeysBatchSize,
        this.referencesSegmentSize,
        this.referencesSegmentPrefetch,
        this.referenceNamesBatchSize,
        value,
        this.commitLogScanPrefetch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getCommitLogScanPrefetch() commitLogScanPrefetch} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for commitLogScanPrefetch
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withCommitLogScanPrefetch(int value) {
    if (this.commitLogScanPrefetch == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.maxKeyListEntitySize,
        this.keyListHashLoadFactor,
        this.keyListEntityPrefetch,
        this.commitTimeout,
        this.commitRetries,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.clock,
        this.parentsPerRefLogEntry,
        this.assumedWallClockDriftMicros,
        this.attachmentKeysBatchSize,
        this.referencesSegmentSize,
        this.referencesSegmentPrefetch,
        this.referenceNamesBatchSize,
        this.refLogStripes,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAdjustableNonTransactionalDatabaseAdapterConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAdjustableNonTransactionalDatabaseAdapterConfig
        && equalTo(0, (ImmutableAdjustableNonTransactionalDatabaseAdapterConfig) another);
  }

  private boolean equalTo(int synthetic, ImmutableAdjustableNonTransactionalDatabaseAdapterConfig another) {
    return repositoryId.equals(another.repositoryId)
        && parentsPerCommit == another.parentsPerCommit
        && keyListDistance == another.keyListDistance
        && maxKeyListSize == another.maxKeyListSize
        && maxKeyListEntitySize == another.maxKeyListEntitySize
        && Float.floatToIntBits(keyListHashLoadFactor) == Float.floatToIntBits(another.keyListHashLoadFactor)
        && keyListEntityPrefetch == another.keyListEntityPrefetch
        && commitTimeout == another.commitTimeout
        && commitRetries == another.commitRetries
        && retryInitialSleepMillisLower == another.retryInitialSleepMillisLower
        && retryInitialSleepMillisUpper == another.retryInitialSleepMillisUpper
        && retryMaxSleepMillis == another.retryMaxSleepMillis
        && clock.equals(another.clock)
        && parentsPerRefLogEntry == another.parentsPerRefLogEntry
        && assumedWallClockDriftMicros == another.assumedWallClockDriftMicros
        && attachmentKeysBatchSize == another.attachmentKeysBatchSize
        && referencesSegmentSize == another.referencesSegmentSize
        && referencesSegmentPrefetch == another.referencesSegmentPrefetch
        && referenceNamesBatchSize == another.referenceNamesBatchSize
        && refLogStripes == another.refLogStripes
        && commitLogScanPrefetch == another.commitLogScanPrefetch;
  }

  /**
   * Computes a hash code from attributes: {@code repositoryId}, {@code parentsPerCommit}, {@code keyListDistance}, {@code maxKeyListSize}, {@code maxKeyListEntitySize}, {@code keyListHashLoadFactor}, {@code keyListEntityPrefetch}, {@code commitTimeout}, {@code commitRetries}, {@code retryInitialSleepMillisLower}, {@code retryInitialSleepMillisUpper}, {@code retryMaxSleepMillis}, {@code clock}, {@code parentsPerRefLogEntry}, {@code assumedWallClockDriftMicros}, {@code attachmentKeysBatchSize}, {@code referencesSegmentSize}, {@code referencesSegmentPrefetch}, {@code referenceNamesBatchSize}, {@code refLogStripes}, {@code commitLogScanPrefetch}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + repositoryId.hashCode();
    h += (h << 5) + parentsPerCommit;
    h += (h << 5) + keyListDistance;
    h += (h << 5) + maxKeyListSize;
    h += (h << 5) + maxKeyListEntitySize;
    h += (h << 5) + Floats.hashCode(keyListHashLoadFactor);
    h += (h << 5) + keyListEntityPrefetch;
    h += (h << 5) + Longs.hashCode(commitTimeout);
    h += (h << 5) + commitRetries;
    h += (h << 5) + Longs.hashCode(retryInitialSleepMillisLower);
    h += (h << 5) + Longs.hashCode(retryInitialSleepMillisUpper);
    h += (h << 5) + Longs.hashCode(retryMaxSleepMillis);
    h += (h << 5) + clock.hashCode();
    h += (h << 5) + parentsPerRefLogEntry;
    h += (h << 5) + Longs.hashCode(assumedWallClockDriftMicros);
    h += (h << 5) + attachmentKeysBatchSize;
    h += (h << 5) + referencesSegmentSize;
    h += (h << 5) + referencesSegmentPrefetch;
    h += (h << 5) + referenceNamesBatchSize;
    h += (h << 5) + refLogStripes;
    h += (h << 5) + commitLogScanPrefetch;
    return h;
  }

  /**
   * Prints the immutable value {@code AdjustableNonTransactionalDatabaseAdapterConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("AdjustableNonTransactionalDatabaseAdapterConfig")
        .omitNullValues()
        .add("repositoryId", repositoryId)
        .add("parentsPerCommit", parentsPerCommit)
        .add("keyListDistance", keyListDistance)
        .add("maxKeyListSize", maxKeyListSize)
        .add("maxKeyListEntitySize", maxKeyListEntitySize)
        .add("keyListHashLoadFactor", keyListHashLoadFactor)
        .add("keyListEntityPrefetch", keyListEntityPrefetch)
        .add("commitTimeout", commitTimeout)
        .add("commitRetries", commitRetries)
        .add("retryInitialSleepMillisLower", retryInitialSleepMillisLower)
        .add("retryInitialSleepMillisUpper", retryInitialSleepMillisUpper)
        .add("retryMaxSleepMillis", retryMaxSleepMillis)
        .add("clock", clock)
        .add("parentsPerRefLogEntry", parentsPerRefLogEntry)
        .add("assumedWallClockDriftMicros", assumedWallClockDriftMicros)
        .add("attachmentKeysBatchSize", attachmentKeysBatchSize)
        .add("referencesSegmentSize", referencesSegmentSize)
        .add("referencesSegmentPrefetch", referencesSegmentPrefetch)
        .add("referenceNamesBatchSize", referenceNamesBatchSize)
        .add("refLogStripes", refLogStripes)
        .add("commitLogScanPrefetch", commitLogScanPrefetch)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link AdjustableNonTransactionalDatabaseAdapterConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AdjustableNonTransactionalDatabaseAdapterConfig instance
   */
  public static ImmutableAdjustableNonTransactionalDatabaseAdapterConfig copyOf(AdjustableNonTransactionalDatabaseAdapterConfig instance) {
    if (instance instanceof ImmutableAdjustableNonTransactionalDatabaseAdapterConfig) {
      return (ImmutableAdjustableNonTransactionalDatabaseAdapterConfig) instance;
    }
    return ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAdjustableNonTransactionalDatabaseAdapterConfig ImmutableAdjustableNonTransactionalDatabaseAdapterConfig}.
   * <pre>
   * ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.builder()
   *    .repositoryId(String) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getRepositoryId() repositoryId}
   *    .parentsPerCommit(int) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getParentsPerCommit() parentsPerCommit}
   *    .keyListDistance(int) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getKeyListDistance() keyListDistance}
   *    .maxKeyListSize(int) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getMaxKeyListSize() maxKeyListSize}
   *    .maxKeyListEntitySize(int) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getMaxKeyListEntitySize() maxKeyListEntitySize}
   *    .keyListHashLoadFactor(float) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getKeyListHashLoadFactor() keyListHashLoadFactor}
   *    .keyListEntityPrefetch(int) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getKeyListEntityPrefetch() keyListEntityPrefetch}
   *    .commitTimeout(long) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getCommitTimeout() commitTimeout}
   *    .commitRetries(int) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getCommitRetries() commitRetries}
   *    .retryInitialSleepMillisLower(long) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getRetryInitialSleepMillisLower() retryInitialSleepMillisLower}
   *    .retryInitialSleepMillisUpper(long) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getRetryInitialSleepMillisUpper() retryInitialSleepMillisUpper}
   *    .retryMaxSleepMillis(long) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getRetryMaxSleepMillis() retryMaxSleepMillis}
   *    .clock(Clock) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getClock() clock}
   *    .parentsPerRefLogEntry(int) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getParentsPerRefLogEntry() parentsPerRefLogEntry}
   *    .assumedWallClockDriftMicros(long) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getAssumedWallClockDriftMicros() assumedWallClockDriftMicros}
   *    .attachmentKeysBatchSize(int) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getAttachmentKeysBatchSize() attachmentKeysBatchSize}
   *    .referencesSegmentSize(int) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getReferencesSegmentSize() referencesSegmentSize}
   *    .referencesSegmentPrefetch(int) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getReferencesSegmentPrefetch() referencesSegmentPrefetch}
   *    .referenceNamesBatchSize(int) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getReferenceNamesBatchSize() referenceNamesBatchSize}
   *    .refLogStripes(int) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getRefLogStripes() refLogStripes}
   *    .commitLogScanPrefetch(int) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getCommitLogScanPrefetch() commitLogScanPrefetch}
   *    .build();
   * </pre>
   * @return A new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAdjustableNonTransactionalDatabaseAdapterConfig ImmutableAdjustableNonTransactionalDatabaseAdapterConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AdjustableNonTransactionalDatabaseAdapterConfig", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_PARENTS_PER_COMMIT = 0x1L;
    private static final long OPT_BIT_KEY_LIST_DISTANCE = 0x2L;
    private static final long OPT_BIT_MAX_KEY_LIST_SIZE = 0x4L;
    private static final long OPT_BIT_MAX_KEY_LIST_ENTITY_SIZE = 0x8L;
    private static final long OPT_BIT_KEY_LIST_HASH_LOAD_FACTOR = 0x10L;
    private static final long OPT_BIT_KEY_LIST_ENTITY_PREFETCH = 0x20L;
    private static final long OPT_BIT_COMMIT_TIMEOUT = 0x40L;
    private static final long OPT_BIT_COMMIT_RETRIES = 0x80L;
    private static final long OPT_BIT_RETRY_INITIAL_SLEEP_MILLIS_LOWER = 0x100L;
    private static final long OPT_BIT_RETRY_INITIAL_SLEEP_MILLIS_UPPER = 0x200L;
    private static final long OPT_BIT_RETRY_MAX_SLEEP_MILLIS = 0x400L;
    private static final long OPT_BIT_PARENTS_PER_REF_LOG_ENTRY = 0x800L;
    private static final long OPT_BIT_ASSUMED_WALL_CLOCK_DRIFT_MICROS = 0x1000L;
    private static final long OPT_BIT_ATTACHMENT_KEYS_BATCH_SIZE = 0x2000L;
    private static final long OPT_BIT_REFERENCES_SEGMENT_SIZE = 0x4000L;
    private static final long OPT_BIT_REFERENCES_SEGMENT_PREFETCH = 0x8000L;
    private static final long OPT_BIT_REFERENCE_NAMES_BATCH_SIZE = 0x10000L;
    private static final long OPT_BIT_REF_LOG_STRIPES = 0x20000L;
    private static final long OPT_BIT_COMMIT_LOG_SCAN_PREFETCH = 0x40000L;
    private long optBits;

    private @Nullable String repositoryId;
    private int parentsPerCommit;
    private int keyListDistance;
    private int maxKeyListSize;
    private int maxKeyListEntitySize;
    private float keyListHashLoadFactor;
    private int keyListEntityPrefetch;
    private long commitTimeout;
    private int commitRetries;
    private long retryInitialSleepMillisLower;
    private long retryInitialSleepMillisUpper;
    private long retryMaxSleepMillis;
    private @Nullable java.time.Clock clock;
    private int parentsPerRefLogEntry;
    private long assumedWallClockDriftMicros;
    private int attachmentKeysBatchSize;
    private int referencesSegmentSize;
    private int referencesSegmentPrefetch;
    private int referenceNamesBatchSize;
    private int refLogStripes;
    private int commitLogScanPrefetch;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AdjustableNonTransactionalDatabaseAdapterConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  @CanIgnoreReturnValue 
    public final Builder from(AdjustableNonTransactionalDatabaseAdapterConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code AdjustableDatabaseAdapterConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  @CanIgnoreReturnValue 
    public final Builder from(AdjustableDatabaseAdapterConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DatabaseAdapterConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  @CanIgnoreReturnValue 
    public final Builder from(DatabaseAdapterConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code NonTransactionalDatabaseAdapterConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  @CanIgnoreReturnValue 
    public final Builder from(NonTransactionalDatabaseAdapterConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof AdjustableNonTransactionalDatabaseAdapterConfig) {
        AdjustableNonTransactionalDatabaseAdapterConfig instance = (AdjustableNonTransactionalDatabaseAdapterConfig) object;
        if ((bits & 0x1L) == 0) {
          maxKeyListSize(instance.getMaxKeyListSize());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          retryInitialSleepMillisUpper(instance.getRetryInitialSleepMillisUpper());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          retryMaxSleepMillis(instance.getRetryMaxSleepMillis());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          retryInitialSleepMillisLower(instance.getRetryInitialSleepMillisLower());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          refLogStripes(instance.getRefLogStripes());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          keyListDistance(instance.getKeyListDistance());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          assumedWallClockDriftMicros(instance.getAssumedWallClockDriftMicros());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          referenceNamesBatchSize(instance.getReferenceNamesBatchSize());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          parentsPerCommit(instance.getParentsPerCommit());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          clock(instance.getClock());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          referencesSegmentSize(instance.getReferencesSegmentSize());
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          keyListHashLoadFactor(instance.getKeyListHashLoadFactor());
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          commitRetries(instance.getCommitRetries());
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          parentsPerRefLogEntry(instance.getParentsPerRefLogEntry());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          maxKeyListEntitySize(instance.getMaxKeyListEntitySize());
          bits |= 0x4000L;
        }
        if ((bits & 0x8000L) == 0) {
          commitTimeout(instance.getCommitTimeout());
          bits |= 0x8000L;
        }
        if ((bits & 0x10000L) == 0) {
          commitLogScanPrefetch(instance.getCommitLogScanPrefetch());
          bits |= 0x10000L;
        }
        if ((bits & 0x20000L) == 0) {
          repositoryId(instance.getRepositoryId());
          bits |= 0x20000L;
        }
        if ((bits & 0x40000L) == 0) {
          attachmentKeysBatchSize(instance.getAttachmentKeysBatchSize());
          bits |= 0x40000L;
        }
        if ((bits & 0x80000L) == 0) {
          keyListEntityPrefetch(instance.getKeyListEntityPrefetch());
          bits |= 0x80000L;
        }
        if ((bits & 0x100000L) == 0) {
          referencesSegmentPrefetch(instance.getReferencesSegmentPrefetch());
          bits |= 0x100000L;
        }
      }
      if (object instanceof AdjustableDatabaseAdapterConfig) {
        AdjustableDatabaseAdapterConfig instance = (AdjustableDatabaseAdapterConfig) object;
        if ((bits & 0x1L) == 0) {
          maxKeyListSize(instance.getMaxKeyListSize());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          retryInitialSleepMillisUpper(instance.getRetryInitialSleepMillisUpper());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          retryMaxSleepMillis(instance.getRetryMaxSleepMillis());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          retryInitialSleepMillisLower(instance.getRetryInitialSleepMillisLower());
          bits |= 0x8L;
        }
        if ((bits & 0x20L) == 0) {
          keyListDistance(instance.getKeyListDistance());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          assumedWallClockDriftMicros(instance.getAssumedWallClockDriftMicros());
          bits |= 0x40L;
        }
        if ((bits & 0x100L) == 0) {
          parentsPerCommit(instance.getParentsPerCommit());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          clock(instance.getClock());
          bits |= 0x200L;
        }
        if ((bits & 0x800L) == 0) {
          keyListHashLoadFactor(instance.getKeyListHashLoadFactor());
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          commitRetries(instance.getCommitRetries());
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          parentsPerRefLogEntry(instance.getParentsPerRefLogEntry());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          maxKeyListEntitySize(instance.getMaxKeyListEntitySize());
          bits |= 0x4000L;
        }
        if ((bits & 0x8000L) == 0) {
          commitTimeout(instance.getCommitTimeout());
          bits |= 0x8000L;
        }
        if ((bits & 0x20000L) == 0) {
          repositoryId(instance.getRepositoryId());
          bits |= 0x20000L;
        }
        if ((bits & 0x40000L) == 0) {
          attachmentKeysBatchSize(instance.getAttachmentKeysBatchSize());
          bits |= 0x40000L;
        }
        if ((bits & 0x80000L) == 0) {
          keyListEntityPrefetch(instance.getKeyListEntityPrefetch());
          bits |= 0x80000L;
        }
      }
      if (object instanceof DatabaseAdapterConfig) {
        DatabaseAdapterConfig instance = (DatabaseAdapterConfig) object;
        if ((bits & 0x1L) == 0) {
          maxKeyListSize(instance.getMaxKeyListSize());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          retryInitialSleepMillisUpper(instance.getRetryInitialSleepMillisUpper());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          retryMaxSleepMillis(instance.getRetryMaxSleepMillis());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          retryInitialSleepMillisLower(instance.getRetryInitialSleepMillisLower());
          bits |= 0x8L;
        }
        if ((bits & 0x20L) == 0) {
          keyListDistance(instance.getKeyListDistance());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          assumedWallClockDriftMicros(instance.getAssumedWallClockDriftMicros());
          bits |= 0x40L;
        }
        if ((bits & 0x100L) == 0) {
          parentsPerCommit(instance.getParentsPerCommit());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          clock(instance.getClock());
          bits |= 0x200L;
        }
        if ((bits & 0x800L) == 0) {
          keyListHashLoadFactor(instance.getKeyListHashLoadFactor());
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          commitRetries(instance.getCommitRetries());
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          parentsPerRefLogEntry(instance.getParentsPerRefLogEntry());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          maxKeyListEntitySize(instance.getMaxKeyListEntitySize());
          bits |= 0x4000L;
        }
        if ((bits & 0x8000L) == 0) {
          commitTimeout(instance.getCommitTimeout());
          bits |= 0x8000L;
        }
        if ((bits & 0x20000L) == 0) {
          repositoryId(instance.getRepositoryId());
          bits |= 0x20000L;
        }
        if ((bits & 0x40000L) == 0) {
          attachmentKeysBatchSize(instance.getAttachmentKeysBatchSize());
          bits |= 0x40000L;
        }
        if ((bits & 0x80000L) == 0) {
          keyListEntityPrefetch(instance.getKeyListEntityPrefetch());
          bits |= 0x80000L;
        }
      }
      if (object instanceof NonTransactionalDatabaseAdapterConfig) {
        NonTransactionalDatabaseAdapterConfig instance = (NonTransactionalDatabaseAdapterConfig) object;
        if ((bits & 0x1L) == 0) {
          maxKeyListSize(instance.getMaxKeyListSize());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          retryInitialSleepMillisUpper(instance.getRetryInitialSleepMillisUpper());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          retryMaxSleepMillis(instance.getRetryMaxSleepMillis());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          retryInitialSleepMillisLower(instance.getRetryInitialSleepMillisLower());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          refLogStripes(instance.getRefLogStripes());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          keyListDistance(instance.getKeyListDistance());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          assumedWallClockDriftMicros(instance.getAssumedWallClockDriftMicros());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          referenceNamesBatchSize(instance.getReferenceNamesBatchSize());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          parentsPerCommit(instance.getParentsPerCommit());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          clock(instance.getClock());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          referencesSegmentSize(instance.getReferencesSegmentSize());
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          keyListHashLoadFactor(instance.getKeyListHashLoadFactor());
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          commitRetries(instance.getCommitRetries());
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          parentsPerRefLogEntry(instance.getParentsPerRefLogEntry());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          maxKeyListEntitySize(instance.getMaxKeyListEntitySize());
          bits |= 0x4000L;
        }
        if ((bits & 0x8000L) == 0) {
          commitTimeout(instance.getCommitTimeout());
          bits |= 0x8000L;
        }
        if ((bits & 0x10000L) == 0) {
          commitLogScanPrefetch(instance.getCommitLogScanPrefetch());
          bits |= 0x10000L;
        }
        if ((bits & 0x20000L) == 0) {
          repositoryId(instance.getRepositoryId());
          bits |= 0x20000L;
        }
        if ((bits & 0x40000L) == 0) {
          attachmentKeysBatchSize(instance.getAttachmentKeysBatchSize());
          bits |= 0x40000L;
        }
        if ((bits & 0x80000L) == 0) {
          keyListEntityPrefetch(instance.getKeyListEntityPrefetch());
          bits |= 0x80000L;
        }
        if ((bits & 0x100000L) == 0) {
          referencesSegmentPrefetch(instance.getReferencesSegmentPrefetch());
          bits |= 0x100000L;
        }
      }
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getRepositoryId() repositoryId} attribute.
     * @param repositoryId The value for repositoryId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder repositoryId(String repositoryId) {
      this.repositoryId = Objects.requireNonNull(repositoryId, "repositoryId");
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getParentsPerCommit() parentsPerCommit} attribute.
     * @param parentsPerCommit The value for parentsPerCommit 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder parentsPerCommit(int parentsPerCommit) {
      this.parentsPerCommit = parentsPerCommit;
      optBits |= 0x1L;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getKeyListDistance() keyListDistance} attribute.
     * @param keyListDistance The value for keyListDistance 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder keyListDistance(int keyListDistance) {
      this.keyListDistance = keyListDistance;
      optBits |= 0x2L;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getMaxKeyListSize() maxKeyListSize} attribute.
     * @param maxKeyListSize The value for maxKeyListSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder maxKeyListSize(int maxKeyListSize) {
      this.maxKeyListSize = maxKeyListSize;
      optBits |= 0x4L;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getMaxKeyListEntitySize() maxKeyListEntitySize} attribute.
     * @param maxKeyListEntitySize The value for maxKeyListEntitySize 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder maxKeyListEntitySize(int maxKeyListEntitySize) {
      this.maxKeyListEntitySize = maxKeyListEntitySize;
      optBits |= 0x8L;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getKeyListHashLoadFactor() keyListHashLoadFactor} attribute.
     * @param keyListHashLoadFactor The value for keyListHashLoadFactor 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder keyListHashLoadFactor(float keyListHashLoadFactor) {
      this.keyListHashLoadFactor = keyListHashLoadFactor;
      optBits |= 0x10L;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getKeyListEntityPrefetch() keyListEntityPrefetch} attribute.
     * @param keyListEntityPrefetch The value for keyListEntityPrefetch 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder keyListEntityPrefetch(int keyListEntityPrefetch) {
      this.keyListEntityPrefetch = keyListEntityPrefetch;
      optBits |= 0x20L;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getCommitTimeout() commitTimeout} attribute.
     * @param commitTimeout The value for commitTimeout 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder commitTimeout(long commitTimeout) {
      this.commitTimeout = commitTimeout;
      optBits |= 0x40L;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getCommitRetries() commitRetries} attribute.
     * @param commitRetries The value for commitRetries 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder commitRetries(int commitRetries) {
      this.commitRetries = commitRetries;
      optBits |= 0x80L;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getRetryInitialSleepMillisLower() retryInitialSleepMillisLower} attribute.
     * @param retryInitialSleepMillisLower The value for retryInitialSleepMillisLower 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder retryInitialSleepMillisLower(long retryInitialSleepMillisLower) {
      this.retryInitialSleepMillisLower = retryInitialSleepMillisLower;
      optBits |= 0x100L;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getRetryInitialSleepMillisUpper() retryInitialSleepMillisUpper} attribute.
     * @param retryInitialSleepMillisUpper The value for retryInitialSleepMillisUpper 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder retryInitialSleepMillisUpper(long retryInitialSleepMillisUpper) {
      this.retryInitialSleepMillisUpper = retryInitialSleepMillisUpper;
      optBits |= 0x200L;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getRetryMaxSleepMillis() retryMaxSleepMillis} attribute.
     * @param retryMaxSleepMillis The value for retryMaxSleepMillis 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder retryMaxSleepMillis(long retryMaxSleepMillis) {
      this.retryMaxSleepMillis = retryMaxSleepMillis;
      optBits |= 0x400L;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getClock() clock} attribute.
     * @param clock The value for clock 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder clock(java.time.Clock clock) {
      this.clock = Objects.requireNonNull(clock, "clock");
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getParentsPerRefLogEntry() parentsPerRefLogEntry} attribute.
     * @param parentsPerRefLogEntry The value for parentsPerRefLogEntry 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder parentsPerRefLogEntry(int parentsPerRefLogEntry) {
      this.parentsPerRefLogEntry = parentsPerRefLogEntry;
      optBits |= 0x800L;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getAssumedWallClockDriftMicros() assumedWallClockDriftMicros} attribute.
     * @param assumedWallClockDriftMicros The value for assumedWallClockDriftMicros 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder assumedWallClockDriftMicros(long assumedWallClockDriftMicros) {
      this.assumedWallClockDriftMicros = assumedWallClockDriftMicros;
      optBits |= 0x1000L;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getAttachmentKeysBatchSize() attachmentKeysBatchSize} attribute.
     * @param attachmentKeysBatchSize The value for attachmentKeysBatchSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder attachmentKeysBatchSize(int attachmentKeysBatchSize) {
      this.attachmentKeysBatchSize = attachmentKeysBatchSize;
      optBits |= 0x2000L;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getReferencesSegmentSize() referencesSegmentSize} attribute.
     * @param referencesSegmentSize The value for referencesSegmentSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder referencesSegmentSize(int referencesSegmentSize) {
      this.referencesSegmentSize = referencesSegmentSize;
      optBits |= 0x4000L;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getReferencesSegmentPrefetch() referencesSegmentPrefetch} attribute.
     * @param referencesSegmentPrefetch The value for referencesSegmentPrefetch 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder referencesSegmentPrefetch(int referencesSegmentPrefetch) {
      this.referencesSegmentPrefetch = referencesSegmentPrefetch;
      optBits |= 0x8000L;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getReferenceNamesBatchSize() referenceNamesBatchSize} attribute.
     * @param referenceNamesBatchSize The value for referenceNamesBatchSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder referenceNamesBatchSize(int referenceNamesBatchSize) {
      this.referenceNamesBatchSize = referenceNamesBatchSize;
      optBits |= 0x10000L;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getRefLogStripes() refLogStripes} attribute.
     * @param refLogStripes The value for refLogStripes 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder refLogStripes(int refLogStripes) {
      this.refLogStripes = refLogStripes;
      optBits |= 0x20000L;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getCommitLogScanPrefetch() commitLogScanPrefetch} attribute.
     * @param commitLogScanPrefetch The value for commitLogScanPrefetch 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder commitLogScanPrefetch(int commitLogScanPrefetch) {
      this.commitLogScanPrefetch = commitLogScanPrefetch;
      optBits |= 0x40000L;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAdjustableNonTransactionalDatabaseAdapterConfig ImmutableAdjustableNonTransactionalDatabaseAdapterConfig}.
     * @return An immutable instance of AdjustableNonTransactionalDatabaseAdapterConfig
     */
    public ImmutableAdjustableNonTransactionalDatabaseAdapterConfig build() {
      return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(this);
    }

    private boolean parentsPerCommitIsSet() {
      return (optBits & OPT_BIT_PARENTS_PER_COMMIT) != 0;
    }

    private boolean keyListDistanceIsSet() {
      return (optBits & OPT_BIT_KEY_LIST_DISTANCE) != 0;
    }

    private boolean maxKeyListSizeIsSet() {
      return (optBits & OPT_BIT_MAX_KEY_LIST_SIZE) != 0;
    }

    private boolean maxKeyListEntitySizeIsSet() {
      return (optBits & OPT_BIT_MAX_KEY_LIST_ENTITY_SIZE) != 0;
    }

    private boolean keyListHashLoadFactorIsSet() {
      return (optBits & OPT_BIT_KEY_LIST_HASH_LOAD_FACTOR) != 0;
    }

    private boolean keyListEntityPrefetchIsSet() {
      return (optBits & OPT_BIT_KEY_LIST_ENTITY_PREFETCH) != 0;
    }

    private boolean commitTimeoutIsSet() {
      return (optBits & OPT_BIT_COMMIT_TIMEOUT) != 0;
    }

    private boolean commitRetriesIsSet() {
      return (optBits & OPT_BIT_COMMIT_RETRIES) != 0;
    }

    private boolean retryInitialSleepMillisLowerIsSet() {
      return (optBits & OPT_BIT_RETRY_INITIAL_SLEEP_MILLIS_LOWER) != 0;
    }

    private boolean retryInitialSleepMillisUpperIsSet() {
      return (optBits & OPT_BIT_RETRY_INITIAL_SLEEP_MILLIS_UPPER) != 0;
    }

    private boolean retryMaxSleepMillisIsSet() {
      return (optBits & OPT_BIT_RETRY_MAX_SLEEP_MILLIS) != 0;
    }

    private boolean parentsPerRefLogEntryIsSet() {
      return (optBits & OPT_BIT_PARENTS_PER_REF_LOG_ENTRY) != 0;
    }

    private boolean assumedWallClockDriftMicrosIsSet() {
      return (optBits & OPT_BIT_ASSUMED_WALL_CLOCK_DRIFT_MICROS) != 0;
    }

    private boolean attachmentKeysBatchSizeIsSet() {
      return (optBits & OPT_BIT_ATTACHMENT_KEYS_BATCH_SIZE) != 0;
    }

    private boolean referencesSegmentSizeIsSet() {
      return (optBits & OPT_BIT_REFERENCES_SEGMENT_SIZE) != 0;
    }

    private boolean referencesSegmentPrefetchIsSet() {
      return (optBits & OPT_BIT_REFERENCES_SEGMENT_PREFETCH) != 0;
    }

    private boolean referenceNamesBatchSizeIsSet() {
      return (optBits & OPT_BIT_REFERENCE_NAMES_BATCH_SIZE) != 0;
    }

    private boolean refLogStripesIsSet() {
      return (optBits & OPT_BIT_REF_LOG_STRIPES) != 0;
    }

    private boolean commitLogScanPrefetchIsSet() {
      return (optBits & OPT_BIT_COMMIT_LOG_SCAN_PREFETCH) != 0;
    }
  }
}
