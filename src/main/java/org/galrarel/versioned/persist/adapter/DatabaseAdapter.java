/*
 * Declares the storage operations behind the version store: reading commits, values, keys, diffs
 * and the reflog at a hash; writing commits, transplants and merges onto a branch; and creating,
 * assigning and deleting named references. Contents cross it only as ByteStrings tagged with a
 * payload byte, which PersistVersionStore encodes and decodes. Implementations are closeable, with
 * a no-op close by default.
 */
package org.galrarel.versioned.persist.adapter;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import org.galrarel.versioned.GetNamedRefsParams;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.MergeResult;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.RefLogDetails;
import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceInfo;
import org.galrarel.versioned.ReferenceNotFoundException;

/** Commits, named references and the reflog, kept in a database as bytes. */
public interface DatabaseAdapter extends AutoCloseable {

  /** Creates the default branch if the repository has no references yet. */
  void initializeRepo(String defaultBranchName);

  /**
   * PersistVersionStore.create uses this hash as the target of a new reference when the caller
   * gives none.
   */
  Hash noAncestorHash();

  Hash hashOnReference(NamedRef namedReference, Optional<Hash> hashOnReference)
      throws ReferenceNotFoundException;

  /**
   * PersistVersionStore reads only the payload and ref state of each entry, and looks each key up
   * in the returned map.
   */
  Map<Key, ContentAndState> values(Hash commit, Collection<Key> keys) throws ReferenceNotFoundException;

  /** The commits from {@code offset} back to the first one, newest first. */
  Stream<CommitLogEntry> commitLog(Hash offset) throws ReferenceNotFoundException;

  Stream<KeyListEntry> keys(Hash commit) throws ReferenceNotFoundException;

  /**
   * The params carry the serialized puts and any expected states that PersistVersionStore.commit
   * builds.
   */
  Hash commit(CommitParams commitParams) throws ReferenceConflictException, ReferenceNotFoundException;

  MergeResult transplant(TransplantParams transplantParams)
      throws ReferenceNotFoundException, ReferenceConflictException;

  MergeResult merge(MergeParams mergeParams)
      throws ReferenceNotFoundException, ReferenceConflictException;

  ReferenceInfo namedRef(String ref, GetNamedRefsParams params) throws ReferenceNotFoundException;

  Stream<ReferenceInfo> namedRefs(GetNamedRefsParams params);

  Hash create(NamedRef ref, Hash target)
      throws ReferenceAlreadyExistsException, ReferenceNotFoundException, ReferenceConflictException;

  void delete(NamedRef reference, Optional<Hash> expectedHead)
      throws ReferenceNotFoundException, ReferenceConflictException;

  void assign(NamedRef assignee, Optional<Hash> expectedHead, Hash assignTo)
      throws ReferenceNotFoundException, ReferenceConflictException;

  Stream<Difference> diff(Hash from, Hash to) throws ReferenceNotFoundException;

  /** The reflog from {@code offset} (the latest entry if empty), newest first. */
  Stream<RefLogDetails> refLog(Optional<Hash> offset) throws ReferenceNotFoundException;

  /**
   * Adapters that hold no resources need not override this.
   */
  @Override
  default void close() {}
}
