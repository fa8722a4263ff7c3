package org.galrarel.api.params;

import javax.annotation.Nullable;
import javax.validation.constraints.Pattern;
import javax.ws.rs.QueryParam;

import org.galrarel.model.Validation;

/** Which commit of a reference lists its entries, and how the list is paged. */
public class EntriesParams {

  @Nullable
  @Pattern(regexp = Validation.HASH_REGEX, message = Validation.HASH_MESSAGE)
  @QueryParam("hashOnRef")
  String hashOnRef;

  @Nullable
  @QueryParam("maxRecords")
  Integer maxRecords;

  @Nullable
  @QueryParam("pageToken")
  String pageToken;

  public EntriesParams() {}

  public String hashOnRef() {
    return hashOnRef;
  }

  public Integer maxRecords() {
    return maxRecords;
  }

  public String pageToken() {
    return pageToken;
  }
}
