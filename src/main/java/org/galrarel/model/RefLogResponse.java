/*
 * One page of the reference log, with paging fields from PaginatedResponse. Each entry records one
 * change of a reference: the ids linking it to the previous entry, the reference's name and type,
 * the commit hash, the operation, its time and any source hashes.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableRefLogResponse.class)
@JsonDeserialize(as = ImmutableRefLogResponse.class)
public interface RefLogResponse extends PaginatedResponse {

  /** Newest first. */
  List<RefLogResponseEntry> getLogEntries();

  /** One change of a reference: what was done, to which reference, and the hashes involved. */
  @Value.Immutable
  @JsonSerialize(as = ImmutableRefLogResponseEntry.class)
  @JsonDeserialize(as = ImmutableRefLogResponseEntry.class)
  interface RefLogResponseEntry {
    /**
     * Every field of an entry is required except the time and the source hashes, which are a
     * primitive and a list.
     */
    @NotNull
    String getRefLogId();

    @NotNull
    String getRefName();

    @NotNull
    String getRefType();

    @NotNull
    String getCommitHash();

    /**
     * Non-null, so every entry points to a previous log id.
     */
    @NotNull
    String getParentRefLogId();

    /**
     * A primitive, so the builder needs it set; its unit is not fixed here.
     */
    long getOperationTime();

    @NotNull
    String getOperation();

    /**
     * Never null; Immutables leaves it empty when unset.
     */
    List<String> getSourceHashes();
  }
}
