/*
 * A conflict with code NAMESPACE_NOT_EMPTY (HTTP 409), declared by deleteNamespace in
 * NamespaceApi.
 */
package org.galrarel.error;

public class NessieNamespaceNotEmptyException extends NessieConflictException {

  public NessieNamespaceNotEmptyException(String message) {
    this(message, null);
  }

  public NessieNamespaceNotEmptyException(String message, Throwable cause) {
    super(message, ErrorCode.NAMESPACE_NOT_EMPTY, cause);
  }
}
