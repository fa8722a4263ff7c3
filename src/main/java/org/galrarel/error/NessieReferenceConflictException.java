/*
 * A conflict whose code, REFERENCE_CONFLICT, matches its parent's default, so only the exception
 * type tells the two apart.
 */
package org.galrarel.error;

public class NessieReferenceConflictException extends NessieConflictException {

  public NessieReferenceConflictException(String message) {
    this(message, null);
  }

  public NessieReferenceConflictException(String message, Throwable cause) {
    super(message, ErrorCode.REFERENCE_CONFLICT, cause);
  }
}
