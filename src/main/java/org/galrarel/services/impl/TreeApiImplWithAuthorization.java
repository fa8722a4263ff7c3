/*
 * Guards each tree operation with access checks before handing it to TreeApiImpl. Each override
 * collects Check entries on a batch from the inherited startAccessCheck and calls checkAndThrow.
 * Only then does it call the matching super method, so a refused check stops the call before any
 * work is done. getAllReferences works the other way round: it fetches first and then drops what
 * the caller may not view.
 */
package org.galrarel.services.impl;

import java.security.Principal;
import java.util.stream.Collectors;

import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.api.params.GetReferenceParams;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.ImmutableReferencesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Merge;
import org.galrarel.model.Operation;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.Reference.ReferenceType;
import org.galrarel.model.ReferencesResponse;
import org.galrarel.model.Transplant;
import org.galrarel.services.authz.AccessCheckException;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.authz.BatchAccessChecker;
import org.galrarel.services.authz.Check;
import org.galrarel.services.authz.Check.CheckType;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.VersionStore;

/** Checks each tree operation against the authorization rules before it runs. */
public class TreeApiImplWithAuthorization extends TreeApiImpl {

  public TreeApiImplWithAuthorization(
      ServerConfig config, VersionStore store, Authorizer authorizer, Principal principal) {
    super(config, store, authorizer, principal);
  }

  /**
   * Shorthand for a batch that holds exactly one check and is evaluated at once.
   */
  private void check(CheckType type, NamedRef ref) {
    startAccessCheck().can(Check.check(type, ref)).checkAndThrow();
  }

  /** Lists only the references that the user may view. */
  @Override
  public ReferencesResponse getAllReferences() {
    // Each reference gets its own VIEW_REFERENCE check, so one hidden reference is dropped rather
    // than failing the whole listing, and a caller who may view none gets an empty list. With ten
    // references the authorizer is asked ten times.
    return ImmutableReferencesResponse.builder()
        .references(
            super.getAllReferences().getReferences().stream()
                .filter(
                    r -> {
                      try {
                        check(CheckType.VIEW_REFERENCE, toNamedRef(r));
                        return true;
                      } catch (AccessCheckException e) {
                        return false;
                      }
                    })
                .collect(Collectors.toList()))
        .build();
  }

  @Override
  public Branch getDefaultBranch() throws NessieNotFoundException {
    // The check runs on the configured name before the branch is loaded, so a caller without view
    // rights is refused whether or not the branch exists.
    check(CheckType.VIEW_REFERENCE, namedRef(config.getDefaultBranch()));
    return super.getDefaultBranch();
  }

  @Override
  public Reference createReference(String sourceRefName, Reference reference)
      throws NessieNotFoundException, NessieConflictException {
    // Creating is always checked against the new reference. Viewing the source is added only when
    // a source name is given, because with null there is nothing to read from.
    BatchAccessChecker check = startAccessCheck().can(Check.check(CheckType.CREATE_REFERENCE, toNamedRef(reference)));
    if (sourceRefName != null) {
      check.can(Check.check(CheckType.VIEW_REFERENCE, namedRef(sourceRefName)));
    }
    // One evaluation for the whole batch, so a caller who may create but not view the source is
    // still refused.
    check.checkAndThrow();
    return super.createReference(sourceRefName, reference);
  }

  @Override
  public Reference getReferenceByName(GetReferenceParams params) throws NessieNotFoundException {
    check(CheckType.VIEW_REFERENCE, namedRef(params.getRefName()));
    return super.getReferenceByName(params);
  }

  @Override
  public EntriesResponse getEntries(String refName, EntriesParams params) throws NessieNotFoundException {
    check(CheckType.READ_ENTRIES, namedRef(refName));
    return super.getEntries(refName, params);
  }

  @Override
  public LogResponse getCommitLog(String ref, CommitLogParams params) throws NessieNotFoundException {
    check(CheckType.LIST_COMMIT_LOG, namedRef(ref));
    return super.getCommitLog(ref, params);
  }

  @Override
  public void assignReference(ReferenceType referenceType, String referenceName, String expectedHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    check(CheckType.ASSIGN_REFERENCE_TO_HASH, namedRefOfType(referenceType, referenceName));
    super.assignReference(referenceType, referenceName, expectedHash, assignTo);
  }

  @Override
  public void deleteReference(ReferenceType referenceType, String referenceName, String expectedHash)
      throws NessieConflictException, NessieNotFoundException {
    check(CheckType.DELETE_REFERENCE, namedRefOfType(referenceType, referenceName));
    super.deleteReference(referenceType, referenceName, expectedHash);
  }

  @Override
  public Branch commitMultipleOperations(String branchName, String expectedHash, Operations operations)
      throws NessieNotFoundException, NessieConflictException {
    // Built once and shared by the commit check and every per-operation check below.
    NamedRef branch = namedRefOfType(ReferenceType.BRANCH, branchName);
    BatchAccessChecker check = startAccessCheck().can(Check.check(CheckType.COMMIT_CHANGE_AGAINST_REFERENCE, branch));
    // Adds one check per Put or Delete, keyed by content key; other operation kinds add none. A
    // Put carries its content's type, while a Delete passes null because it brings no content. For
    // two puts and one delete the batch holds four checks, the commit check included.
    for (Operation op : operations.getOperations()) {
      if (op instanceof Operation.Put) {
        check.can(Check.check(CheckType.UPDATE_ENTITY, branch, op.getKey(), ((Operation.Put) op).getContent().getType()));
      } else if (op instanceof Operation.Delete) {
        check.can(Check.check(CheckType.DELETE_ENTITY, branch, op.getKey(), null));
      }
    }
    // Either all checks pass or the commit is refused as a whole, and the super call is never
    // reached.
    check.checkAndThrow();
    return super.commitMultipleOperations(branchName, expectedHash, operations);
  }

  @Override
  public void transplantCommitsIntoBranch(String branchName, String expectedHash, Transplant transplant)
      throws NessieNotFoundException, NessieConflictException {
    // The source only needs to be viewable, while the target branch needs commit rights; both are
    // decided in one batch.
    startAccessCheck()
        .can(Check.check(CheckType.VIEW_REFERENCE, namedRef(transplant.getFromRefName())))
        .can(Check.check(CheckType.COMMIT_CHANGE_AGAINST_REFERENCE, namedRefOfType(ReferenceType.BRANCH, branchName)))
        .checkAndThrow();
    super.transplantCommitsIntoBranch(branchName, expectedHash, transplant);
  }

  @Override
  public void mergeRefIntoBranch(String branchName, String expectedHash, Merge merge)
      throws NessieNotFoundException, NessieConflictException {
    // Same pair of checks as for transplant: view on the source reference, commit on the target
    // branch.
    startAccessCheck()
        .can(Check.check(CheckType.VIEW_REFERENCE, namedRef(merge.getFromRefName())))
        .can(Check.check(CheckType.COMMIT_CHANGE_AGAINST_REFERENCE, namedRefOfType(ReferenceType.BRANCH, branchName)))
        .checkAndThrow();
    super.mergeRefIntoBranch(branchName, expectedHash, merge);
  }
}
