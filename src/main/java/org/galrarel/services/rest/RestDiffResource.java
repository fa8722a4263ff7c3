/*
 * Serves the diff endpoint. Each call builds a new DiffApiImplWithAuthorization from the injected
 * config, store and authorizer and the current request's user, then returns its getDiff result.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;

import org.galrarel.api.http.HttpDiffApi;
import org.galrarel.api.params.DiffParams;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.DiffResponse;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.impl.DiffApiImplWithAuthorization;
import org.galrarel.versioned.VersionStore;

/** REST endpoint of the diff API. */
@RequestScoped
public class RestDiffResource implements HttpDiffApi {

  private final ServerConfig config;
  private final VersionStore store;
  private final Authorizer authorizer;

  // Mandated by CDI 2.0
  public RestDiffResource() {
    // Leaves all three collaborators null, and getDiff passes them on as they are.
    this(null, null, null);
  }

  @Inject
  public RestDiffResource(ServerConfig config, VersionStore store, Authorizer authorizer) {
    this.config = config;
    this.store = store;
    this.authorizer = authorizer;
  }

  @Override
  public DiffResponse getDiff(DiffParams params) throws NessieNotFoundException {
    // Nothing is cached between calls, so the principal is read fresh for the request being
    // served.
    return new DiffApiImplWithAuthorization(config, store, authorizer, Principals.current()).getDiff(params);
  }
}
