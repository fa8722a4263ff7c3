/*
 * A conflict with code REFERENCE_ALREADY_EXISTS (HTTP 409); as a subtype of
 * NessieConflictException, it is also caught by a general conflict handler.
 */
package org.galrarel.error;

public class NessieReferenceAlreadyExistsException extends NessieConflictException {

  public NessieReferenceAlreadyExistsException(String message) {
    this(message, null);
  }

  public NessieReferenceAlreadyExistsException(String message, Throwable cause) {
    super(message, ErrorCode.REFERENCE_ALREADY_EXISTS, cause);
  }
}
