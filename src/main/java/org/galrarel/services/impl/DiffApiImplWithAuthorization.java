/*
 * Requires VIEW_REFERENCE on both references of a diff before delegating to DiffApiImpl.
 */
package org.galrarel.services.impl;

import java.security.Principal;

import org.galrarel.api.params.DiffParams;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.DiffResponse;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.authz.Check;
import org.galrarel.services.authz.Check.CheckType;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

/** Checks that the user may view both references. */
public class DiffApiImplWithAuthorization extends DiffApiImpl {

  public DiffApiImplWithAuthorization(
      ServerConfig config, VersionStore store, Authorizer authorizer, Principal principal) {
    super(config, store, authorizer, principal);
  }

  @Override
  public DiffResponse getDiff(DiffParams params) throws NessieNotFoundException {
    // Both checks go into one batch, so denials of both are reported together. Only reference
    // names are checked, never the hashes. A null name is checked as the default branch.
    startAccessCheck()
        .can(Check.check(CheckType.VIEW_REFERENCE, namedRef(params.getFromRef())))
        .can(Check.check(CheckType.VIEW_REFERENCE, namedRef(params.getToRef())))
        .checkAndThrow();
    return super.getDiff(params);
  }
}
