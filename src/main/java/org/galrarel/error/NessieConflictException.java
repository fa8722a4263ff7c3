/*
 * Signals a conflict and carries REFERENCE_CONFLICT, unless a subclass passes its own code through
 * the protected constructor, as the namespace and reference-exists exceptions do.
 */
package org.galrarel.error;

public class NessieConflictException extends BaseNessieClientServerException {

  public NessieConflictException(String message) {
    this(message, null);
  }

  public NessieConflictException(String message, Throwable cause) {
    super(message, ErrorCode.REFERENCE_CONFLICT, cause);
  }

  protected NessieConflictException(String message, ErrorCode errorCode, Throwable cause) {
    super(message, errorCode, cause);
  }
}
