package org.galrarel.versioned;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.stream.Stream;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;

/** Branches, tags and commits of content values. */
public interface VersionStore {

  /** The hash that stands for "no commit": the parent of a branch's first commit. */
  Hash noAncestorHash();

  /** The reference's head, or {@code hashOnReference} after checking that it is on the reference. */
  Hash hashOnReference(NamedRef namedReference, Optional<Hash> hashOnReference)
      throws ReferenceNotFoundException;

  /**
   * Commits with no validator.
   */
  default Hash commit(
      BranchName branch,
      Optional<Hash> expectedHash,
      CommitMeta metadata,
      List<Operation> operations)
      throws ReferenceNotFoundException, ReferenceConflictException {
    return commit(branch, expectedHash, metadata, operations, null);
  }

  /**
   * Runs {@code validator} (if not null) within each attempt to store the commit, which is stored only if
   * nothing changed the references since; if it throws, the commit fails with a conflict.
   */
  Hash commit(
      BranchName branch,
      Optional<Hash> expectedHash,
      CommitMeta metadata,
      List<Operation> operations,
      Callable<Void> validator)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /**
   * mergeTypes sets the MergeType of individual keys; every other key uses defaultMergeType.
   * dryRun asks for the result without changing the branch.
   */
  MergeResult transplant(
      BranchName targetBranch,
      Optional<Hash> expectedHash,
      List<Hash> sequenceToTransplant,
      boolean keepIndividualCommits,
      Map<Key, MergeType> mergeTypes,
      MergeType defaultMergeType,
      boolean dryRun)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /**
   * fromHash names a commit, not a reference. expectedHash, when present, is the head toBranch
   * must still be at.
   */
  MergeResult merge(
      Hash fromHash,
      BranchName toBranch,
      Optional<Hash> expectedHash,
      boolean keepIndividualCommits,
      Map<Key, MergeType> mergeTypes,
      MergeType defaultMergeType,
      boolean dryRun)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /**
   * An empty expectedHash moves the reference whatever its current head.
   */
  void assign(NamedRef ref, Optional<Hash> expectedHash, Hash targetHash)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /**
   * An empty targetHash gives no commit to start from.
   */
  Hash create(NamedRef ref, Optional<Hash> targetHash)
      throws ReferenceNotFoundException, ReferenceAlreadyExistsException, ReferenceConflictException;

  /**
   * A present hash must match the reference's current head.
   */
  void delete(NamedRef ref, Optional<Hash> hash)
      throws ReferenceNotFoundException, ReferenceConflictException;

  ReferenceInfo getNamedRef(String ref, GetNamedRefsParams params) throws ReferenceNotFoundException;

  Stream<ReferenceInfo> getNamedRefs(GetNamedRefsParams params);

  /** The commit log from {@code hash} back to the first commit, newest first. */
  Stream<Commit> getCommits(Hash hash) throws ReferenceNotFoundException;

  Stream<KeyEntry> getKeys(Hash hash) throws ReferenceNotFoundException;

  Optional<Content> getValue(Hash hash, Key key) throws ReferenceNotFoundException;

  Map<Key, Content> getValues(Hash hash, Collection<Key> keys) throws ReferenceNotFoundException;

  Stream<Diff> getDiffs(Hash from, Hash to) throws ReferenceNotFoundException;

  /** The changes of all references from {@code refLogId} (the latest if empty), newest first. */
  Stream<RefLogDetails> getRefLog(Optional<Hash> refLogId) throws ReferenceNotFoundException;
}
