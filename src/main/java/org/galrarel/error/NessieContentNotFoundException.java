/*
 * A not-found error with code CONTENT_NOT_FOUND, which ErrorCode maps to HTTP 404.
 */
package org.galrarel.error;

public class NessieContentNotFoundException extends NessieNotFoundException {

  public NessieContentNotFoundException(String message) {
    this(message, null);
  }

  public NessieContentNotFoundException(String message, Throwable cause) {
    super(message, ErrorCode.CONTENT_NOT_FOUND, cause);
  }
}
