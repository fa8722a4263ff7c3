/*
 * Places READ_ENTITY_VALUE checks in front of ContentApiImpl's reads. All checks for one call run
 * as a single batch, and the read starts only after every check passes. The content type is passed
 * as null, so rules see an empty contentType.
 */
package org.galrarel.services.impl;

import java.security.Principal;

import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.authz.BatchAccessChecker;
import org.galrarel.services.authz.Check;
import org.galrarel.services.authz.Check.CheckType;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.VersionStore;

/** Checks that the user may read each requested value. */
public class ContentApiImplWithAuthorization extends ContentApiImpl {

  public ContentApiImplWithAuthorization(
      ServerConfig config, VersionStore store, Authorizer authorizer, Principal principal) {
    super(config, store, authorizer, principal);
  }

  @Override
  public Content getContent(ContentKey key, String ref, String hashOnRef) throws NessieNotFoundException {
    // The check runs before resolve, so a denied user gets AccessCheckException even for a missing
    // key or reference. namedRef turns an unknown name into a branch instead of throwing.
    startAccessCheck().can(Check.check(CheckType.READ_ENTITY_VALUE, namedRef(ref), key, null)).checkAndThrow();
    return super.getContent(key, ref, hashOnRef);
  }

  @Override
  public GetMultipleContentsResponse getMultipleContents(
      String ref, String hashOnRef, GetMultipleContentsRequest request) throws NessieNotFoundException {
    NamedRef namedRef = namedRef(ref);
    BatchAccessChecker check = startAccessCheck();
    // There is one check per requested key. A single denied key fails the whole request, with all
    // denials joined. An empty key list adds no checks and passes.
    request.getRequestedKeys().forEach(k -> check.can(Check.check(CheckType.READ_ENTITY_VALUE, namedRef, k, null)));
    check.checkAndThrow();
    return super.getMultipleContents(ref, hashOnRef, request);
  }
}
