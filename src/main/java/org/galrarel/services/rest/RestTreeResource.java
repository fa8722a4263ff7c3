/*
 * Serves references and commits over HTTP. Every method asks resource() for a new
 * TreeApiImplWithAuthorization, built from the injected config, store and authorizer and the
 * current request's user, and forwards to the same-named method. That class runs the access checks
 * and only then the underlying work. Nothing is kept between calls.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;

import org.galrarel.api.TreeApi;
import org.galrarel.api.http.HttpTreeApi;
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
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.impl.TreeApiImplWithAuthorization;
import org.galrarel.versioned.VersionStore;

/** REST endpoint of the tree API: references and commits. */
@RequestScoped
public class RestTreeResource implements HttpTreeApi {

  private final ServerConfig config;
  private final VersionStore store;
  private final Authorizer authorizer;

  // Mandated by CDI 2.0
  public RestTreeResource() {
    // Fields stay null when this constructor is used and are passed on unchanged.
    this(null, null, null);
  }

  @Inject
  public RestTreeResource(ServerConfig config, VersionStore store, Authorizer authorizer) {
    this.config = config;
    this.store = store;
    this.authorizer = authorizer;
  }

  private TreeApi resource() {
    // The principal comes from Principals.current at call time and is null for an anonymous
    // request.
    return new TreeApiImplWithAuthorization(config, store, authorizer, Principals.current());
  }

  @Override
  public ReferencesResponse getAllReferences() {
    // References the caller may not view are already filtered out, so the list can be shorter than
    // what the store holds, even empty.
    return resource().getAllReferences();
  }

  @Override
  public Branch getDefaultBranch() throws NessieNotFoundException {
    // Checked against the configured default branch name before the branch is loaded.
    return resource().getDefaultBranch();
  }

  @Override
  public Reference createReference(String sourceRefName, Reference reference)
      throws NessieNotFoundException, NessieConflictException {
    // With a null source name only the create right is checked; otherwise the source must be
    // viewable too.
    return resource().createReference(sourceRefName, reference);
  }

  @Override
  public Reference getReferenceByName(GetReferenceParams params) throws NessieNotFoundException {
    return resource().getReferenceByName(params);
  }

  @Override
  public EntriesResponse getEntries(String refName, EntriesParams params) throws NessieNotFoundException {
    return resource().getEntries(refName, params);
  }

  @Override
  public LogResponse getCommitLog(String ref, CommitLogParams params) throws NessieNotFoundException {
    return resource().getCommitLog(ref, params);
  }

  @Override
  public void assignReference(ReferenceType referenceType, String referenceName, String expectedHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    resource().assignReference(referenceType, referenceName, expectedHash, assignTo);
  }

  @Override
  public void deleteReference(ReferenceType referenceType, String referenceName, String expectedHash)
      throws NessieConflictException, NessieNotFoundException {
    resource().deleteReference(referenceType, referenceName, expectedHash);
  }

  @Override
  public Branch commitMultipleOperations(String branchName, String expectedHash, Operations operations)
      throws NessieNotFoundException, NessieConflictException {
    // Refused as a whole if the caller lacks commit rights on the branch or the right for any
    // single put or delete.
    return resource().commitMultipleOperations(branchName, expectedHash, operations);
  }

  @Override
  public void transplantCommitsIntoBranch(String branchName, String expectedHash, Transplant transplant)
      throws NessieNotFoundException, NessieConflictException {
    // The source reference must be viewable and the target branch open to commits, as for merge
    // below.
    resource().transplantCommitsIntoBranch(branchName, expectedHash, transplant);
  }

  @Override
  public void mergeRefIntoBranch(String branchName, String expectedHash, Merge merge)
      throws NessieNotFoundException, NessieConflictException {
    resource().mergeRefIntoBranch(branchName, expectedHash, merge);
  }
}
