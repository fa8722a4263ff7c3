/*
 * Maps RefLogApi to a GET on reflogs that returns JSON; the request values reach the call through
 * RefLogParams, bound as a bean parameter.
 */
package org.galrarel.api.http;

import javax.ws.rs.BeanParam;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.galrarel.api.RefLogApi;
import org.galrarel.api.params.RefLogParams;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.RefLogResponse;

@Path("reflogs")
@Produces(MediaType.APPLICATION_JSON)
public interface HttpRefLogApi extends RefLogApi {

  @Override
  @GET
  RefLogResponse getRefLog(@BeanParam RefLogParams params) throws NessieNotFoundException;
}
