/*
 * Exposes the server configuration over HTTP: a GET on the config path answers with the
 * configuration as JSON.
 */
package org.galrarel.api.http;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.galrarel.api.ConfigApi;
import org.galrarel.model.NessieConfiguration;

@Path("config")
public interface HttpConfigApi extends ConfigApi {

  @Override
  @GET
  @Produces(MediaType.APPLICATION_JSON)
  NessieConfiguration getConfig();
}
