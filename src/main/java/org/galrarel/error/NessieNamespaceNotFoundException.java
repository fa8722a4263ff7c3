/*
 * A not-found error with code NAMESPACE_NOT_FOUND (HTTP 404); catching NessieNotFoundException
 * also catches it.
 */
package org.galrarel.error;

public class NessieNamespaceNotFoundException extends NessieNotFoundException {

  public NessieNamespaceNotFoundException(String message) {
    this(message, null);
  }

  public NessieNamespaceNotFoundException(String message, Throwable cause) {
    super(message, ErrorCode.NAMESPACE_NOT_FOUND, cause);
  }
}
