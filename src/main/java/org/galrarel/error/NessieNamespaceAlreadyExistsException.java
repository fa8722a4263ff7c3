/*
 * A conflict carrying NAMESPACE_ALREADY_EXISTS (HTTP 409), so callers that catch
 * NessieConflictException also catch it.
 */
package org.galrarel.error;

public class NessieNamespaceAlreadyExistsException extends NessieConflictException {

  public NessieNamespaceAlreadyExistsException(String message) {
    this(message, null);
  }

  public NessieNamespaceAlreadyExistsException(String message, Throwable cause) {
    super(message, ErrorCode.NAMESPACE_ALREADY_EXISTS, cause);
  }
}
