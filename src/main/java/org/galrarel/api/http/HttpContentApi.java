/*
 * Binds ContentApi to HTTP under the path contents, answering in JSON. A single key is read with
 * GET and the key in the path; several keys are read with POST and a JSON body.
 */
package org.galrarel.api.http;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.galrarel.api.ContentApi;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;

@Path("contents")
@Produces(MediaType.APPLICATION_JSON)
public interface HttpContentApi extends ContentApi {

  /**
   * The key travels as a path segment, so the JAX-RS runtime must be able to convert it from a
   * string into a ContentKey. ref and hashOnRef are optional query parameters.
   */
  @Override
  @GET
  @Path("{key}")
  Content getContent(
      @PathParam("key") ContentKey key,
      @QueryParam("ref") String ref,
      @QueryParam("hashOnRef") String hashOnRef)
      throws NessieNotFoundException;

  /**
   * Reads many keys in one request; the keys come in the JSON body rather than in the URL.
   */
  @Override
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  GetMultipleContentsResponse getMultipleContents(
      @QueryParam("ref") String ref,
      @QueryParam("hashOnRef") String hashOnRef,
      GetMultipleContentsRequest request)
      throws NessieNotFoundException;
}
