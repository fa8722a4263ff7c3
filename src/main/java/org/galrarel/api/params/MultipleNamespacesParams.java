/*
 * Collects a namespace listing's inputs from the request: the reference from the path, and an
 * optional namespace and hash from the query. The getters return them unchanged.
 */
package org.galrarel.api.params;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;

import org.galrarel.model.Namespace;
import org.galrarel.model.Validation;

/** The namespaces on a reference below an optional prefix namespace. */
public class MultipleNamespacesParams {

  @NotNull
  @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
  @PathParam("ref")
  String refName;

  /**
   * The JAX-RS runtime turns the name query value into a Namespace. When the value is absent the
   * field stays null, and all namespaces are listed.
   */
  @Nullable
  @QueryParam("name")
  Namespace namespace;

  @Nullable
  @Pattern(regexp = Validation.HASH_REGEX, message = Validation.HASH_MESSAGE)
  @QueryParam("hashOnRef")
  String hashOnRef;

  public MultipleNamespacesParams() {}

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
