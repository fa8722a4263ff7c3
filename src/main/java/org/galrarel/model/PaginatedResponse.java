package org.galrarel.model;

import javax.annotation.Nullable;

/** A page of results; {@link #getToken()} fetches the next one while {@link #isHasMore()}. */
public interface PaginatedResponse {

  boolean isHasMore();

  @Nullable
  String getToken();
}
