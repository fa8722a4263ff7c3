package org.galrarel.services.authz;

/** An operation that the authorization rules do not allow. */
public class AccessCheckException extends SecurityException {
  public AccessCheckException(String message) {
    super(message);
  }
}
