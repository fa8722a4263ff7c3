package org.galrarel.services.authz;

import java.security.Principal;

import javax.annotation.Nullable;

/** Who runs an operation, for the access checks. */
public interface AccessContext {

  /** @return the operation id */
  String operationId();

  /** @return the user of the access context */
  @Nullable
  Principal user();
}
