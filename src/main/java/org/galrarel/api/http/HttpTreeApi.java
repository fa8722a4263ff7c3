/*
 * Maps TreeApi onto HTTP under trees, answering in JSON. Reads use GET: the bare path lists
 * references, tree returns the default branch, and tree/{ref} with entries or log below it reads
 * one reference. Writes send the guarding expectedHash as a query parameter. PUT and DELETE on
 * {referenceType}/{referenceName} reassign or remove a reference, and POSTs under
 * branch/{branchName} commit, transplant or merge with a JSON body.
 */
package org.galrarel.api.http;

import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.galrarel.api.TreeApi;
import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.api.params.GetReferenceParams;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Merge;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.Reference.ReferenceType;
import org.galrarel.model.ReferencesResponse;
import org.galrarel.model.Transplant;

@Path("trees")
@Produces(MediaType.APPLICATION_JSON)
public interface HttpTreeApi extends TreeApi {

  @Override
  @GET
  ReferencesResponse getAllReferences();

  @Override
  @GET
  @Path("tree")
  Branch getDefaultBranch() throws NessieNotFoundException;

  /**
   * A POST to tree creates the reference given in the JSON body; sourceRefName is an optional
   * query parameter.
   */
  @Override
  @POST
  @Path("tree")
  @Consumes(MediaType.APPLICATION_JSON)
  Reference createReference(@QueryParam("sourceRefName") String sourceRefName, Reference reference)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * {ref} matches one segment, so tree/{ref}/entries and tree/{ref}/log are separate resources
   * from this one.
   */
  @Override
  @GET
  @Path("tree/{ref}")
  Reference getReferenceByName(@BeanParam GetReferenceParams params) throws NessieNotFoundException;

  @Override
  @GET
  @Path("tree/{ref}/entries")
  EntriesResponse getEntries(@PathParam("ref") String refName, @BeanParam EntriesParams params)
      throws NessieNotFoundException;

  @Override
  @GET
  @Path("tree/{ref}/log")
  LogResponse getCommitLog(@PathParam("ref") String ref, @BeanParam CommitLogParams params)
      throws NessieNotFoundException;

  /**
   * The JAX-RS runtime converts referenceType from the path segment into the ReferenceType enum,
   * and a segment it cannot convert is rejected before this method runs. The JSON body names the
   * reference whose hash is assigned.
   */
  @Override
  @PUT
  @Path("{referenceType}/{referenceName}")
  @Consumes(MediaType.APPLICATION_JSON)
  void assignReference(
      @PathParam("referenceType") ReferenceType referenceType,
      @PathParam("referenceName") String referenceName,
      @QueryParam("expectedHash") String expectedHash,
      Reference assignTo)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * Uses the same path as assignReference; DELETE sends no body, only the expected hash as a query
   * parameter.
   */
  @Override
  @DELETE
  @Path("{referenceType}/{referenceName}")
  void deleteReference(
      @PathParam("referenceType") ReferenceType referenceType,
      @PathParam("referenceName") String referenceName,
      @QueryParam("expectedHash") String expectedHash)
      throws NessieConflictException, NessieNotFoundException;

  /**
   * Of the writes here, only this one returns a result, the new branch head; transplant, merge,
   * assign and delete return nothing.
   */
  @Override
  @POST
  @Path("branch/{branchName}/commit")
  @Consumes(MediaType.APPLICATION_JSON)
  Branch commitMultipleOperations(
      @PathParam("branchName") String branchName,
      @QueryParam("expectedHash") String expectedHash,
      Operations operations)
      throws NessieNotFoundException, NessieConflictException;

  @Override
  @POST
  @Path("branch/{branchName}/transplant")
  @Consumes(MediaType.APPLICATION_JSON)
  void transplantCommitsIntoBranch(
      @PathParam("branchName") String branchName,
      @QueryParam("expectedHash") String expectedHash,
      Transplant transplant)
      throws NessieNotFoundException, NessieConflictException;

  @Override
  @POST
  @Path("branch/{branchName}/merge")
  @Consumes(MediaType.APPLICATION_JSON)
  void mergeRefIntoBranch(
      @PathParam("branchName") String branchName,
      @QueryParam("expectedHash") String expectedHash,
      Merge merge)
      throws NessieNotFoundException, NessieConflictException;
}
