/*
 * One page of a commit log, with paging fields from PaginatedResponse. Each entry gives a commit's
 * metadata, its parent hash and, optionally, its operations.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableLogResponse.class)
@JsonDeserialize(as = ImmutableLogResponse.class)
public interface LogResponse extends PaginatedResponse {

  /** Newest first. */
  List<LogEntry> getLogEntries();

  /**
   * One commit in the log, where only the metadata is required.
   */
  @Value.Immutable
  @JsonSerialize(as = ImmutableLogEntry.class)
  @JsonDeserialize(as = ImmutableLogEntry.class)
  interface LogEntry {
    @NotNull
    CommitMeta getCommitMeta();

    /**
     * Null when the entry gives no parent hash.
     */
    @Nullable
    String getParentCommitHash();

    @Nullable
    List<Operation> getOperations();
  }
}
