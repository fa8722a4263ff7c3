package org.galrarel.versioned.persist.tx;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Floats;
import com.google.common.primitives.Longs;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Clock;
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

@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "AdjustableTxDatabaseAdapterConfig", generator = "Immutables")
@Immutable
public final class ImmutableAdjustableTxDatabaseAdapterConfig
    implements AdjustableTxDatabaseAdapterConfig {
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
  private final Clock clock;
  private final int parentsPerRefLogEntry;
  private final long assumedWallClockDriftMicros;
  private final int attachmentKeysBatchSize;
  private final int batchSize;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableAdjustableTxDatabaseAdapterConfig(ImmutableAdjustableTxDatabaseAdapterConfig.Builder builder) {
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
    if (builder.batchSizeIsSet()) {
      initShim.batchSize(builder.batchSize);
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
    this.batchSize = initShim.getBatchSize();
    this.initShim = null;
  }

  private ImmutableAdjustableTxDatabaseAdapterConfig(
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
      Clock clock,
      int parentsPerRefLogEntry,
      long assumedWallClockDriftMicros,
      int attachmentKeysBatchSize,
      int batchSize) {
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
    this.batchSize = batchSize;
    this.initShim = null;
  }

  @Generated(from = "AdjustableTxDatabaseAdapterConfig", generator = "Immutables")
  private final class InitShim {
    private byte repositoryIdBuildStage = STAGE_UNINITIALIZED;
    private String repositoryId;

    String getRepositoryId() {
      if (repositoryIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (repositoryIdBuildStage == STAGE_UNINITIALIZED) {
        repositoryIdBuildStage = STAGE_INITIALIZING;
        this.repositoryId = Objects.requireNonNull(ImmutableAdjustableTxDatabaseAdapterConfig.this.getRepositoryIdInitialize(), "repositoryId");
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
        this.parentsPerCommit = ImmutableAdjustableTxDatabaseAdapterConfig.this.getParentsPerCommitInitialize();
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
        this.keyListDistance = ImmutableAdjustableTxDatabaseAdapterConfig.this.getKeyListDistanceInitialize();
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
        this.maxKeyListSize = ImmutableAdjustableTxDatabaseAdapterConfig.this.getMaxKeyListSizeInitialize();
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
        this.maxKeyListEntitySize = ImmutableAdjustableTxDatabaseAdapterConfig.this.getMaxKeyListEntitySizeInitialize();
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
        this.keyListHashLoadFactor = ImmutableAdjustableTxDatabaseAdapterConfig.this.getKeyListHashLoadFactorInitialize();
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
        this.keyListEntityPrefetch = ImmutableAdjustableTxDatabaseAdapterConfig.this.getKeyListEntityPrefetchInitialize();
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
        this.commitTimeout = ImmutableAdjustableTxDatabaseAdapterConfig.this.getCommitTimeoutInitialize();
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
        this.commitRetries = ImmutableAdjustableTxDatabaseAdapterConfig.this.getCommitRetriesInitialize();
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
        this.retryInitialSleepMillisLower = ImmutableAdjustableTxDatabaseAdapterConfig.this.getRetryInitialSleepMillisLowerInitialize();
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
        this.retryInitialSleepMillisUpper = ImmutableAdjustableTxDatabaseAdapterConfig.this.getRetryInitialSleepMillisUpperInitialize();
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
        this.retryMaxSleepMillis = ImmutableAdjustableTxDatabaseAdapterConfig.this.getRetryMaxSleepMillisInitialize();
        retryMaxSleepMillisBuildStage = STAGE_INITIALIZED;
      }
      return this.retryMaxSleepMillis;
    }

    void retryMaxSleepMillis(long retryMaxSleepMillis) {
      this.retryMaxSleepMillis = retryMaxSleepMillis;
      retryMaxSleepMillisBuildStage = STAGE_INITIALIZED;
    }

    private byte clockBuildStage = STAGE_UNINITIALIZED;
    private Clock clock;

    Clock getClock() {
      if (clockBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (clockBuildStage == STAGE_UNINITIALIZED) {
        clockBuildStage = STAGE_INITIALIZING;
        this.clock = Objects.requireNonNull(ImmutableAdjustableTxDatabaseAdapterConfig.this.getClockInitialize(), "clock");
        clockBuildStage = STAGE_INITIALIZED;
      }
      return this.clock;
    }

    void clock(Clock clock) {
      this.clock = clock;
      clockBuildStage = STAGE_INITIALIZED;
    }

    private byte parentsPerRefLogEntryBuildStage = STAGE_UNINITIALIZED;
    private int parentsPerRefLogEntry;

    int getParentsPerRefLogEntry() {
      if (parentsPerRefLogEntryBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (parentsPerRefLogEntryBuildStage == STAGE_UNINITIALIZED) {
        parentsPerRefLogEntryBuildStage = STAGE_INITIALIZING;
        this.parentsPerRefLogEntry = ImmutableAdjustableTxDatabaseAdapterConfig.this.getParentsPerRefLogEntryInitialize();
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
        this.assumedWallClockDriftMicros = ImmutableAdjustableTxDatabaseAdapterConfig.this.getAssumedWallClockDriftMicrosInitialize();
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
        this.attachmentKeysBatchSize = ImmutableAdjustableTxDatabaseAdapterConfig.this.getAttachmentKeysBatchSizeInitialize();
        attachmentKeysBatchSizeBuildStage = STAGE_INITIALIZED;
      }
      return this.attachmentKeysBatchSize;
    }

    void attachmentKeysBatchSize(int attachmentKeysBatchSize) {
      this.attachmentKeysBatchSize = attachmentKeysBatchSize;
      attachmentKeysBatchSizeBuildStage = STAGE_INITIALIZED;
    }

    private byte batchSizeBuildStage = STAGE_UNINITIALIZED;
    private int batchSize;

    int getBatchSize() {
      if (batchSizeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (batchSizeBuildStage == STAGE_UNINITIALIZED) {
        batchSizeBuildStage = STAGE_INITIALIZING;
        this.batchSize = ImmutableAdjustableTxDatabaseAdapterConfig.this.getBatchSizeInitialize();
        batchSizeBuildStage = STAGE_INITIALIZED;
      }
      return this.batchSize;
    }

    void batchSize(int batchSize) {
      this.batchSize = batchSize;
      batchSizeBuildStage = STAGE_INITIALIZED;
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
      if (batchSizeBuildStage == STAGE_INITIALIZING) attributes.add("batchSize");
      return "Cannot build AdjustableTxDatabaseAdapterConfig, attribute initializers form cycle " + attributes;
    }
  }

  private String getRepositoryIdInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getRepositoryId();
  }

  private int getParentsPerCommitInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getParentsPerCommit();
  }

  private int getKeyListDistanceInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getKeyListDistance();
  }

  private int getMaxKeyListSizeInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getMaxKeyListSize();
  }

  private int getMaxKeyListEntitySizeInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getMaxKeyListEntitySize();
  }

  private float getKeyListHashLoadFactorInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getKeyListHashLoadFactor();
  }

  private int getKeyListEntityPrefetchInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getKeyListEntityPrefetch();
  }

  private long getCommitTimeoutInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getCommitTimeout();
  }

  private int getCommitRetriesInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getCommitRetries();
  }

  private long getRetryInitialSleepMillisLowerInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getRetryInitialSleepMillisLower();
  }

  private long getRetryInitialSleepMillisUpperInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getRetryInitialSleepMillisUpper();
  }

  private long getRetryMaxSleepMillisInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getRetryMaxSleepMillis();
  }

  private Clock getClockInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getClock();
  }

  private int getParentsPerRefLogEntryInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getParentsPerRefLogEntry();
  }

  private long getAssumedWallClockDriftMicrosInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getAssumedWallClockDriftMicros();
  }

  private int getAttachmentKeysBatchSizeInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getAttachmentKeysBatchSize();
  }

  private int getBatchSizeInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getBatchSize();
  }

  private transient volatile InitShim initShim = new InitShim();

  @Override
  public String getRepositoryId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getRepositoryId()
        : this.repositoryId;
  }

  @Override
  public int getParentsPerCommit() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getParentsPerCommit()
        : this.parentsPerCommit;
  }

  @Override
  public int getKeyListDistance() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getKeyListDistance()
        : this.keyListDistance;
  }

  @Override
  public int getMaxKeyListSize() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getMaxKeyListSize()
        : this.maxKeyListSize;
  }

  @Override
  public int getMaxKeyListEntitySize() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getMaxKeyListEntitySize()
        : this.maxKeyListEntitySize;
  }

  @Override
  public float getKeyListHashLoadFactor() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getKeyListHashLoadFactor()
        : this.keyListHashLoadFactor;
  }

  @Override
  public int getKeyListEntityPrefetch() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getKeyListEntityPrefetch()
        : this.keyListEntityPrefetch;
  }

  @Override
  public long getCommitTimeout() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getCommitTimeout()
        : this.commitTimeout;
  }

  @Override
  public int getCommitRetries() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getCommitRetries()
        : this.commitRetries;
  }

  @Override
  public long getRetryInitialSleepMillisLower() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getRetryInitialSleepMillisLower()
        : this.retryInitialSleepMillisLower;
  }

  @Override
  public long getRetryInitialSleepMillisUpper() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getRetryInitialSleepMillisUpper()
        : this.retryInitialSleepMillisUpper;
  }

  @Override
  public long getRetryMaxSleepMillis() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getRetryMaxSleepMillis()
        : this.retryMaxSleepMillis;
  }

  @Override
  public Clock getClock() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getClock()
        : this.clock;
  }

  @Override
  public int getParentsPerRefLogEntry() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getParentsPerRefLogEntry()
        : this.parentsPerRefLogEntry;
  }

  @Override
  public long getAssumedWallClockDriftMicros() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAssumedWallClockDriftMicros()
        : this.assumedWallClockDriftMicros;
  }

  @Override
  public int getAttachmentKeysBatchSize() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAttachmentKeysBatchSize()
        : this.attachmentKeysBatchSize;
  }

  @Override
  public int getBatchSize() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getBatchSize()
        : this.batchSize;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getRepositoryId() repositoryId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for repositoryId
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withRepositoryId(String value) {
    String newValue = Objects.requireNonNull(value, "repositoryId");
    if (this.repositoryId.equals(newValue)) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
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
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getParentsPerCommit() parentsPerCommit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for parentsPerCommit
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withParentsPerCommit(int value) {
    if (this.parentsPerCommit == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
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
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getKeyListDistance() keyListDistance} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for keyListDistance
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withKeyListDistance(int value) {
    if (this.keyListDistance == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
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
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getMaxKeyListSize() maxKeyListSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxKeyListSize
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withMaxKeyListSize(int value) {
    if (this.maxKeyListSize == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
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
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getMaxKeyListEntitySize() maxKeyListEntitySize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxKeyListEntitySize
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withMaxKeyListEntitySize(int value) {
    if (this.maxKeyListEntitySize == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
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
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getKeyListHashLoadFactor() keyListHashLoadFactor} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for keyListHashLoadFactor
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withKeyListHashLoadFactor(float value) {
    if (Float.floatToIntBits(this.keyListHashLoadFactor) == Float.floatToIntBits(value)) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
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
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getKeyListEntityPrefetch() keyListEntityPrefetch} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for keyListEntityPrefetch
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withKeyListEntityPrefetch(int value) {
    if (this.keyListEntityPrefetch == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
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
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getCommitTimeout() commitTimeout} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for commitTimeout
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withCommitTimeout(long value) {
    if (this.commitTimeout == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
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
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getCommitRetries() commitRetries} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for commitRetries
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withCommitRetries(int value) {
    if (this.commitRetries == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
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
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getRetryInitialSleepMillisLower() retryInitialSleepMillisLower} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for retryInitialSleepMillisLower
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withRetryInitialSleepMillisLower(long value) {
    if (this.retryInitialSleepMillisLower == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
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
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getRetryInitialSleepMillisUpper() retryInitialSleepMillisUpper} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for retryInitialSleepMillisUpper
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withRetryInitialSleepMillisUpper(long value) {
    if (this.retryInitialSleepMillisUpper == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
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
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getRetryMaxSleepMillis() retryMaxSleepMillis} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for retryMaxSleepMillis
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withRetryMaxSleepMillis(long value) {
    if (this.retryMaxSleepMillis == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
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
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getClock() clock} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for clock
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withClock(Clock value) {
    if (this.clock == value) return this;
    Clock newValue = Objects.requireNonNull(value, "clock");
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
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
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getParentsPerRefLogEntry() parentsPerRefLogEntry} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for parentsPerRefLogEntry
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withParentsPerRefLogEntry(int value) {
    if (this.parentsPerRefLogEntry == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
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
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getAssumedWallClockDriftMicros() assumedWallClockDriftMicros} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for assumedWallClockDriftMicros
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withAssumedWallClockDriftMicros(long value) {
    if (this.assumedWallClockDriftMicros == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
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
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getAttachmentKeysBatchSize() attachmentKeysBatchSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for attachmentKeysBatchSize
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withAttachmentKeysBatchSize(int value) {
    if (this.attachmentKeysBatchSize == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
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
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getBatchSize() batchSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for batchSize
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withBatchSize(int value) {
    if (this.batchSize == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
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
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAdjustableTxDatabaseAdapterConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAdjustableTxDatabaseAdapterConfig
        && equalTo(0, (ImmutableAdjustableTxDatabaseAdapterConfig) another);
  }

  private boolean equalTo(int synthetic, ImmutableAdjustableTxDatabaseAdapterConfig another) {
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
        && batchSize == another.batchSize;
  }

  /**
   * Computes a hash code from attributes: {@code repositoryId}, {@code parentsPerCommit}, {@code keyListDistance}, {@code maxKeyListSize}, {@code maxKeyListEntitySize}, {@code keyListHashLoadFactor}, {@code keyListEntityPrefetch}, {@code commitTimeout}, {@code commitRetries}, {@code retryInitialSleepMillisLower}, {@code retryInitialSleepMillisUpper}, {@code retryMaxSleepMillis}, {@code clock}, {@code parentsPerRefLogEntry}, {@code assumedWallClockDriftMicros}, {@code attachmentKeysBatchSize}, {@code batchSize}.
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
    h += (h << 5) + batchSize;
    return h;
  }

  /**
   * Prints the immutable value {@code AdjustableTxDatabaseAdapterConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("AdjustableTxDatabaseAdapterConfig")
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
        .add("batchSize", batchSize)
        .toString();
  }

  /**
   * Construct a new immutable {@code ImmutableAdjustableTxDatabaseAdapterConfig} instance.
   * @param instance The instance to copy
   * @return A copied immutable ImmutableAdjustableTxDatabaseAdapterConfig instance
   */
  public static ImmutableAdjustableTxDatabaseAdapterConfig copyOf(AdjustableTxDatabaseAdapterConfig instance) {
    if (instance instanceof ImmutableAdjustableTxDatabaseAdapterConfig) {
      return (ImmutableAdjustableTxDatabaseAdapterConfig) instance;
    }
    return ImmutableAdjustableTxDatabaseAdapterConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAdjustableTxDatabaseAdapterConfig ImmutableAdjustableTxDatabaseAdapterConfig}.
   * @return A new ImmutableAdjustableTxDatabaseAdapterConfig builder
   */
  public static ImmutableAdjustableTxDatabaseAdapterConfig.Builder builder() {
    return new ImmutableAdjustableTxDatabaseAdapterConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAdjustableTxDatabaseAdapterConfig ImmutableAdjustableTxDatabaseAdapterConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AdjustableTxDatabaseAdapterConfig", generator = "Immutables")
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
    private static final long OPT_BIT_BATCH_SIZE = 0x4000L;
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
    private @Nullable Clock clock;
    private int parentsPerRefLogEntry;
    private long assumedWallClockDriftMicros;
    private int attachmentKeysBatchSize;
    private int batchSize;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code org.galrarel.versioned.persist.tx.AdjustableTxDatabaseAdapterConfig} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(AdjustableTxDatabaseAdapterConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code org.galrarel.versioned.persist.adapter.AdjustableDatabaseAdapterConfig} instance.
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
     * Fill a builder with attribute values from the provided {@code org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(TxDatabaseAdapterConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(DatabaseAdapterConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof AdjustableTxDatabaseAdapterConfig) {
        AdjustableTxDatabaseAdapterConfig instance = (AdjustableTxDatabaseAdapterConfig) object;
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
          keyListDistance(instance.getKeyListDistance());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          assumedWallClockDriftMicros(instance.getAssumedWallClockDriftMicros());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          parentsPerCommit(instance.getParentsPerCommit());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          clock(instance.getClock());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          keyListHashLoadFactor(instance.getKeyListHashLoadFactor());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          commitRetries(instance.getCommitRetries());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          parentsPerRefLogEntry(instance.getParentsPerRefLogEntry());
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          maxKeyListEntitySize(instance.getMaxKeyListEntitySize());
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          commitTimeout(instance.getCommitTimeout());
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          repositoryId(instance.getRepositoryId());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          attachmentKeysBatchSize(instance.getAttachmentKeysBatchSize());
          bits |= 0x4000L;
        }
        if ((bits & 0x8000L) == 0) {
          batchSize(instance.getBatchSize());
          bits |= 0x8000L;
        }
        if ((bits & 0x10000L) == 0) {
          keyListEntityPrefetch(instance.getKeyListEntityPrefetch());
          bits |= 0x10000L;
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
        if ((bits & 0x10L) == 0) {
          keyListDistance(instance.getKeyListDistance());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          assumedWallClockDriftMicros(instance.getAssumedWallClockDriftMicros());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          parentsPerCommit(instance.getParentsPerCommit());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          clock(instance.getClock());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          keyListHashLoadFactor(instance.getKeyListHashLoadFactor());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          commitRetries(instance.getCommitRetries());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          parentsPerRefLogEntry(instance.getParentsPerRefLogEntry());
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          maxKeyListEntitySize(instance.getMaxKeyListEntitySize());
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          commitTimeout(instance.getCommitTimeout());
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          repositoryId(instance.getRepositoryId());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          attachmentKeysBatchSize(instance.getAttachmentKeysBatchSize());
          bits |= 0x4000L;
        }
        if ((bits & 0x10000L) == 0) {
          keyListEntityPrefetch(instance.getKeyListEntityPrefetch());
          bits |= 0x10000L;
        }
      }
      if (object instanceof TxDatabaseAdapterConfig) {
        TxDatabaseAdapterConfig instance = (TxDatabaseAdapterConfig) object;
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
          keyListDistance(instance.getKeyListDistance());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          assumedWallClockDriftMicros(instance.getAssumedWallClockDriftMicros());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          parentsPerCommit(instance.getParentsPerCommit());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          clock(instance.getClock());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          keyListHashLoadFactor(instance.getKeyListHashLoadFactor());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          commitRetries(instance.getCommitRetries());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          parentsPerRefLogEntry(instance.getParentsPerRefLogEntry());
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          maxKeyListEntitySize(instance.getMaxKeyListEntitySize());
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          commitTimeout(instance.getCommitTimeout());
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          repositoryId(instance.getRepositoryId());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          attachmentKeysBatchSize(instance.getAttachmentKeysBatchSize());
          bits |= 0x4000L;
        }
        if ((bits & 0x8000L) == 0) {
          batchSize(instance.getBatchSize());
          bits |= 0x8000L;
        }
        if ((bits & 0x10000L) == 0) {
          keyListEntityPrefetch(instance.getKeyListEntityPrefetch());
          bits |= 0x10000L;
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
        if ((bits & 0x10L) == 0) {
          keyListDistance(instance.getKeyListDistance());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          assumedWallClockDriftMicros(instance.getAssumedWallClockDriftMicros());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          parentsPerCommit(instance.getParentsPerCommit());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          clock(instance.getClock());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          keyListHashLoadFactor(instance.getKeyListHashLoadFactor());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          commitRetries(instance.getCommitRetries());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          parentsPerRefLogEntry(instance.getParentsPerRefLogEntry());
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          maxKeyListEntitySize(instance.getMaxKeyListEntitySize());
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          commitTimeout(instance.getCommitTimeout());
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          repositoryId(instance.getRepositoryId());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          attachmentKeysBatchSize(instance.getAttachmentKeysBatchSize());
          bits |= 0x4000L;
        }
        if ((bits & 0x10000L) == 0) {
          keyListEntityPrefetch(instance.getKeyListEntityPrefetch());
          bits |= 0x10000L;
        }
      }
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getRepositoryId() repositoryId} attribute.
     * @param repositoryId The value for repositoryId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder repositoryId(String repositoryId) {
      this.repositoryId =
          Objects.requireNonNull(repositoryId, "repositoryId");
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getParentsPerCommit() parentsPerCommit} attribute.
     * @param parentsPerCommit The value for parentsPerCommit 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder parentsPerCommit(int parentsPerCommit) {
      this.parentsPerCommit = parentsPerCommit;
      optBits |= OPT_BIT_PARENTS_PER_COMMIT;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getKeyListDistance() keyListDistance} attribute.
     * @param keyListDistance The value for keyListDistance 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder keyListDistance(int keyListDistance) {
      this.keyListDistance = keyListDistance;
      optBits |= OPT_BIT_KEY_LIST_DISTANCE;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getMaxKeyListSize() maxKeyListSize} attribute.
     * @param maxKeyListSize The value for maxKeyListSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder maxKeyListSize(int maxKeyListSize) {
      this.maxKeyListSize = maxKeyListSize;
      optBits |= OPT_BIT_MAX_KEY_LIST_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getMaxKeyListEntitySize() maxKeyListEntitySize} attribute.
     * @param maxKeyListEntitySize The value for maxKeyListEntitySize 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder maxKeyListEntitySize(int maxKeyListEntitySize) {
      this.maxKeyListEntitySize = maxKeyListEntitySize;
      optBits |= OPT_BIT_MAX_KEY_LIST_ENTITY_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getKeyListHashLoadFactor() keyListHashLoadFactor} attribute.
     * @param keyListHashLoadFactor The value for keyListHashLoadFactor 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder keyListHashLoadFactor(float keyListHashLoadFactor) {
      this.keyListHashLoadFactor = keyListHashLoadFactor;
      optBits |= OPT_BIT_KEY_LIST_HASH_LOAD_FACTOR;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getKeyListEntityPrefetch() keyListEntityPrefetch} attribute.
     * @param keyListEntityPrefetch The value for keyListEntityPrefetch 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder keyListEntityPrefetch(int keyListEntityPrefetch) {
      this.keyListEntityPrefetch = keyListEntityPrefetch;
      optBits |= OPT_BIT_KEY_LIST_ENTITY_PREFETCH;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getCommitTimeout() commitTimeout} attribute.
     * @param commitTimeout The value for commitTimeout 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder commitTimeout(long commitTimeout) {
      this.commitTimeout = commitTimeout;
      optBits |= OPT_BIT_COMMIT_TIMEOUT;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getCommitRetries() commitRetries} attribute.
     * @param commitRetries The value for commitRetries 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder commitRetries(int commitRetries) {
      this.commitRetries = commitRetries;
      optBits |= OPT_BIT_COMMIT_RETRIES;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getRetryInitialSleepMillisLower() retryInitialSleepMillisLower} attribute.
     * @param retryInitialSleepMillisLower The value for retryInitialSleepMillisLower 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder retryInitialSleepMillisLower(long retryInitialSleepMillisLower) {
      this.retryInitialSleepMillisLower = retryInitialSleepMillisLower;
      optBits |= OPT_BIT_RETRY_INITIAL_SLEEP_MILLIS_LOWER;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getRetryInitialSleepMillisUpper() retryInitialSleepMillisUpper} attribute.
     * @param retryInitialSleepMillisUpper The value for retryInitialSleepMillisUpper 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder retryInitialSleepMillisUpper(long retryInitialSleepMillisUpper) {
      this.retryInitialSleepMillisUpper = retryInitialSleepMillisUpper;
      optBits |= OPT_BIT_RETRY_INITIAL_SLEEP_MILLIS_UPPER;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getRetryMaxSleepMillis() retryMaxSleepMillis} attribute.
     * @param retryMaxSleepMillis The value for retryMaxSleepMillis 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder retryMaxSleepMillis(long retryMaxSleepMillis) {
      this.retryMaxSleepMillis = retryMaxSleepMillis;
      optBits |= OPT_BIT_RETRY_MAX_SLEEP_MILLIS;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getClock() clock} attribute.
     * @param clock The value for clock 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder clock(Clock clock) {
      this.clock =
          Objects.requireNonNull(clock, "clock");
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getParentsPerRefLogEntry() parentsPerRefLogEntry} attribute.
     * @param parentsPerRefLogEntry The value for parentsPerRefLogEntry 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder parentsPerRefLogEntry(int parentsPerRefLogEntry) {
      this.parentsPerRefLogEntry = parentsPerRefLogEntry;
      optBits |= OPT_BIT_PARENTS_PER_REF_LOG_ENTRY;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getAssumedWallClockDriftMicros() assumedWallClockDriftMicros} attribute.
     * @param assumedWallClockDriftMicros The value for assumedWallClockDriftMicros 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder assumedWallClockDriftMicros(long assumedWallClockDriftMicros) {
      this.assumedWallClockDriftMicros = assumedWallClockDriftMicros;
      optBits |= OPT_BIT_ASSUMED_WALL_CLOCK_DRIFT_MICROS;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getAttachmentKeysBatchSize() attachmentKeysBatchSize} attribute.
     * @param attachmentKeysBatchSize The value for attachmentKeysBatchSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder attachmentKeysBatchSize(int attachmentKeysBatchSize) {
      this.attachmentKeysBatchSize = attachmentKeysBatchSize;
      optBits |= OPT_BIT_ATTACHMENT_KEYS_BATCH_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getBatchSize() batchSize} attribute.
     * @param batchSize The value for batchSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder batchSize(int batchSize) {
      this.batchSize = batchSize;
      optBits |= OPT_BIT_BATCH_SIZE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAdjustableTxDatabaseAdapterConfig ImmutableAdjustableTxDatabaseAdapterConfig}.
     * @return An immutable instance of AdjustableTxDatabaseAdapterConfig
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableAdjustableTxDatabaseAdapterConfig build() {
      return new ImmutableAdjustableTxDatabaseAdapterConfig(this);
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

    private boolean batchSizeIsSet() {
      return (optBits & OPT_BIT_BATCH_SIZE) != 0;
    }
  }
}
