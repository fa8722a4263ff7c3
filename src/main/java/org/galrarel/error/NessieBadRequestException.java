package org.galrarel.error;

public class NessieBadRequestException extends BaseNessieClientServerException {

  public NessieBadRequestException(String message) {
    this(message, null);
  }

  public NessieBadRequestException(String message, Throwable cause) {
    super(message, ErrorCode.BAD_REQUEST, cause);
  }
}
