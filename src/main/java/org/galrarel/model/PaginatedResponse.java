package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/** A page of results; {@link #getToken()} fetches the next one while {@link #isHasMore()}. */
public interface PaginatedResponse {

  @Value.Default
  @JsonProperty("hasMore")
  default boolean isHasMore() {
    return false;
  }

  @Nullable
  String getToken();
}
