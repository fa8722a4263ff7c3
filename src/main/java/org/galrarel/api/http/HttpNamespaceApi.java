/*
 * Maps NamespaceApi onto HTTP under namespaces. The four single-namespace calls share the path
 * namespace/{ref}/{name} and differ only by verb: PUT creates, GET reads, POST updates properties
 * and DELETE removes. A GET on {ref} lists namespaces. NamespaceParams and
 * MultipleNamespacesParams receive the path and query values as bean parameters.
 */
package org.galrarel.api.http;

import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.galrarel.api.NamespaceApi;
import org.galrarel.api.params.MultipleNamespacesParams;
import org.galrarel.api.params.NamespaceParams;
import org.galrarel.api.params.NamespaceUpdate;
import org.galrarel.error.NessieNamespaceAlreadyExistsException;
import org.galrarel.error.NessieNamespaceNotEmptyException;
import org.galrarel.error.NessieNamespaceNotFoundException;
import org.galrarel.error.NessieReferenceNotFoundException;
import org.galrarel.model.GetNamespacesResponse;
import org.galrarel.model.Namespace;

@Path("namespaces")
@Produces(MediaType.APPLICATION_JSON)
public interface HttpNamespaceApi extends NamespaceApi {

  /**
   * The JSON body is the Namespace to create; it is separate from the name in the path that fills
   * NamespaceParams.
   */
  @Override
  @PUT
  @Path("namespace/{ref}/{name}")
  @Consumes(MediaType.APPLICATION_JSON)
  Namespace createNamespace(@BeanParam NamespaceParams params, Namespace namespace)
      throws NessieNamespaceAlreadyExistsException, NessieReferenceNotFoundException;

  @Override
  @DELETE
  @Path("namespace/{ref}/{name}")
  void deleteNamespace(@BeanParam NamespaceParams params)
      throws NessieReferenceNotFoundException, NessieNamespaceNotEmptyException,
          NessieNamespaceNotFoundException;

  @Override
  @GET
  @Path("namespace/{ref}/{name}")
  Namespace getNamespace(@BeanParam NamespaceParams params)
      throws NessieNamespaceNotFoundException, NessieReferenceNotFoundException;

  /**
   * {ref} matches a single segment, so this path cannot be confused with namespace/{ref}/{name},
   * which needs three segments.
   */
  @Override
  @GET
  @Path("{ref}")
  GetNamespacesResponse getNamespaces(@BeanParam MultipleNamespacesParams params)
      throws NessieReferenceNotFoundException;

  @Override
  @POST
  @Path("namespace/{ref}/{name}")
  @Consumes(MediaType.APPLICATION_JSON)
  void updateProperties(@BeanParam NamespaceParams params, NamespaceUpdate namespaceUpdate)
      throws NessieNamespaceNotFoundException, NessieReferenceNotFoundException;
}
