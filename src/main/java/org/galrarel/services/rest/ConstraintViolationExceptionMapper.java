/*
 * Turns validation failures into one bad-request response that lists every broken constraint.
 */
package org.galrarel.services.rest;

import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.validation.ConstraintViolationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.galrarel.error.ErrorCode;
import org.galrarel.services.config.ServerConfig;

/** Turns parameters that break their constraints into a bad-request response. */
@Provider
public class ConstraintViolationExceptionMapper extends BaseExceptionMapper<ConstraintViolationException> {

  /**
   * Used when no config is injected; no stack trace is then sent.
   */
  public ConstraintViolationExceptionMapper() {
    this(null);
  }

  @Inject
  public ConstraintViolationExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(ConstraintViolationException exception) {
    // Each violation becomes its path, a colon and its message. Sorting gives the same order on
    // every request with the same violations, which the violation set alone does not promise.
    return buildExceptionResponse(
        ErrorCode.BAD_REQUEST,
        exception.getConstraintViolations().stream()
            .map(v -> v.getPropertyPath() + ": " + v.getMessage())
            .sorted()
            .collect(Collectors.joining(", ")),
        exception);
  }
}
