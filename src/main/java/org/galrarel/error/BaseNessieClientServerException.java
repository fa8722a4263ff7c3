package org.galrarel.error;

/** An error that the server reports to the client with its {@link ErrorCode}. */
public abstract class BaseNessieClientServerException extends Exception {

  private final ErrorCode errorCode;

  protected BaseNessieClientServerException(String message, ErrorCode errorCode, Throwable cause) {
    super(message, cause);
    this.errorCode = errorCode;
  }

  public ErrorCode getErrorCode() {
    return errorCode;
  }
}
