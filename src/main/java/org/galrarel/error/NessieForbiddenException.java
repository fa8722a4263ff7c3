package org.galrarel.error;

public class NessieForbiddenException extends BaseNessieClientServerException {

  public NessieForbiddenException(String message) {
    this(message, null);
  }

  public NessieForbiddenException(String message, Throwable cause) {
    super(message, ErrorCode.FORBIDDEN, cause);
  }
}
