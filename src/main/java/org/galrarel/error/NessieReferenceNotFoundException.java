/*
 * A not-found error with code REFERENCE_NOT_FOUND (HTTP 404), and a subtype of
 * NessieNotFoundException.
 */
package org.galrarel.error;

public class NessieReferenceNotFoundException extends NessieNotFoundException {

  public NessieReferenceNotFoundException(String message) {
    this(message, null);
  }

  public NessieReferenceNotFoundException(String message, Throwable cause) {
    super(message, ErrorCode.REFERENCE_NOT_FOUND, cause);
  }
}
