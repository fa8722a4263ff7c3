/*
 * Builds the access context for one principal, tagging it with a fresh random UUID as its
 * operation id on every call.
 */
package org.galrarel.services.authz;

import java.security.Principal;
import java.util.UUID;

public abstract class ServerAccessContext implements AccessContext {

  public static ServerAccessContext of(Principal user) {
    return ImmutableServerAccessContext.builder()
        .operationId(UUID.randomUUID().toString())
        .user(user)
        .build();
  }
}
