/*
 * Maps any exception that reaches it to an error response. It tests from the most specific kind to
 * the least and ends with a logged server error as the last resort.
 */
package org.galrarel.services.rest;

import javax.ws.rs.WebApplicationException;

import javax.inject.Inject;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.galrarel.error.BaseNessieClientServerException;
import org.galrarel.error.ErrorCode;
import org.galrarel.services.authz.AccessCheckException;
import org.galrarel.services.config.ServerConfig;
import org.jboss.logging.Logger;

/** Turns the server's own exceptions into responses with their error code; everything else not mapped elsewhere is a server error. */
@Provider
public class NessieExceptionMapper extends BaseExceptionMapper<Exception> {

  private static final Logger LOGGER = Logger.getLogger(NessieExceptionMapper.class);

  public NessieExceptionMapper() {
    this(null);
  }

  @Inject
  public NessieExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(Exception exception) {
    // The server's own exceptions carry their error code, which also fixes the status.
    if (exception instanceof BaseNessieClientServerException) {
      return buildExceptionResponse(
          ((BaseNessieClientServerException) exception).getErrorCode(), exception.getMessage(), exception);
    }
    if (exception instanceof AccessCheckException) {
      return buildExceptionResponse(ErrorCode.FORBIDDEN, exception.getMessage(), exception);
    }
    // An IllegalArgumentException, such as the one Hash.of throws for text that is not valid hex,
    // becomes a bad request.
    if (exception instanceof IllegalArgumentException) {
      return buildBadRequestResponse(exception);
    }
    // The exception's own status is kept. 400 is reported as BAD_REQUEST, and any other status,
    // such as 404, keeps that status but gets code UNKNOWN.
    if (exception instanceof WebApplicationException) {
      int status = ((WebApplicationException) exception).getResponse().getStatus();
      return buildExceptionResponse(
          status, status == 400 ? ErrorCode.BAD_REQUEST : ErrorCode.UNKNOWN, exception.getMessage(), exception);
    }
    // Only this fallback is logged.
    LOGGER.warn("Unhandled exception returned as HTTP/500 to client", exception);
    return buildExceptionResponse(ErrorCode.UNKNOWN, exception.getMessage(), exception);
  }
}
