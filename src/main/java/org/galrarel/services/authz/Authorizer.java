package org.galrarel.services.authz;

/** Starts the access checks of one operation. */
public interface Authorizer {
  BatchAccessChecker startAccessCheck(AccessContext context);
}
