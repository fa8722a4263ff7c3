/*
 * Carries the {ref} path segment of a reference lookup, which is checked for null and against the
 * reference-name pattern before the lookup runs.
 */
package org.galrarel.api.params;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.ws.rs.PathParam;

import org.galrarel.model.Validation;

public class GetReferenceParams {

  @NotNull
  @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
  @PathParam("ref")
  String refName;

  public GetReferenceParams() {}

  public String getRefName() {
    return refName;
  }
}
