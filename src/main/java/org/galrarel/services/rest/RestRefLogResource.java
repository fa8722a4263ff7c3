/*
 * Serves the reflog endpoint. Each getRefLog call builds a RefLogApiImplWithAuthorization from the
 * injected config, store and authorizer and the current request's user, and returns its answer.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;

import org.galrarel.api.http.HttpRefLogApi;
import org.galrarel.api.params.RefLogParams;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.RefLogResponse;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.impl.RefLogApiImplWithAuthorization;
import org.galrarel.versioned.VersionStore;

/** REST endpoint of the reflog API. */
@RequestScoped
public class RestRefLogResource implements HttpRefLogApi {

  private final ServerConfig config;
  private final VersionStore store;
  private final Authorizer authorizer;

  // Mandated by CDI 2.0
  public RestRefLogResource() {
    // Fields stay null when this constructor is used and are handed on unchanged.
    this(null, null, null);
  }

  @Inject
  public RestRefLogResource(ServerConfig config, VersionStore store, Authorizer authorizer) {
    this.config = config;
    this.store = store;
    this.authorizer = authorizer;
  }

  @Override
  public RefLogResponse getRefLog(RefLogParams params) throws NessieNotFoundException {
    // The principal is looked up on every call and is null when the request is anonymous.
    return new RefLogApiImplWithAuthorization(config, store, authorizer, Principals.current()).getRefLog(params);
  }
}
