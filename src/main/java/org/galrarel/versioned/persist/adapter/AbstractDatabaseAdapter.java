/*
 * Stores commits and reflog entries as serialized objects named by the SHA-256 of their bytes, and
 * keeps every named reference in one global pointer. Each write runs as an Attempt inside casLoop,
 * which reads the pointer, lets the attempt write new objects and build the next pointer, then
 * swaps it and retries on a lost race. Reads take the current pointer once and follow parent
 * hashes lazily from there. Every commit stores its full key state next to its own puts and
 * deletes, so reading a commit's values takes one object fetch and needs no walk through history.
 */
package org.galrarel.versioned.persist.adapter;

import com.google.common.hash.Hashing;
import com.google.protobuf.ByteString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.GetNamedRefsParams;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.ImmutableKeyDetails;
import org.galrarel.versioned.ImmutableMergeResult;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.MergeResult;
import org.galrarel.versioned.MergeResult.ConflictType;
import org.galrarel.versioned.MergeType;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.RefLogDetails;
import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceInfo;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.TagName;

/**
 * A database adapter on a store of keys and values. Commits and reflog entries are immutable objects stored
 * under their hash; the named references and the reflog's head live in one global pointer that
 * each change replaces with a compare-and-swap, retried within the configured bounds. Subclasses
 * supply the four store primitives: a key-value store, or a JDBC database where the swap is one
 * conditional update.
 */
public abstract class AbstractDatabaseAdapter<CONFIG extends DatabaseAdapterConfig> implements DatabaseAdapter {

  /**
   * Sentinel hash used as the parent of a branch's first commit and as the reflog head of a new
   * repository. No object is ever fetched under it: every reader checks for it first.
   */
  static final Hash NO_ANCESTOR =
      Hash.of("2e1cfa82b035c26cbbbdae632cea070514eb8b773f616aaeaf668e2f0be8f10d");

  /**
   * Supplies the retry count, timeout, backoff bounds and clock used by casLoop and the time
   * stamps.
   */
  protected final CONFIG config;

  protected AbstractDatabaseAdapter(CONFIG config) {
    this.config = config;
  }

  /** The global pointer's bytes, or null if the repository has none yet. */
  protected abstract byte[] fetchGlobalPointer();

  /** Replaces the global pointer if it still holds {@code expected} (null: no pointer yet). */
  protected abstract boolean globalPointerCas(byte[] expected, byte[] newPointer);

  /** The object stored under {@code id}, or null. */
  protected abstract byte[] fetchObject(Hash id);

  /**
   * Ids are content hashes, so the same bytes always land under the same id. An attempt writes
   * objects before its pointer swap, so a lost swap leaves them stored but unreferenced.
   */
  protected abstract void writeObject(Hash id, byte[] value);

  /** The named references, by name, and the latest reflog entry. */
  record GlobalPointer(Map<String, ReferenceInfo> refs, Hash refLogHead) {}

  /** The new global pointer (null: nothing to change) and the operation's result. */
  record Update<R>(GlobalPointer pointer, R result) {}

  /**
   * One try of a write. casLoop may run it several times, each time against a freshly read
   * pointer. Any exception it throws ends the whole operation without a retry.
   */
  @FunctionalInterface
  interface Attempt<R> {
    Update<R> apply(GlobalPointer pointer)
        throws ReferenceNotFoundException, ReferenceConflictException;
  }

  @Override
  public void initializeRepo(String defaultBranchName) {
    // This check is only a quick exit. The lambda below checks again for empty refs, because
    // another process may initialize between this read and the swap.
    if (fetchGlobalPointer() != null) {
      return;
    }
    try {
      // When refs already exist, an Update with a null pointer makes casLoop return without
      // swapping. Otherwise the default branch is created pointing at NO_ANCESTOR.
      casLoop(
          "initialize repository",
          p ->
              p.refs().isEmpty()
                  ? update(p, BranchName.of(defaultBranchName), NO_ANCESTOR, "CREATE_REFERENCE", List.of(), null)
                  : new Update<>(null, null));
    } catch (ReferenceNotFoundException | ReferenceConflictException e) {
      // A conflict can arise here only when casLoop runs out of retries.
      throw new IllegalStateException(e);
    }
  }

  @Override
  public Hash noAncestorHash() {
    return NO_ANCESTOR;
  }

  @Override
  public Hash hashOnReference(NamedRef namedReference, Optional<Hash> hashOnReference)
      throws ReferenceNotFoundException {
    // Reads the current pointer outside any loop, so the result reflects the state at this moment.
    Hash head = headOf(globalPointer(), namedReference.getName());
    if (hashOnReference.isEmpty() || hashOnReference.get().equals(head)) {
      return head;
    }
    Hash hash = hashOnReference.get();
    // NO_ANCESTOR lies under every branch and is accepted without a walk. Any other hash is
    // searched for through the whole log from the head, so the cost grows with history length.
    if (!hash.equals(NO_ANCESTOR) && commitLog(head).noneMatch(e -> e.hash().equals(hash))) {
      throw new ReferenceNotFoundException(
          String.format("Could not find commit '%s' in reference '%s'.", hash, namedReference.getName()));
    }
    return hash;
  }

  @Override
  public Map<Key, ContentAndState> values(Hash commit, Collection<Key> keys)
      throws ReferenceNotFoundException {
    // The commit's full state is loaded once. Requested keys that are absent are left out, so the
    // result can be smaller than keys. Its order follows the iteration of keys.
    Map<Key, KeyWithBytes> state = state(commit);
    Map<Key, ContentAndState> values = new LinkedHashMap<>();
    for (Key key : keys) {
      KeyWithBytes value = state.get(key);
      if (value != null) {
        values.put(key, ImmutableContentAndState.of(value.getPayload(), value.getValue(), null));
      }
    }
    return values;
  }

  @Override
  public Stream<CommitLogEntry> commitLog(Hash offset) throws ReferenceNotFoundException {
    // Fetching the first entry eagerly makes an unknown offset throw at once. The stream then ends
    // after the commit whose parent is NO_ANCESTOR.
    if (offset.equals(NO_ANCESTOR)) {
      return Stream.empty();
    }
    return Stream.iterate(
        fetchCommit(offset),
        Objects::nonNull,
        e -> e.parent().equals(NO_ANCESTOR) ? null : readCommit(e.parent(), fetchObject(e.parent())));
  }

  @Override
  public Stream<KeyListEntry> keys(Hash commit) throws ReferenceNotFoundException {
    // Keys come out sorted, because state returns a TreeMap.
    return state(commit).values().stream()
        .map(
            v ->
                ImmutableKeyListEntry.builder()
                    .key(v.getKey())
                    .contentId(v.getContentId())
                    .payload(v.getPayload())
                    .build());
  }

  @Override
  public Hash commit(CommitParams params) throws ReferenceConflictException, ReferenceNotFoundException {
    return casLoop(
        "commit",
        p -> {
          // The head is read inside every attempt, so a retry checks against the branch as it is
          // now.
          Hash head = headOf(p, params.getToBranch().getName());
          checkExpectedHead(params.getToBranch(), params.getExpectedHead(), head);
          Map<Key, KeyWithBytes> state = state(head);
          // Each expected content id is compared with the first current value that carries that
          // id, found by scanning all keys. An empty Optional demands that no key carries the id.
          // Example: expecting id1 → empty fails if any key holds id1.
          for (Map.Entry<ContentId, Optional<ByteString>> expected : params.getExpectedStates().entrySet()) {
            Optional<ByteString> current =
                state.values().stream()
                    .filter(v -> v.getContentId().equals(expected.getKey()))
                    .map(KeyWithBytes::getValue)
                    .findFirst();
            if (!current.equals(expected.getValue())) {
              throw new ReferenceConflictException(
                  String.format(
                      "Expected value of content-id '%s' does not match the current one.",
                      expected.getKey().getId()));
            }
          }
          // The validator runs within each attempt, after the checks and before any commit is
          // written. Its failure becomes a conflict, and casLoop does not retry that conflict.
          if (params.getValidator() != null) {
            try {
              params.getValidator().call();
            } catch (Exception e) {
              throw new ReferenceConflictException(e.getMessage());
            }
          }
          Map<Key, Optional<KeyWithBytes>> delta = new LinkedHashMap<>();
          params.getDeletes().forEach(k -> delta.put(k, Optional.empty()));
          // Puts are added after deletes, so a key that is both deleted and put ends up put.
          params.getPuts().forEach(put -> delta.put(put.getKey(), Optional.of(put)));
          // writeCommit turns state into the new commit's full state.
          CommitLogEntry entry = writeCommit(head, params.getCommitMetaSerialized(), delta, state);
          return update(p, params.getToBranch(), entry.hash(), "COMMIT", List.of(), entry.hash());
        });
  }

  @Override
  public MergeResult merge(MergeParams params)
      throws ReferenceNotFoundException, ReferenceConflictException {
    return casLoop(
        "merge",
        p -> {
          Hash head = headOf(p, params.getToBranch().getName());
          checkExpectedHead(params.getToBranch(), params.getExpectedHead(), head);
          Set<Hash> targetCommits = new HashSet<>();
          targetCommits.add(NO_ANCESTOR);
          // NO_ANCESTOR is added so that a source with no common commit stops at its root.
          commitLog(head).forEach(e -> targetCommits.add(e.hash()));
          // Walks the source from newest to oldest until it reaches a commit on the target.
          // Example: target A-B-C and source A-B-D-E give E, D, which the reverse turns into D, E.
          // If the source hash is already on the target, the list is empty and nothing is applied.
          List<CommitLogEntry> source =
              commitLog(params.getMergeFromHash())
                  .takeWhile(e -> !targetCommits.contains(e.hash()))
                  .collect(Collectors.toCollection(ArrayList::new));
          Collections.reverse(source);
          return applyCommits(p, params, head, source, "MERGE");
        });
  }

  @Override
  public MergeResult transplant(TransplantParams params)
      throws ReferenceNotFoundException, ReferenceConflictException {
    return casLoop(
        "transplant",
        p -> {
          Hash head = headOf(p, params.getToBranch().getName());
          checkExpectedHead(params.getToBranch(), params.getExpectedHead(), head);
          List<CommitLogEntry> source = new ArrayList<>();
          // Commits are applied in the order given, with no check that each is the parent of the
          // next. A hash that is not stored throws ReferenceNotFoundException.
          for (Hash hash : params.getSequenceToTransplant()) {
            source.add(fetchCommit(hash));
          }
          return applyCommits(p, params, head, source, "TRANSPLANT");
        });
  }

  /**
   * Applies the changes of {@code source} onto {@code head}. A key of merge type NORMAL conflicts
   * when the target's value differs from the one that the first source commit started from.
   */
  private Update<MergeResult> applyCommits(
      GlobalPointer p, MetadataRewriteParams params, Hash head, List<CommitLogEntry> source, String operation)
      throws ReferenceNotFoundException, ReferenceConflictException {
    if (source.isEmpty()) {
      // With nothing to apply, the result keeps the head, reports not applied and leaves the
      // pointer alone.
      return new Update<>(null, mergeResult(head, false, Map.of()));
    }
    // The base is the state before the first source commit. For a transplant, that is the parent
    // of the first listed hash.
    Map<Key, KeyWithBytes> base = state(source.get(0).parent());
    Map<Key, KeyWithBytes> state = state(head);
    // The TreeMap orders details by key. Each key lists the source commits that touched it, oldest
    // first.
    Map<Key, List<Hash>> sourceCommits = new TreeMap<>();
    for (CommitLogEntry entry : source) {
      delta(entry).keySet().forEach(k -> sourceCommits.computeIfAbsent(k, x -> new ArrayList<>()).add(entry.hash()));
    }
    Map<Key, MergeResult.KeyDetails> details = new LinkedHashMap<>();
    Set<Key> conflicts = new TreeSet<>();
    sourceCommits.forEach(
        (key, hashes) -> {
          MergeType mergeType = params.getMergeTypes().getOrDefault(key, params.getDefaultMergeType());
          // Values are compared with Objects.equals, and null means the key is absent on that
          // side. Example: base v1 and target v2 conflict under NORMAL. Absent on both sides, or
          // any FORCE or DROP key, never conflicts.
          boolean conflict = mergeType == MergeType.NORMAL && !Objects.equals(base.get(key), state.get(key));
          if (conflict) {
            conflicts.add(key);
          }
          details.put(
              key,
              ImmutableKeyDetails.builder()
                  .mergeType(mergeType)
                  .conflictType(conflict ? ConflictType.UNRESOLVABLE : ConflictType.NONE)
                  .sourceCommits(hashes)
                  .build());
        });
    // This conflict escapes casLoop at once, with no retry.
    if (!conflicts.isEmpty() && !params.isDryRun()) {
      throw new ReferenceConflictException(
          "The following keys have been changed in conflict: "
              + conflicts.stream().map(k -> "'" + k + "'").collect(Collectors.joining(", ")));
    }
    // A dry run reports the details, conflicts included, and writes nothing.
    if (params.isDryRun()) {
      return new Update<>(null, mergeResult(head, false, details));
    }
    List<Map<Key, Optional<KeyWithBytes>>> deltas = new ArrayList<>();
    List<ByteString> metadata = new ArrayList<>();
    for (CommitLogEntry entry : source) {
      Map<Key, Optional<KeyWithBytes>> delta = delta(entry);
      // DROP keys are stripped from every source commit's changes.
      delta.keySet().removeIf(k -> details.get(k).getMergeType() == MergeType.DROP);
      // When commits are squashed, every delta folds into the first, so later values win. Example:
      // D sets k=1 and E sets k=2, leaving one delta with k=2. The metadata list still holds every
      // source commit's metadata.
      if (params.keepIndividualCommits() || deltas.isEmpty()) {
        deltas.add(delta);
      } else {
        deltas.get(0).putAll(delta);
      }
      metadata.add(entry.metadata());
    }
    Hash newHead = head;
    // state is shared and updated by each writeCommit, so every new commit's full state builds on
    // the one before. Kept commits each get rewriteSingle, and a squash writes one commit from
    // squash of all metadata.
    for (int i = 0; i < deltas.size(); i++) {
      ByteString meta =
          params.keepIndividualCommits()
              ? params.getUpdateCommitMetadata().rewriteSingle(metadata.get(i))
              : params.getUpdateCommitMetadata().squash(metadata);
      newHead = writeCommit(newHead, meta, deltas.get(i), state).hash();
    }
    // The reflog records the source hashes oldest first.
    List<Hash> sourceHashes = source.stream().map(CommitLogEntry::hash).collect(Collectors.toList());
    return update(p, params.getToBranch(), newHead, operation, sourceHashes, mergeResult(newHead, true, details));
  }

  private static MergeResult mergeResult(Hash head, boolean applied, Map<Key, MergeResult.KeyDetails> details) {
    return ImmutableMergeResult.builder()
        .resultantTargetHash(head)
        .wasApplied(applied)
        .details(details)
        .build();
  }

  @Override
  public ReferenceInfo namedRef(String ref, GetNamedRefsParams params) throws ReferenceNotFoundException {
    ReferenceInfo info = globalPointer().refs().get(ref);
    if (info == null) {
      throw referenceNotFound(ref);
    }
    return info;
  }

  @Override
  public Stream<ReferenceInfo> namedRefs(GetNamedRefsParams params) {
    // Tags and branches are kept or dropped by their own retrieve options, then sorted by name.
    return globalPointer().refs().values().stream()
        .filter(
            r ->
                (r.namedRef() instanceof TagName ? params.getTagRetrieveOptions() : params.getBranchRetrieveOptions())
                    .isRetrieve())
        .sorted((a, b) -> a.namedRef().getName().compareTo(b.namedRef().getName()));
  }

  @Override
  public Hash create(NamedRef ref, Hash target)
      throws ReferenceAlreadyExistsException, ReferenceNotFoundException, ReferenceConflictException {
    return casLoop(
        "create reference",
        p -> {
          if (p.refs().containsKey(ref.getName())) {
            throw new ReferenceAlreadyExistsException(
                String.format("Named reference '%s' already exists.", ref.getName()));
          }
          // A target other than NO_ANCESTOR must be a stored commit, or fetchCommit throws
          // ReferenceNotFoundException.
          if (!target.equals(NO_ANCESTOR)) {
            fetchCommit(target);
          }
          return update(p, ref, target, "CREATE_REFERENCE", List.of(), target);
        });
  }

  @Override
  public void delete(NamedRef reference, Optional<Hash> expectedHead)
      throws ReferenceNotFoundException, ReferenceConflictException {
    casLoop(
        "delete reference",
        p -> {
          // headOf throws if the reference is absent. No expected head means no check.
          checkExpectedHead(reference, expectedHead, headOf(p, reference.getName()));
          // A null hash removes the reference, and update records its previous head in the reflog.
          return update(p, reference, null, "DELETE_REFERENCE", List.of(), null);
        });
  }

  @Override
  public void assign(NamedRef assignee, Optional<Hash> expectedHead, Hash assignTo)
      throws ReferenceNotFoundException, ReferenceConflictException {
    casLoop(
        "assign reference",
        p -> {
          checkExpectedHead(assignee, expectedHead, headOf(p, assignee.getName()));
          // As in create, the target must be NO_ANCESTOR or a stored commit.
          if (!assignTo.equals(NO_ANCESTOR)) {
            fetchCommit(assignTo);
          }
          return update(p, assignee, assignTo, "ASSIGN_REFERENCE", List.of(), null);
        });
  }

  @Override
  public Stream<Difference> diff(Hash from, Hash to) throws ReferenceNotFoundException {
    Map<Key, KeyWithBytes> fromState = state(from);
    Map<Key, KeyWithBytes> toState = state(to);
    // Takes the sorted union of keys from both states and keeps only keys whose entries differ.
    Set<Key> keys = new TreeSet<>(fromState.keySet());
    keys.addAll(toState.keySet());
    return keys.stream()
        .filter(k -> !Objects.equals(fromState.get(k), toState.get(k)))
        .map(
            k -> {
              Optional<KeyWithBytes> fromValue = Optional.ofNullable(fromState.get(k));
              Optional<KeyWithBytes> toValue = Optional.ofNullable(toState.get(k));
              // The payload comes from the to side, or from the from side when the key was
              // removed. Example: a key only in from gives an empty to value and from's payload.
              return ImmutableDifference.of(
                  toValue.or(() -> fromValue).get().getPayload(),
                  k,
                  fromValue.map(KeyWithBytes::getValue),
                  toValue.map(KeyWithBytes::getValue),
                  Optional.empty());
            });
  }

  @Override
  public Stream<RefLogDetails> refLog(Optional<Hash> offset) throws ReferenceNotFoundException {
    // An empty offset starts at the current reflog head. A new repository's head is NO_ANCESTOR,
    // which yields an empty stream.
    Hash start = offset.orElse(globalPointer().refLogHead());
    if (start.equals(NO_ANCESTOR)) {
      return Stream.empty();
    }
    // The first entry is read eagerly so that an unknown offset throws here and not while
    // streaming.
    RefLogDetails first = readRefLog(start, fetchObject(start));
    if (first == null) {
      throw new ReferenceNotFoundException(String.format("RefLog entry for '%s' does not exist", start));
    }
    return Stream.iterate(
        first,
        Objects::nonNull,
        e -> e.parentRefLogId().equals(NO_ANCESTOR) ? null : readRefLog(e.parentRefLogId(), fetchObject(e.parentRefLogId())));
  }

  private <R> R casLoop(String operation, Attempt<R> attempt)
      throws ReferenceNotFoundException, ReferenceConflictException {
    // The timeout is checked only after a failed swap, so one slow attempt can run past it.
    long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(config.getCommitTimeout());
    long sleep = config.getRetryInitialSleepMillisLower();
    for (int retry = 0; ; retry++) {
      byte[] current = fetchGlobalPointer();
      Update<R> update = attempt.apply(readGlobalPointer(current));
      // The swap compares against the exact bytes read for this attempt, so any change by another
      // writer in between makes it fail and retry.
      if (update.pointer() == null || globalPointerCas(current, writeGlobalPointer(update.pointer()))) {
        return update.result();
      }
      // With commitRetries N, up to N+1 attempts run, and the message counts them as retry+1.
      if (retry >= config.getCommitRetries() || System.nanoTime() > deadline) {
        throw new ReferenceConflictException(
            String.format(
                "The %s could not be completed after %d attempts within %d ms, as other changes ran at the same time.",
                operation, retry + 1, config.getCommitTimeout()));
      }
      try {
        // Sleeps a random time in [sleep, max(sleep, upper)], both ends included. Example: lower
        // 5, upper 25 and max 100 give [5,25], [10,25], [20,25], then exactly 40, 80, and 100 from
        // then on.
        Thread.sleep(
            ThreadLocalRandom.current().nextLong(sleep, Math.max(sleep, config.getRetryInitialSleepMillisUpper()) + 1));
      } catch (InterruptedException e) {
        // Restores the interrupt flag before failing, so callers can still see the interrupt.
        Thread.currentThread().interrupt();
        throw new ReferenceConflictException("Interrupted while retrying the " + operation);
      }
      // Doubles the lower bound after each failed swap, capped at retryMaxSleepMillis.
      sleep = Math.min(sleep * 2, config.getRetryMaxSleepMillis());
    }
  }

  /** The global pointer with {@code ref} set to {@code hash} (removed if null) and a reflog entry. */
  private <R> Update<R> update(
      GlobalPointer p, NamedRef ref, Hash hash, String operation, List<Hash> sourceHashes, R result) {
    // Works on a copy, so the snapshot p stays unchanged if this attempt loses the swap.
    Map<String, ReferenceInfo> refs = new TreeMap<>(p.refs());
    ReferenceInfo previous = refs.get(ref.getName());
    if (hash == null) {
      refs.remove(ref.getName());
    } else {
      refs.put(ref.getName(), new ReferenceInfo(ref, hash));
    }
    // For a deletion, the reflog records the head the reference had before.
    Hash commitHash = hash != null ? hash : previous.hash();
    String refType = ref instanceof TagName ? "Tag" : "Branch";
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (DataOutputStream out = new DataOutputStream(bytes)) {
      out.writeUTF(ref.getName());
      out.writeUTF(refType);
      out.writeUTF(commitHash.asString());
      out.writeUTF(p.refLogHead().asString());
      // The time stamp makes the reflog bytes, and so the entry's id, differ between otherwise
      // identical changes.
      out.writeLong(nowMicros());
      out.writeUTF(operation);
      writeHashes(out, sourceHashes);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    Hash refLogId = hashOf(bytes.toByteArray());
    // The entry is stored before the swap, and the new pointer names it as the reflog head. That
    // chains each entry to the one before through the parent id written above.
    writeObject(refLogId, bytes.toByteArray());
    return new Update<>(new GlobalPointer(refs, refLogId), result);
  }

  private GlobalPointer globalPointer() {
    return readGlobalPointer(fetchGlobalPointer());
  }

  private static Hash headOf(GlobalPointer p, String name) throws ReferenceNotFoundException {
    ReferenceInfo info = p.refs().get(name);
    if (info == null) {
      throw referenceNotFound(name);
    }
    return info.hash();
  }

  private static ReferenceNotFoundException referenceNotFound(String name) {
    return new ReferenceNotFoundException(String.format("Named reference '%s' not found", name));
  }

  /**
   * An empty expectedHead skips the check.
   */
  private static void checkExpectedHead(NamedRef ref, Optional<Hash> expectedHead, Hash head)
      throws ReferenceConflictException {
    if (expectedHead.isPresent() && !expectedHead.get().equals(head)) {
      throw new ReferenceConflictException(
          String.format(
              "Named-reference '%s' is not at expected hash '%s', but at '%s'.",
              ref.getName(), expectedHead.get(), head));
    }
  }

  private CommitLogEntry fetchCommit(Hash hash) throws ReferenceNotFoundException {
    // A missing object comes back as null and is reported as not found. Callers also use this call
    // only to check that a commit exists.
    CommitLogEntry entry = readCommit(hash, fetchObject(hash));
    if (entry == null) {
      throw new ReferenceNotFoundException(String.format("Commit '%s' not found", hash));
    }
    return entry;
  }

  /** The keys and values that a commit holds, sorted by key. */
  private Map<Key, KeyWithBytes> state(Hash commit) throws ReferenceNotFoundException {
    // Returns a fresh mutable TreeMap each call, which writeCommit callers then change in place.
    // NO_ANCESTOR yields an empty state.
    Map<Key, KeyWithBytes> state = new TreeMap<>();
    if (!commit.equals(NO_ANCESTOR)) {
      fetchCommit(commit).state().forEach(v -> state.put(v.getKey(), v));
    }
    return state;
  }

  /** A commit's changes: the new value of each key it touched, empty for a delete. */
  private static Map<Key, Optional<KeyWithBytes>> delta(CommitLogEntry entry) {
    Map<Key, Optional<KeyWithBytes>> delta = new LinkedHashMap<>();
    // Puts come after deletes, matching the order commit uses to build its delta.
    entry.deletes().forEach(k -> delta.put(k, Optional.empty()));
    entry.puts().forEach(v -> delta.put(v.getKey(), Optional.of(v)));
    return delta;
  }

  /** Applies {@code delta} to {@code state} and stores the commit on top of {@code parent}. */
  private CommitLogEntry writeCommit(
      Hash parent, ByteString metadata, Map<Key, Optional<KeyWithBytes>> delta, Map<Key, KeyWithBytes> state) {
    List<KeyWithBytes> puts = new ArrayList<>();
    List<Key> deletes = new ArrayList<>();
    delta.forEach(
        (key, value) -> {
          if (value.isPresent()) {
            puts.add(value.get());
            state.put(key, value.get());
          } else {
            deletes.add(key);
            state.remove(key);
          }
        });
    // Layout: parent, time, metadata, puts, delete count and keys, then the full state. State
    // values come from a TreeMap in key order. readCommit must read the fields in this same order.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (DataOutputStream out = new DataOutputStream(bytes)) {
      out.writeUTF(parent.asString());
      out.writeLong(nowMicros());
      writeBytes(out, metadata);
      writeValues(out, puts);
      out.writeInt(deletes.size());
      for (Key key : deletes) {
        writeKey(out, key);
      }
      writeValues(out, state.values());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    Hash hash = hashOf(bytes.toByteArray());
    writeObject(hash, bytes.toByteArray());
    // Rereading the written bytes makes the returned entry match exactly what is stored.
    return readCommit(hash, bytes.toByteArray());
  }

  private long nowMicros() {
    Instant now = config.getClock().instant();
    // Example: epoch second 2 and nano 500000000 give 2000000 + 500000 = 2500000 microseconds.
    return TimeUnit.SECONDS.toMicros(now.getEpochSecond()) + TimeUnit.NANOSECONDS.toMicros(now.getNano());
  }

  private static Hash hashOf(byte[] bytes) {
    // The id is the lowercase hex SHA-256 of the serialized bytes.
    return Hash.of(Hashing.sha256().hashBytes(bytes).toString());
  }

  private static CommitLogEntry readCommit(Hash hash, byte[] bytes) {
    // Returns null for an absent object, and callers decide whether that is an error.
    if (bytes == null) {
      return null;
    }
    try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
      Hash parent = Hash.of(in.readUTF());
      long time = in.readLong();
      ByteString metadata = readBytes(in);
      List<KeyWithBytes> puts = readValues(in);
      List<Key> deletes = new ArrayList<>();
      for (int i = in.readInt(); i > 0; i--) {
        deletes.add(readKey(in));
      }
      return new CommitLogEntry(hash, parent, time, metadata, puts, deletes, readValues(in));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static RefLogDetails readRefLog(Hash id, byte[] bytes) {
    if (bytes == null) {
      return null;
    }
    try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
      // Java evaluates arguments left to right, so the fields are read in the order update wrote
      // them.
      return new RefLogDetails(
          id, in.readUTF(), in.readUTF(), Hash.of(in.readUTF()), Hash.of(in.readUTF()),
          in.readLong(), in.readUTF(), readHashes(in));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static GlobalPointer readGlobalPointer(byte[] bytes) {
    Map<String, ReferenceInfo> refs = new TreeMap<>();
    // A repository with no pointer reads as no refs with a NO_ANCESTOR reflog head. The first swap
    // then expects null.
    if (bytes == null) {
      return new GlobalPointer(refs, NO_ANCESTOR);
    }
    try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
      for (int i = in.readInt(); i > 0; i--) {
        String name = in.readUTF();
        // The boolean written by writeGlobalPointer marks a tag; false means a branch.
        NamedRef ref = in.readBoolean() ? TagName.of(name) : BranchName.of(name);
        refs.put(name, new ReferenceInfo(ref, Hash.of(in.readUTF())));
      }
      return new GlobalPointer(refs, Hash.of(in.readUTF()));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static byte[] writeGlobalPointer(GlobalPointer pointer) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (DataOutputStream out = new DataOutputStream(bytes)) {
      // Layout: ref count, then name, tag flag and head for each ref, then the reflog head.
      // readGlobalPointer reads it back in the same order.
      out.writeInt(pointer.refs().size());
      for (ReferenceInfo info : pointer.refs().values()) {
        out.writeUTF(info.namedRef().getName());
        out.writeBoolean(info.namedRef() instanceof TagName);
        out.writeUTF(info.hash().asString());
      }
      out.writeUTF(pointer.refLogHead().asString());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return bytes.toByteArray();
  }

  private static void writeValues(DataOutputStream out, Collection<KeyWithBytes> values) throws IOException {
    out.writeInt(values.size());
    for (KeyWithBytes value : values) {
      writeKey(out, value.getKey());
      out.writeUTF(value.getContentId().getId());
      out.writeByte(value.getPayload());
      writeBytes(out, value.getValue());
    }
  }

  private static List<KeyWithBytes> readValues(DataInputStream in) throws IOException {
    List<KeyWithBytes> values = new ArrayList<>();
    for (int i = in.readInt(); i > 0; i--) {
      values.add(KeyWithBytes.of(readKey(in), ContentId.of(in.readUTF()), in.readByte(), readBytes(in)));
    }
    return values;
  }

  /**
   * writeUTF throws for any element whose encoding exceeds 65535 bytes, and that surfaces as an
   * UncheckedIOException.
   */
  private static void writeKey(DataOutputStream out, Key key) throws IOException {
    out.writeInt(key.getElements().size());
    for (String element : key.getElements()) {
      out.writeUTF(element);
    }
  }

  private static Key readKey(DataInputStream in) throws IOException {
    List<String> elements = new ArrayList<>();
    for (int i = in.readInt(); i > 0; i--) {
      elements.add(in.readUTF());
    }
    return Key.of(elements);
  }

  /**
   * A length prefix followed by the raw bytes, read back by readBytes.
   */
  private static void writeBytes(DataOutputStream out, ByteString value) throws IOException {
    out.writeInt(value.size());
    value.writeTo(out);
  }

  private static ByteString readBytes(DataInputStream in) throws IOException {
    byte[] value = new byte[in.readInt()];
    in.readFully(value);
    return ByteString.copyFrom(value);
  }

  /**
   * A count followed by each hash string, read back by readHashes.
   */
  private static void writeHashes(DataOutputStream out, List<Hash> hashes) throws IOException {
    out.writeInt(hashes.size());
    for (Hash hash : hashes) {
      out.writeUTF(hash.asString());
    }
  }

  private static List<Hash> readHashes(DataInputStream in) throws IOException {
    List<Hash> hashes = new ArrayList<>();
    for (int i = in.readInt(); i > 0; i--) {
      hashes.add(Hash.of(in.readUTF()));
    }
    return hashes;
  }
}
