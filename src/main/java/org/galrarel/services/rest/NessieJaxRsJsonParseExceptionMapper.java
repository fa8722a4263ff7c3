/*
 * Reports a request body that Jackson cannot parse as a bad request.
 */
package org.galrarel.services.rest;

import com.fasterxml.jackson.core.JsonParseException;

import javax.inject.Inject;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.galrarel.services.config.ServerConfig;

/** Turns a request body that is not JSON into a bad-request response. */
@Provider
public class NessieJaxRsJsonParseExceptionMapper extends BaseExceptionMapper<JsonParseException> {

  /**
   * Without an injected config no stack trace is included.
   */
  public NessieJaxRsJsonParseExceptionMapper() {
    this(null);
  }

  @Inject
  public NessieJaxRsJsonParseExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(JsonParseException exception) {
    // The parser's own message is sent back unchanged.
    return buildBadRequestResponse(exception);
  }
}
