/*
 * Serves the reference and commit-tree operations of the API by turning each request into
 * VersionStore calls. It lists and reads references; creates, reassigns and deletes them; pages
 * through keys and the commit log; commits operations; and merges or transplants commits. Model
 * types are converted to store types on the way in and back on the way out. Each store
 * ReferenceNotFoundException, ReferenceAlreadyExistsException and ReferenceConflictException is
 * rethrown as its API counterpart with the same message. Paged reads share one pattern: the upTo
 * callback captures the response builder, marks hasMore and sets the token that the next request
 * sends back as its page token.
 */
package org.galrarel.services.impl;

import java.security.Principal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.galrarel.api.TreeApi;
import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.api.params.GetReferenceParams;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.error.NessieReferenceAlreadyExistsException;
import org.galrarel.error.NessieReferenceConflictException;
import org.galrarel.error.NessieReferenceNotFoundException;
import org.galrarel.model.BaseMergeTransplant;
import org.galrarel.model.Branch;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.ContentKey;
import org.galrarel.model.Detached;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.ImmutableCommitMeta;
import org.galrarel.model.ImmutableEntriesResponse;
import org.galrarel.model.ImmutableEntry;
import org.galrarel.model.ImmutableLogEntry;
import org.galrarel.model.ImmutableLogResponse;
import org.galrarel.model.ImmutableReferencesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Merge;
import org.galrarel.model.Operation.Put;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.Reference.ReferenceType;
import org.galrarel.model.ReferencesResponse;
import org.galrarel.model.Transplant;
import org.galrarel.services.authz.Authorizer;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Commit;
import org.galrarel.versioned.Delete;
import org.galrarel.versioned.GetNamedRefsParams;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.ImmutablePut;
import org.galrarel.versioned.ImmutableUnchanged;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.MergeResult;
import org.galrarel.versioned.MergeType;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.Operation;
import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceInfo;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;

public class TreeApiImpl extends BaseApiImpl implements TreeApi {

  public TreeApiImpl(ServerConfig config, VersionStore store, Authorizer authorizer, Principal principal) {
    super(config, store, authorizer, principal);
  }

  @Override
  public ReferencesResponse getAllReferences() {
    return ImmutableReferencesResponse.builder()
        .references(store.getNamedRefs(GetNamedRefsParams.DEFAULT).map(BaseApiImpl::toReference).collect(Collectors.toList()))
        .build();
  }

  @Override
  public Branch getDefaultBranch() throws NessieNotFoundException {
    // The cast requires the configured default name to refer to a branch.
    return (Branch) reference(config.getDefaultBranch());
  }

  @Override
  public Reference createReference(String sourceRefName, Reference reference)
      throws NessieNotFoundException, NessieConflictException {
    NamedRef ref = toNamedRef(reference);
    try {
      // A null hash in the body leaves the target empty.
      Optional<Hash> target = Optional.ofNullable(reference.getHash()).map(Hash::of);
      if (sourceRefName != null) {
        // With a source ref, the target becomes whatever hashOnReference returns for that ref and
        // the optional body hash, so the new ref is placed from the source's history.
        target = Optional.of(store.hashOnReference(namedRef(sourceRefName), target));
      }
      // The response pairs the new ref with the hash that create returns.
      return toReference(new ReferenceInfo(ref, store.create(ref, target)));
    } catch (ReferenceNotFoundException e) {
      throw new NessieReferenceNotFoundException(e.getMessage(), e);
    } catch (ReferenceAlreadyExistsException e) {
      throw new NessieReferenceAlreadyExistsException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieReferenceConflictException(e.getMessage(), e);
    }
  }

  @Override
  public Reference getReferenceByName(GetReferenceParams params) throws NessieNotFoundException {
    return reference(params.getRefName());
  }

  private Reference reference(String name) throws NessieNotFoundException {
    try {
      return toReference(store.getNamedRef(name, GetNamedRefsParams.DEFAULT));
    } catch (ReferenceNotFoundException e) {
      throw new NessieReferenceNotFoundException(e.getMessage(), e);
    }
  }

  @Override
  public EntriesResponse getEntries(String refName, EntriesParams params) throws NessieNotFoundException {
    Hash hash = resolve(refName, params.hashOnRef());
    // The page token is a content key in path-string form, the same form the callback below
    // writes.
    Optional<Key> from = Optional.ofNullable(params.pageToken()).map(t -> toKey(ContentKey.fromPathString(t)));
    ImmutableEntriesResponse.Builder response = ImmutableEntriesResponse.builder();
    try {
      return response
          .entries(
              upTo(
                      store.getKeys(hash).dropWhile(e -> from.isPresent() && e.getKey().compareTo(from.get()) < 0),
                      e -> false,
                      params.maxRecords(),
                      e -> response.isHasMore(true).token(toContentKey(e.getKey()).toPathString()))
                  .stream()
                  .map(e -> ImmutableEntry.builder().type(e.getType()).name(toContentKey(e.getKey())).build())
                  .collect(Collectors.toList()))
          .build();
    } catch (ReferenceNotFoundException e) {
      throw new NessieReferenceNotFoundException(e.getMessage(), e);
    }
  }

  /** From {@code endHash} (the head if not given) back to {@code startHash}, newest first. */
  @Override
  public LogResponse getCommitLog(String ref, CommitLogParams params) throws NessieNotFoundException {
    // A page token takes precedence over endHash, so a later page resumes from the commit hash the
    // previous page put in its token.
    Hash end = resolve(ref, params.pageToken() != null ? params.pageToken() : params.endHash());
    // With no start hash the Optional is empty and never equals Optional.of any commit hash, so
    // the stop predicate below never matches.
    Optional<Hash> start = Optional.ofNullable(params.startHash()).map(Hash::of);
    ImmutableLogResponse.Builder response = ImmutableLogResponse.builder();
    try {
      return response
          .logEntries(
              upTo(
                      store.getCommits(end),
                      c -> start.equals(Optional.of(c.hash())),
                      params.maxRecords(),
                      c -> response.isHasMore(true).token(c.hash().asString()))
                  .stream()
                  .map(this::toLogEntry)
                  .collect(Collectors.toList()))
          .build();
    } catch (ReferenceNotFoundException e) {
      throw new NessieReferenceNotFoundException(e.getMessage(), e);
    }
  }

  private LogResponse.LogEntry toLogEntry(Commit commit) {
    // Each versioned Put keeps its key and value; every other operation is reported as a Delete of
    // its key.
    List<org.galrarel.model.Operation> operations = new ArrayList<>();
    for (Operation op : commit.operations()) {
      operations.add(
          op instanceof org.galrarel.versioned.Put
              ? Put.of(toContentKey(op.getKey()), ((org.galrarel.versioned.Put) op).getValue())
              : org.galrarel.model.Operation.Delete.of(toContentKey(op.getKey())));
    }
    return ImmutableLogEntry.builder()
        .commitMeta(commit.commitMeta())
        .parentCommitHash(commit.parentHash().asString())
        .operations(operations)
        .build();
  }

  @Override
  public void assignReference(ReferenceType referenceType, String referenceName, String expectedHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    NamedRef ref = namedRefOfType(referenceType, referenceName);
    try {
      Hash target = Hash.of(assignTo.getHash());
      if (!(assignTo instanceof Detached)) {
        // For a target that is not Detached, its hash is looked up on the named ref and the result
        // is unused; a Detached target skips this lookup and is assigned by hash alone.
        store.hashOnReference(namedRefOfType(assignTo.getType(), assignTo.getName()), Optional.of(target));
      }
      // The caller's expected hash is handed to assign; a ReferenceConflictException from the
      // store becomes NessieReferenceConflictException.
      store.assign(ref, Optional.of(Hash.of(expectedHash)), target);
    } catch (ReferenceNotFoundException e) {
      throw new NessieReferenceNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieReferenceConflictException(e.getMessage(), e);
    }
  }

  @Override
  public void deleteReference(ReferenceType referenceType, String referenceName, String expectedHash)
      throws NessieConflictException, NessieNotFoundException {
    // The default branch is refused by name alone, before the store is touched and whatever hash
    // is given.
    if (referenceName.equals(config.getDefaultBranch())) {
      throw new NessieReferenceConflictException("Default branch '" + referenceName + "' cannot be deleted.");
    }
    try {
      store.delete(namedRefOfType(referenceType, referenceName), Optional.of(Hash.of(expectedHash)));
    } catch (ReferenceNotFoundException e) {
      throw new NessieReferenceNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieReferenceConflictException(e.getMessage(), e);
    }
  }

  @Override
  public Branch commitMultipleOperations(String branchName, String expectedHash, Operations operations)
      throws NessieNotFoundException, NessieConflictException {
    BranchName branch = (BranchName) namedRefOfType(ReferenceType.BRANCH, branchName);
    List<Operation> ops = new ArrayList<>();
    for (org.galrarel.model.Operation op : operations.getOperations()) {
      Key key = toKey(op.getKey());
      // A Put carries its expected content into the store put, a Delete removes its key, and any
      // other operation becomes Unchanged for its key.
      if (op instanceof Put) {
        Put put = (Put) op;
        ops.add(ImmutablePut.builder().key(key).value(put.getContent()).expectedValue(put.getExpectedContent()).build());
      } else if (op instanceof org.galrarel.model.Operation.Delete) {
        ops.add(Delete.of(key));
      } else {
        ops.add(ImmutableUnchanged.builder().key(key).build());
      }
    }
    try {
      // Metadata goes through commitMeta, so any committer and commit time sent with the request
      // are replaced.
      Hash hash = store.commit(branch, Optional.of(Hash.of(expectedHash)), commitMeta(operations.getCommitMeta()), ops);
      return Branch.of(branchName, hash.asString());
    } catch (ReferenceNotFoundException e) {
      throw new NessieReferenceNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieReferenceConflictException(e.getMessage(), e);
    }
  }

  /** The commit's metadata with the committer and times that the server sets. */
  protected CommitMeta commitMeta(CommitMeta meta) {
    // An anonymous request gets an empty committer name.
    String committer = getPrincipal() != null ? getPrincipal().getName() : "";
    Instant now = Instant.now();
    // Request fields are copied first and then overridden. An anonymous request with no author or
    // author time gives committer "" and author "", and both times equal now; a given author and
    // author time are kept.
    return ImmutableCommitMeta.builder()
        .from(meta)
        .committer(committer)
        .author(meta.getAuthor() != null ? meta.getAuthor() : committer)
        .commitTime(now)
        .authorTime(meta.getAuthorTime() != null ? meta.getAuthorTime() : now)
        .build();
  }

  @Override
  public void transplantCommitsIntoBranch(String branchName, String expectedHash, Transplant transplant)
      throws NessieNotFoundException, NessieConflictException {
    BranchName branch = (BranchName) namedRefOfType(ReferenceType.BRANCH, branchName);
    NamedRef from = namedRef(transplant.getFromRefName());
    try {
      List<Hash> hashes = new ArrayList<>();
      for (String hash : transplant.getHashesToTransplant()) {
        // Each requested hash is resolved on the source ref, in the order given.
        hashes.add(store.hashOnReference(from, Optional.of(Hash.of(hash))));
      }
      checkApplied(
          store.transplant(
              branch, Optional.of(Hash.of(expectedHash)), hashes, keepIndividualCommits(transplant),
              mergeTypes(transplant), defaultMergeType(transplant), Boolean.TRUE.equals(transplant.isDryRun())));
    } catch (ReferenceNotFoundException e) {
      throw new NessieReferenceNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieReferenceConflictException(e.getMessage(), e);
    }
  }

  @Override
  public void mergeRefIntoBranch(String branchName, String expectedHash, Merge merge)
      throws NessieNotFoundException, NessieConflictException {
    BranchName branch = (BranchName) namedRefOfType(ReferenceType.BRANCH, branchName);
    try {
      // The source hash is resolved on the named source ref before the merge.
      Hash from = store.hashOnReference(namedRef(merge.getFromRefName()), Optional.of(Hash.of(merge.getFromHash())));
      checkApplied(
          store.merge(
              from, branch, Optional.of(Hash.of(expectedHash)), keepIndividualCommits(merge),
              mergeTypes(merge), defaultMergeType(merge), Boolean.TRUE.equals(merge.isDryRun())));
    } catch (ReferenceNotFoundException e) {
      throw new NessieReferenceNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieReferenceConflictException(e.getMessage(), e);
    }
  }

  /** A dry run reports the conflicts that the real merge or transplant would have. */
  private static void checkApplied(MergeResult result) throws NessieReferenceConflictException {
    // Every key whose conflict type is not NONE is listed in quotes, and real runs are checked as
    // well: conflicts on a and b give "The following keys have been changed in conflict: 'a',
    // 'b'".
    List<String> conflicts =
        result.getDetails().entrySet().stream()
            .filter(e -> e.getValue().getConflictType() != MergeResult.ConflictType.NONE)
            .map(e -> "'" + e.getKey() + "'")
            .collect(Collectors.toList());
    if (!conflicts.isEmpty()) {
      throw new NessieReferenceConflictException(
          "The following keys have been changed in conflict: " + String.join(", ", conflicts));
    }
  }

  private static boolean keepIndividualCommits(BaseMergeTransplant params) {
    return Boolean.TRUE.equals(params.keepIndividualCommits());
  }

  private static MergeType defaultMergeType(BaseMergeTransplant params) {
    // The modes are mapped by enum name, so each API merge mode needs a MergeType constant of the
    // same name, or valueOf throws IllegalArgumentException; a null mode means NORMAL.
    return params.getDefaultKeyMergeMode() != null
        ? MergeType.valueOf(params.getDefaultKeyMergeMode().name())
        : MergeType.NORMAL;
  }

  private static Map<Key, MergeType> mergeTypes(BaseMergeTransplant params) {
    // With no modes the map is empty. When a key appears twice, the later mode wins, since each
    // put replaces the earlier one.
    Map<Key, MergeType> mergeTypes = new HashMap<>();
    if (params.getKeyMergeModes() != null) {
      params.getKeyMergeModes()
          .forEach(m -> mergeTypes.put(toKey(m.getKey()), MergeType.valueOf(m.getMergeBehavior().name())));
    }
    return mergeTypes;
  }
}
