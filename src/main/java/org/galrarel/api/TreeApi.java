/*
 * Declares the operations on branches and tags: listing and resolving references, reading entries
 * and commit logs at a reference, and changing history by assigning, deleting, committing,
 * transplanting and merging. Each write names the hash the reference is expected to be at, so the
 * server can refuse with NessieConflictException once the reference has moved. Lookups of unknown
 * names throw NessieNotFoundException. Reference-name and hash strings are checked against the
 * Validation patterns before a call runs.
 */
package org.galrarel.api;

import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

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
import org.galrarel.model.Validation;

public interface TreeApi {

  /**
   * Lists the references; it is the only method here that declares no checked exception.
   */
  ReferencesResponse getAllReferences();

  /**
   * Throws NessieNotFoundException when the default branch cannot be found.
   */
  Branch getDefaultBranch() throws NessieNotFoundException;

  /** Creates a branch or tag at the reference's hash, which must be on {@code sourceRefName}. */
  Reference createReference(
      @Nullable @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
          String sourceRefName,
      @Valid @NotNull Reference reference)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * Resolves the name carried in params to its Reference; an unknown name throws
   * NessieNotFoundException.
   */
  Reference getReferenceByName(@Valid @NotNull GetReferenceParams params)
      throws NessieNotFoundException;

  /**
   * Lists the entries at refName, for the commit and page that EntriesParams select. Here refName
   * is required, whereas ContentApi accepts a null ref and falls back to the default branch.
   */
  EntriesResponse getEntries(
      @NotNull @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
          String refName,
      @Valid @NotNull EntriesParams params)
      throws NessieNotFoundException;

  /**
   * Reads the commit history of ref, with the options that CommitLogParams carry; an unknown ref
   * throws NessieNotFoundException.
   */
  LogResponse getCommitLog(
      @NotNull @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
          String ref,
      @Valid @NotNull CommitLogParams params)
      throws NessieNotFoundException;

  /** Points a reference at the hash of {@code assignTo}, if it still points at {@code expectedHash}. */
  void assignReference(
      @NotNull ReferenceType referenceType,
      @NotNull @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
          String referenceName,
      @NotNull @Pattern(regexp = Validation.HASH_REGEX, message = Validation.HASH_MESSAGE)
          String expectedHash,
      @Valid @NotNull Reference assignTo)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * Removes the branch or tag only if it still points at expectedHash; otherwise it throws
   * NessieConflictException.
   */
  void deleteReference(
      @NotNull ReferenceType referenceType,
      @NotNull @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
          String referenceName,
      @NotNull @Pattern(regexp = Validation.HASH_REGEX, message = Validation.HASH_MESSAGE)
          String expectedHash)
      throws NessieConflictException, NessieNotFoundException;

  /** Commits the operations onto a branch whose head is {@code expectedHash}; returns the new head. */
  Branch commitMultipleOperations(
      @NotNull @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
          String branchName,
      @NotNull @Pattern(regexp = Validation.HASH_REGEX, message = Validation.HASH_MESSAGE)
          String expectedHash,
      @Valid @NotNull Operations operations)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * Applies the Transplant to branchName. If the branch head is no longer expectedHash, it is
   * refused with NessieConflictException, as in commitMultipleOperations.
   */
  void transplantCommitsIntoBranch(
      @NotNull @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
          String branchName,
      @NotNull @Pattern(regexp = Validation.HASH_REGEX, message = Validation.HASH_MESSAGE)
          String expectedHash,
      @Valid @NotNull Transplant transplant)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * Merges the source named in the Merge into branchName, guarded by the same expectedHash check.
   * Unknown references throw NessieNotFoundException, and a moved head throws
   * NessieConflictException.
   */
  void mergeRefIntoBranch(
      @NotNull @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
          String branchName,
      @NotNull @Pattern(regexp = Validation.HASH_REGEX, message = Validation.HASH_MESSAGE)
          String expectedHash,
      @Valid @NotNull Merge merge)
      throws NessieNotFoundException, NessieConflictException;
}
