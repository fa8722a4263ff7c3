package org.galrarel.api.params;

import javax.annotation.Nullable;
import javax.validation.constraints.Pattern;
import javax.ws.rs.QueryParam;

import org.galrarel.model.Validation;

/** Where the log of reference changes starts and ends, and how it is paged. */
public class RefLogParams {

  @Nullable
  @Pattern(regexp = Validation.HASH_REGEX, message = Validation.HASH_MESSAGE)
  @QueryParam("startHash")
  String startHash;

  @Nullable
  @Pattern(regexp = Validation.HASH_REGEX, message = Validation.HASH_MESSAGE)
  @QueryParam("endHash")
  String endHash;

  @Nullable
  @QueryParam("maxRecords")
  Integer maxRecords;

  @Nullable
  @QueryParam("pageToken")
  String pageToken;

  public RefLogParams() {}

  /** The oldest reflog entry to return. */
  public String startHash() {
    return startHash;
  }

  /** The newest reflog entry to return; the latest if not given. */
  public String endHash() {
    return endHash;
  }

  public Integer maxRecords() {
    return maxRecords;
  }

  public String pageToken() {
    return pageToken;
  }
}
