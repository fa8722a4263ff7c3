/*
 * Maps DiffApi to GET under diffs, with both sides of the diff packed into one path template that
 * fills DiffParams.
 */
package org.galrarel.api.http;

import javax.ws.rs.BeanParam;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.galrarel.api.DiffApi;
import org.galrarel.api.params.DiffParams;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.DiffResponse;

@Path("diffs")
@Produces(MediaType.APPLICATION_JSON)
public interface HttpDiffApi extends DiffApi {

  /**
   * For example, diffs/main*0123456789abcdef...dev fills fromRef=main,
   * fromHashOnRef=*0123456789abcdef, toRef=dev and an empty toHashOnRef. Reference names cannot
   * contain * or /.
   */
  @Override
  @GET
  @Path("{fromRef:[^*/]+}{fromHashOnRef:(?:[*][0-9a-fA-F]*)?}...{toRef:[^*/]+}{toHashOnRef:(?:[*][0-9a-fA-F]*)?}")
  DiffResponse getDiff(@BeanParam DiffParams params) throws NessieNotFoundException;
}
