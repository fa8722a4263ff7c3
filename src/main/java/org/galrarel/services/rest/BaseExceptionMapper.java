/*
 * Builds the JSON error response shared by all mappers: HTTP status, its reason phrase, a message,
 * an error code and, when the config allows it, the server's stack trace. Subclasses only pick the
 * code and message.
 */
package org.galrarel.services.rest;

import com.google.common.base.Throwables;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

import org.galrarel.error.ErrorCode;
import org.galrarel.error.ImmutableNessieError;
import org.galrarel.services.config.ServerConfig;

/** Turns exceptions into responses that carry a {@link org.galrarel.error.NessieError}. */
public abstract class BaseExceptionMapper<T extends Throwable> implements ExceptionMapper<T> {

  /**
   * May be null, since the no-argument constructors of the subclasses pass null.
   */
  private final ServerConfig serverConfig;

  protected BaseExceptionMapper(ServerConfig config) {
    this.serverConfig = config;
  }

  protected Response buildBadRequestResponse(Exception e) {
    return buildExceptionResponse(ErrorCode.BAD_REQUEST, e.getMessage(), e);
  }

  protected Response buildExceptionResponse(ErrorCode errorCode, String message, Throwable e) {
    return buildExceptionResponse(errorCode.httpStatus(), errorCode, message, e);
  }

  protected Response buildExceptionResponse(int status, ErrorCode errorCode, String message, Throwable e) {
    // Without a config the stack trace is never sent.
    boolean sendStackTrace = serverConfig != null && serverConfig.sendStacktraceToClient();
    // Returns null for a status the Status enum does not list, and the reason then becomes an
    // empty string.
    Response.StatusType statusType = Response.Status.fromStatusCode(status);
    return Response.status(status)
        .entity(
            ImmutableNessieError.builder()
                .status(status)
                .reason(statusType != null ? statusType.getReasonPhrase() : "")
                .message(message)
                .errorCode(errorCode)
                .serverStackTrace(sendStackTrace ? Throwables.getStackTraceAsString(e) : null)
                .build())
        .type(MediaType.APPLICATION_JSON_TYPE)
        .build();
  }
}
