/*
 * Maps every JsonMappingException raised while reading JSON to a bad-request response through
 * BaseExceptionMapper, using the injected ServerConfig.
 */
package org.galrarel.services.rest;

import com.fasterxml.jackson.databind.JsonMappingException;

import javax.inject.Inject;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.galrarel.services.config.ServerConfig;

/**
 * Catches Jackson's {@link JsonMappingException} and turns it into a bad-request response for
 * Nessie clients.
 */
@Provider
public class NessieJaxRsJsonMappingExceptionMapper
    extends BaseExceptionMapper<JsonMappingException> {

  /**
   * Delegates to the injecting constructor with a null config.
   */
  public NessieJaxRsJsonMappingExceptionMapper() {
    this(null);
  }

  @Inject
  public NessieJaxRsJsonMappingExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(JsonMappingException exception) {
    // Every JsonMappingException, whatever its cause, takes the bad-request path.
    return buildBadRequestResponse(exception);
  }
}
