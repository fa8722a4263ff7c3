/*
 * The JSON answer of a diff between two references. It holds one entry per key whose content
 * differs, and each entry carries the content found on each side.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableDiffResponse.class)
@JsonDeserialize(as = ImmutableDiffResponse.class)
public interface DiffResponse {

  List<DiffEntry> getDiffs();

  /** A key whose content differs between the two references. */
  @Value.Immutable
  @JsonSerialize(as = ImmutableDiffEntry.class)
  @JsonDeserialize(as = ImmutableDiffEntry.class)
  interface DiffEntry {
    ContentKey getKey();

    /**
     * Null when the from side has no content for the key.
     */
    @Nullable
    Content getFrom();

    @Nullable
    Content getTo();
  }
}
