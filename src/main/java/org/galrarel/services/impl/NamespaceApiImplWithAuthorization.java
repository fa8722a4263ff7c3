/*
 * Guards each namespace operation with one authorization check that runs before NamespaceApiImpl
 * does any work. Calls on a single namespace check that namespace's content key on the named
 * reference, with content type NAMESPACE. Listing checks READ_ENTRIES on the reference alone. A
 * denied check throws AccessCheckException before the store is used.
 */
package org.galrarel.services.impl;

import java.security.Principal;

import org.galrarel.api.params.MultipleNamespacesParams;
import org.galrarel.api.params.NamespaceParams;
import org.galrarel.api.params.NamespaceUpdate;
import org.galrarel.error.NessieNamespaceAlreadyExistsException;
import org.galrarel.error.NessieNamespaceNotEmptyException;
import org.galrarel.error.NessieNamespaceNotFoundException;
import org.galrarel.error.NessieReferenceNotFoundException;
import org.galrarel.model.Content;
import org.galrarel.model.GetNamespacesResponse;
import org.galrarel.model.Namespace;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.authz.Check;
import org.galrarel.services.authz.Check.CheckType;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

/** Checks each namespace operation against the authorization rules before it runs. */
public class NamespaceApiImplWithAuthorization extends NamespaceApiImpl {

  public NamespaceApiImplWithAuthorization(
      ServerConfig config, VersionStore store, Authorizer authorizer, Principal principal) {
    super(config, store, authorizer, principal);
  }

  /**
   * Runs a one-check batch. namedRef maps null to the default branch and an unknown name to a
   * branch, so the check runs first and any missing-reference error comes afterwards from the
   * superclass.
   */
  private void check(CheckType type, NamespaceParams params) {
    startAccessCheck()
        .can(Check.check(type, namedRef(params.getRefName()), params.getNamespace().toContentKey(), Content.Type.NAMESPACE))
        .checkAndThrow();
  }

  @Override
  public Namespace createNamespace(NamespaceParams params, Namespace namespace)
      throws NessieNamespaceAlreadyExistsException, NessieReferenceNotFoundException {
    // Creation is checked as UPDATE_ENTITY, so a rule that allows updates also allows creating
    // namespaces.
    check(CheckType.UPDATE_ENTITY, params);
    return super.createNamespace(params, namespace);
  }

  @Override
  public void deleteNamespace(NamespaceParams params)
      throws NessieReferenceNotFoundException, NessieNamespaceNotEmptyException, NessieNamespaceNotFoundException {
    // Not-found and not-empty errors appear only after the DELETE_ENTITY check has passed.
    check(CheckType.DELETE_ENTITY, params);
    super.deleteNamespace(params);
  }

  @Override
  public Namespace getNamespace(NamespaceParams params)
      throws NessieNamespaceNotFoundException, NessieReferenceNotFoundException {
    // Reading a single namespace needs READ_ENTITY_VALUE on its key.
    check(CheckType.READ_ENTITY_VALUE, params);
    return super.getNamespace(params);
  }

  @Override
  public GetNamespacesResponse getNamespaces(MultipleNamespacesParams params)
      throws NessieReferenceNotFoundException {
    // There is no key or content type, so rules see an empty path and contentType. The namespaces
    // returned are not checked one by one.
    startAccessCheck().can(Check.check(CheckType.READ_ENTRIES, namedRef(params.getRefName()))).checkAndThrow();
    return super.getNamespaces(params);
  }

  @Override
  public void updateProperties(NamespaceParams params, NamespaceUpdate namespaceUpdate)
      throws NessieNamespaceNotFoundException, NessieReferenceNotFoundException {
    // A property update is checked exactly like creation, as UPDATE_ENTITY.
    check(CheckType.UPDATE_ENTITY, params);
    super.updateProperties(params, namespaceUpdate);
  }
}
