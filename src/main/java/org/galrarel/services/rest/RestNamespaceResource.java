/*
 * Serves namespace operations over HTTP. Each method builds a fresh
 * NamespaceApiImplWithAuthorization through resource(), using the injected config, store and
 * authorizer and the user of the current request, and forwards its arguments unchanged. No state
 * is kept between calls, so two methods on the same request get separate implementation objects.
 * Any exception, such as a missing namespace or reference, reaches the exception mappers as
 * thrown.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;

import org.galrarel.api.NamespaceApi;
import org.galrarel.api.http.HttpNamespaceApi;
import org.galrarel.api.params.MultipleNamespacesParams;
import org.galrarel.api.params.NamespaceParams;
import org.galrarel.api.params.NamespaceUpdate;
import org.galrarel.error.NessieNamespaceAlreadyExistsException;
import org.galrarel.error.NessieNamespaceNotEmptyException;
import org.galrarel.error.NessieNamespaceNotFoundException;
import org.galrarel.error.NessieReferenceNotFoundException;
import org.galrarel.model.GetNamespacesResponse;
import org.galrarel.model.Namespace;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.impl.NamespaceApiImplWithAuthorization;
import org.galrarel.versioned.VersionStore;

/** REST endpoint of the namespace API. */
@RequestScoped
public class RestNamespaceResource implements HttpNamespaceApi {

  private final ServerConfig config;
  private final VersionStore store;
  private final Authorizer authorizer;

  // Mandated by CDI 2.0
  public RestNamespaceResource() {
    // The container may use this constructor; fields then stay null and are passed on as such.
    this(null, null, null);
  }

  @Inject
  public RestNamespaceResource(ServerConfig config, VersionStore store, Authorizer authorizer) {
    this.config = config;
    this.store = store;
    this.authorizer = authorizer;
  }

  private NamespaceApi resource() {
    // A new instance per call: the principal is read from the request context each time and is
    // null for anonymous requests.
    return new NamespaceApiImplWithAuthorization(config, store, authorizer, Principals.current());
  }

  @Override
  public Namespace createNamespace(NamespaceParams params, Namespace namespace)
      throws NessieNamespaceAlreadyExistsException, NessieReferenceNotFoundException {
    // The two declared exceptions pass straight through to the mappers.
    return resource().createNamespace(params, namespace);
  }

  @Override
  public void deleteNamespace(NamespaceParams params)
      throws NessieReferenceNotFoundException, NessieNamespaceNotEmptyException, NessieNamespaceNotFoundException {
    // Deleting can fail three ways, as declared, and none of them is caught here.
    resource().deleteNamespace(params);
  }

  @Override
  public Namespace getNamespace(NamespaceParams params)
      throws NessieNamespaceNotFoundException, NessieReferenceNotFoundException {
    return resource().getNamespace(params);
  }

  @Override
  public GetNamespacesResponse getNamespaces(MultipleNamespacesParams params)
      throws NessieReferenceNotFoundException {
    return resource().getNamespaces(params);
  }

  @Override
  public void updateProperties(NamespaceParams params, NamespaceUpdate namespaceUpdate)
      throws NessieNamespaceNotFoundException, NessieReferenceNotFoundException {
    resource().updateProperties(params, namespaceUpdate);
  }
}
