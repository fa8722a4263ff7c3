/*
 * Serves content lookups over HTTP by handing each call to a fresh
 * ContentApiImplWithAuthorization. That object is built from the injected config, store and
 * authorizer plus the current request's user. The resource itself decides nothing; it only
 * forwards.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;

import org.galrarel.api.ContentApi;
import org.galrarel.api.http.HttpContentApi;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.impl.ContentApiImplWithAuthorization;
import org.galrarel.versioned.VersionStore;

/** REST endpoint of the content API. */
@RequestScoped
public class RestContentResource implements HttpContentApi {

  private final ServerConfig config;
  private final VersionStore store;
  private final Authorizer authorizer;

  // Mandated by CDI 2.0
  public RestContentResource() {
    // All fields are null when the object is built this way, and resource() then passes those
    // nulls on.
    this(null, null, null);
  }

  @Inject
  public RestContentResource(ServerConfig config, VersionStore store, Authorizer authorizer) {
    this.config = config;
    this.store = store;
    this.authorizer = authorizer;
  }

  private ContentApi resource() {
    // The user is read at call time, so a null principal means the request is anonymous.
    return new ContentApiImplWithAuthorization(config, store, authorizer, Principals.current());
  }

  @Override
  public Content getContent(ContentKey key, String ref, String hashOnRef) throws NessieNotFoundException {
    return resource().getContent(key, ref, hashOnRef);
  }

  @Override
  public GetMultipleContentsResponse getMultipleContents(
      String ref, String hashOnRef, GetMultipleContentsRequest request) throws NessieNotFoundException {
    return resource().getMultipleContents(ref, hashOnRef, request);
  }
}
