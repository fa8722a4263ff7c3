/*
 * Signals that something named in a request is absent. On its own it carries CONTENT_NOT_FOUND,
 * and subclasses use the protected constructor to carry a more specific code.
 */
package org.galrarel.error;

public class NessieNotFoundException extends BaseNessieClientServerException {

  public NessieNotFoundException(String message) {
    this(message, null);
  }

  public NessieNotFoundException(String message, Throwable cause) {
    super(message, ErrorCode.CONTENT_NOT_FOUND, cause);
  }

  protected NessieNotFoundException(String message, ErrorCode errorCode, Throwable cause) {
    super(message, errorCode, cause);
  }
}
