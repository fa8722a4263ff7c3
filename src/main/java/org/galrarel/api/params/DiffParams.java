package org.galrarel.api.params;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.ws.rs.PathParam;

import org.galrarel.model.Validation;

/** The two sides of a diff, each a reference name with an optional hash written {@code *hash}. */
public class DiffParams {

  public static final String HASH_ON_REF_REGEX = "^([*][0-9a-fA-F]{16,64})?$";

  @NotNull
  @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
  @PathParam("fromRef")
  String fromRef;

  @Pattern(regexp = HASH_ON_REF_REGEX, message = Validation.HASH_MESSAGE)
  @PathParam("fromHashOnRef")
  String fromHashOnRef;

  @NotNull
  @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
  @PathParam("toRef")
  String toRef;

  @Pattern(regexp = HASH_ON_REF_REGEX, message = Validation.HASH_MESSAGE)
  @PathParam("toHashOnRef")
  String toHashOnRef;

  public DiffParams() {}

  public String getFromRef() {
    return fromRef;
  }

  /** The hash on the from-reference without its leading {@code *}, or null. */
  public String getFromHashOnRef() {
    return hash(fromHashOnRef);
  }

  public String getToRef() {
    return toRef;
  }

  public String getToHashOnRef() {
    return hash(toHashOnRef);
  }

  private static String hash(String hashOnRef) {
    return hashOnRef == null || hashOnRef.isEmpty() ? null : hashOnRef.substring(1);
  }
}
