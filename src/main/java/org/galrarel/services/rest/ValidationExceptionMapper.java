package org.galrarel.services.rest;

import javax.inject.Inject;
import javax.validation.ValidationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.galrarel.error.ErrorCode;
import org.galrarel.services.config.ServerConfig;

/** Validation that could not run, such as a constraint declared wrongly, is the server's fault. */
@Provider
public class ValidationExceptionMapper extends BaseExceptionMapper<ValidationException> {

  public ValidationExceptionMapper() {
    this(null);
  }

  @Inject
  public ValidationExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(ValidationException exception) {
    return buildExceptionResponse(ErrorCode.UNKNOWN, exception.getMessage(), exception);
  }
}
