/*
 * Declares namespace operations on a reference: create, fetch, list, update properties and delete.
 * Each one is addressed through NamespaceParams or MultipleNamespacesParams, which carry the
 * reference and the namespace. A missing reference, a missing namespace, an existing namespace and
 * a non-empty namespace are each reported as their own checked exception.
 */
package org.galrarel.api;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.galrarel.api.params.MultipleNamespacesParams;
import org.galrarel.api.params.NamespaceParams;
import org.galrarel.api.params.NamespaceUpdate;
import org.galrarel.error.NessieNamespaceAlreadyExistsException;
import org.galrarel.error.NessieNamespaceNotEmptyException;
import org.galrarel.error.NessieNamespaceNotFoundException;
import org.galrarel.error.NessieReferenceNotFoundException;
import org.galrarel.model.GetNamespacesResponse;
import org.galrarel.model.Namespace;

public interface NamespaceApi {

  /**
   * Throws the already-exists exception when the namespace is present, and a reference-not-found
   * exception when the reference named in params is unknown.
   */
  Namespace createNamespace(@Valid @NotNull NamespaceParams params, @NotNull Namespace namespace)
      throws NessieNamespaceAlreadyExistsException, NessieReferenceNotFoundException;

  /** Deletes a namespace that no content lies under. */
  void deleteNamespace(@Valid @NotNull NamespaceParams params)
      throws NessieReferenceNotFoundException, NessieNamespaceNotEmptyException,
          NessieNamespaceNotFoundException;

  Namespace getNamespace(@Valid @NotNull NamespaceParams params)
      throws NessieNamespaceNotFoundException, NessieReferenceNotFoundException;

  /** The namespaces that start with the given one, or all. */
  GetNamespacesResponse getNamespaces(@Valid @NotNull MultipleNamespacesParams params)
      throws NessieReferenceNotFoundException;

  /**
   * Applies a NamespaceUpdate to the namespace's properties; the namespace and its reference must
   * both exist.
   */
  void updateProperties(@Valid @NotNull NamespaceParams params, @NotNull NamespaceUpdate namespaceUpdate)
      throws NessieNamespaceNotFoundException, NessieReferenceNotFoundException;
}
