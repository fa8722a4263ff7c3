package org.galrarel.server.rest;

import javax.inject.Inject;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.galrarel.error.ErrorCode;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.rest.BaseExceptionMapper;
import org.jboss.resteasy.api.validation.ResteasyViolationException;

/**
 * Turns the endpoint validation's violations into a bad-request response, or a server error when
 * the validation itself failed or a return value broke its constraints.
 */
@Provider
public class ResteasyExceptionMapper extends BaseExceptionMapper<ResteasyViolationException> {

  public ResteasyExceptionMapper() {
    this(null);
  }

  @Inject
  public ResteasyExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(ResteasyViolationException exception) {
    if (exception.getException() != null) {
      return buildExceptionResponse(ErrorCode.UNKNOWN, exception.getException().getMessage(), exception.getException());
    }
    return buildExceptionResponse(
        exception.getReturnValueViolations().isEmpty() ? ErrorCode.BAD_REQUEST : ErrorCode.UNKNOWN,
        exception.getMessage(),
        exception);
  }
}
