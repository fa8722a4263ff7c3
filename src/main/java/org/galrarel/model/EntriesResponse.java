/*
 * One page of a content listing, where each entry pairs a key with its content type and the paging
 * fields come from PaginatedResponse.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableEntriesResponse.class)
@JsonDeserialize(as = ImmutableEntriesResponse.class)
public interface EntriesResponse extends PaginatedResponse {

  List<Entry> getEntries();

  /**
   * An entry carries only the key and the kind, not the content value itself.
   */
  @Value.Immutable
  @JsonSerialize(as = ImmutableEntry.class)
  @JsonDeserialize(as = ImmutableEntry.class)
  interface Entry {
    @NotNull
    Content.Type getType();

    @NotNull
    ContentKey getName();
  }
}
