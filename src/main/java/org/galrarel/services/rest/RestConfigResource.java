/*
 * Serves the server configuration: the default branch name from ServerConfig and the highest
 * supported API version.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;

import org.galrarel.api.http.HttpConfigApi;
import org.galrarel.model.ImmutableNessieConfiguration;
import org.galrarel.model.NessieConfiguration;
import org.galrarel.services.config.ServerConfig;

@RequestScoped
public class RestConfigResource implements HttpConfigApi {

  private final ServerConfig config;

  // Mandated by CDI 2.0
  public RestConfigResource() {
    this(null);
  }

  @Inject
  public RestConfigResource(ServerConfig config) {
    this.config = config;
  }

  @Override
  public NessieConfiguration getConfig() {
    // The API version is fixed at 1 here, not read from config, and a new object is built on every
    // call.
    return ImmutableNessieConfiguration.builder()
        .defaultBranch(config.getDefaultBranch())
        .maxSupportedApiVersion(1)
        .build();
  }
}
