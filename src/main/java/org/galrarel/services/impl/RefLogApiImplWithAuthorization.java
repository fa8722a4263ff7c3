/*
 * Requires a VIEW_REFLOG check before any reflog read.
 */
package org.galrarel.services.impl;

import java.security.Principal;

import org.galrarel.api.params.RefLogParams;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.RefLogResponse;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.authz.Check.CheckType;
import org.galrarel.services.authz.ImmutableCheck;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

/** Checks that the user may view the reflog. */
public class RefLogApiImplWithAuthorization extends RefLogApiImpl {

  public RefLogApiImplWithAuthorization(
      ServerConfig config, VersionStore store, Authorizer authorizer, Principal principal) {
    super(config, store, authorizer, principal);
  }

  @Override
  public RefLogResponse getRefLog(RefLogParams params) throws NessieNotFoundException {
    // The check carries no ref, key or content type, so rules see an empty ref, path and
    // contentType, and the whole reflog is allowed or denied as one.
    startAccessCheck().can(ImmutableCheck.builder().type(CheckType.VIEW_REFLOG).build()).checkAndThrow();
    return super.getRefLog(params);
  }
}
