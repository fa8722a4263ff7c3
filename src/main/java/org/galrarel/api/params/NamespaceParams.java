/*
 * Gathers the reference, namespace and optional hash that each single-namespace call reads from
 * the request path and query. These are validated before the call and returned unchanged by the
 * getters.
 */
package org.galrarel.api.params;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;

import org.galrarel.model.Namespace;
import org.galrarel.model.Validation;

/** A namespace on a reference, optionally at a hash. */
public class NamespaceParams {

  @NotNull
  @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
  @PathParam("ref")
  String refName;

  /**
   * Unlike in MultipleNamespacesParams, the namespace is required here and comes from the {name}
   * path segment.
   */
  @NotNull
  @PathParam("name")
  Namespace namespace;

  @Nullable
  @Pattern(regexp = Validation.HASH_REGEX, message = Validation.HASH_MESSAGE)
  @QueryParam("hashOnRef")
  String hashOnRef;

  public NamespaceParams() {}

  public String getRefName() {
    return refName;
  }

  public Namespace getNamespace() {
    return namespace;
  }

  public String getHashOnRef() {
    return hashOnRef;
  }
}
