/*
 * Implements the version store on top of a DatabaseAdapter, converting between content objects and
 * the payload-tagged JSON bytes the adapter stores. Serializers come from every
 * ContentSerializerBundle found by ServiceLoader at construction. They are indexed by payload byte
 * for reading and by content type for writing. Commit metadata goes through the same shared
 * ObjectMapper as JSON. Writes build immutable parameter objects for the adapter, reads map the
 * adapter's entries back into commits, key entries, values and diffs, and reference and reflog
 * calls pass straight through.
 */
package org.galrarel.versioned.store;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.ImmutableCommitMeta;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Commit;
import org.galrarel.versioned.Delete;
import org.galrarel.versioned.Diff;
import org.galrarel.versioned.GetNamedRefsParams;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.ImmutableDiff;
import org.galrarel.versioned.ImmutableKeyEntry;
import org.galrarel.versioned.ImmutablePut;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.KeyEntry;
import org.galrarel.versioned.MergeResult;
import org.galrarel.versioned.MergeType;
import org.galrarel.versioned.MetadataRewriter;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.Operation;
import org.galrarel.versioned.Put;
import org.galrarel.versioned.RefLogDetails;
import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceInfo;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.Unchanged;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.persist.adapter.CommitLogEntry;
import org.galrarel.versioned.persist.adapter.ContentId;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.adapter.ImmutableCommitParams;
import org.galrarel.versioned.persist.adapter.ImmutableMergeParams;
import org.galrarel.versioned.persist.adapter.ImmutableTransplantParams;
import org.galrarel.versioned.persist.adapter.KeyWithBytes;

/** The version store on a {@link DatabaseAdapter}: turns contents and commit metadata into bytes. */
public class PersistVersionStore implements VersionStore {

  private final DatabaseAdapter adapter;
  /**
   * Maps each payload byte to its serializer for decoding stored bytes; both maps are filled only
   * in the constructor, and a later registration for the same payload or type replaces an earlier
   * one.
   */
  private final Map<Byte, ContentSerializer<?>> byPayload = new HashMap<>();
  private final Map<Content.Type, ContentSerializer<?>> byType = new HashMap<>();

  /**
   * Given to the adapter for transplants and merges; a single commit's metadata is kept byte for
   * byte.
   */
  private final MetadataRewriter<ByteString> metadataRewriter =
      new MetadataRewriter<>() {
        @Override
        public ByteString rewriteSingle(ByteString metadata) {
          return metadata;
        }

        @Override
        public ByteString squash(List<ByteString> metadata) {
          // Squashing decodes each metadata, copies every field from the last one, and joins all
          // messages in order with a dashed separator line. For messages "a" and "b" the result is
          // "a", a newline, the dashes, a newline, then "b". An empty list fails at get(-1) with
          // IndexOutOfBoundsException.
          List<CommitMeta> metas = metadata.stream().map(m -> readMeta(m)).collect(Collectors.toList());
          return writeMeta(
              ImmutableCommitMeta.builder()
                  .from(metas.get(metas.size() - 1))
                  .message(metas.stream().map(CommitMeta::getMessage).collect(Collectors.joining("\n---------------------------------------------\n")))
                  .build());
        }
      };

  public PersistVersionStore(DatabaseAdapter adapter) {
    this.adapter = adapter;
    // ServiceLoader.load(Class) searches the thread context class loader, so which bundles are
    // found depends on the class loader of the constructing thread.
    for (ContentSerializerBundle bundle : ServiceLoader.load(ContentSerializerBundle.class)) {
      bundle.register(
          s -> {
            byPayload.put(s.payload(), s);
            byType.put(s.contentType(), s);
          });
    }
  }

  @Override
  public Hash noAncestorHash() {
    return adapter.noAncestorHash();
  }

  @Override
  public Hash hashOnReference(NamedRef namedReference, Optional<Hash> hashOnReference)
      throws ReferenceNotFoundException {
    return adapter.hashOnReference(namedReference, hashOnReference);
  }

  @Override
  public Hash commit(
      BranchName branch, Optional<Hash> expectedHash, CommitMeta metadata, List<Operation> operations, Callable<Void> validator)
      throws ReferenceNotFoundException, ReferenceConflictException {
    ImmutableCommitParams.Builder commit =
        ImmutableCommitParams.builder()
            .toBranch(branch)
            .expectedHead(expectedHash)
            .validator(validator)
            .commitMetaSerialized(writeMeta(metadata));
    // Each operation is appended in list order; types other than Put, Delete and Unchanged are
    // skipped.
    for (Operation operation : operations) {
      if (operation instanceof Put) {
        Put put = (Put) operation;
        Content expected = put.getExpectedValue();
        // The content id is the new value's own id, else the expected value's id, else a fresh
        // random UUID. For example, a new table with no id and no expected value gets a new UUID,
        // while an update whose value lacks an id inherits the expected value's id.
        String contentId =
            put.getValue().getId() != null
                ? put.getValue().getId()
                : expected != null && expected.getId() != null ? expected.getId() : UUID.randomUUID().toString();
        // An expected value is only usable with an id, since expected states are keyed by content
        // id; it is serialized with its own type's serializer under that id.
        if (expected != null) {
          if (expected.getId() == null) {
            throw new IllegalArgumentException("The expected content of '" + put.getKey() + "' has no id");
          }
          commit.putExpectedStates(ContentId.of(expected.getId()), Optional.of(serializer(expected).toStore(expected, expected.getId())));
        }
        // Throws IllegalArgumentException if no serializer is registered for the value's type;
        // toStore writes the chosen content id into the JSON's id field.
        ContentSerializer<?> serializer = serializer(put.getValue());
        commit.addPuts(
            KeyWithBytes.of(put.getKey(), ContentId.of(contentId), serializer.payload(), serializer.toStore(put.getValue(), contentId)));
      } else if (operation instanceof Delete) {
        commit.addDeletes(operation.getKey());
      } else if (operation instanceof Unchanged) {
        commit.addUnchanged(operation.getKey());
      }
    }
    return adapter.commit(commit.build());
  }

  @Override
  public MergeResult transplant(
      BranchName targetBranch,
      Optional<Hash> expectedHash,
      List<Hash> sequenceToTransplant,
      boolean keepIndividualCommits,
      Map<Key, MergeType> mergeTypes,
      MergeType defaultMergeType,
      boolean dryRun)
      throws ReferenceNotFoundException, ReferenceConflictException {
    return adapter.transplant(
        ImmutableTransplantParams.builder()
            .toBranch(targetBranch)
            .expectedHead(expectedHash)
            .sequenceToTransplant(sequenceToTransplant)
            .keepIndividualCommits(keepIndividualCommits)
            .mergeTypes(mergeTypes)
            .defaultMergeType(defaultMergeType)
            .isDryRun(dryRun)
            .updateCommitMetadata(metadataRewriter)
            .build());
  }

  @Override
  public MergeResult merge(
      Hash fromHash,
      BranchName toBranch,
      Optional<Hash> expectedHash,
      boolean keepIndividualCommits,
      Map<Key, MergeType> mergeTypes,
      MergeType defaultMergeType,
      boolean dryRun)
      throws ReferenceNotFoundException, ReferenceConflictException {
    return adapter.merge(
        ImmutableMergeParams.builder()
            .mergeFromHash(fromHash)
            .toBranch(toBranch)
            .expectedHead(expectedHash)
            .keepIndividualCommits(keepIndividualCommits)
            .mergeTypes(mergeTypes)
            .defaultMergeType(defaultMergeType)
            .isDryRun(dryRun)
            .updateCommitMetadata(metadataRewriter)
            .build());
  }

  @Override
  public void assign(NamedRef ref, Optional<Hash> expectedHash, Hash targetHash)
      throws ReferenceNotFoundException, ReferenceConflictException {
    adapter.assign(ref, expectedHash, targetHash);
  }

  @Override
  public Hash create(NamedRef ref, Optional<Hash> targetHash)
      throws ReferenceNotFoundException, ReferenceAlreadyExistsException, ReferenceConflictException {
    // An empty target creates the reference at the adapter's no-ancestor hash; orElse calls
    // noAncestorHash even when a hash is given.
    return adapter.create(ref, targetHash.orElse(adapter.noAncestorHash()));
  }

  @Override
  public void delete(NamedRef ref, Optional<Hash> hash)
      throws ReferenceNotFoundException, ReferenceConflictException {
    adapter.delete(ref, hash);
  }

  @Override
  public ReferenceInfo getNamedRef(String ref, GetNamedRefsParams params) throws ReferenceNotFoundException {
    return adapter.namedRef(ref, params);
  }

  @Override
  public Stream<ReferenceInfo> getNamedRefs(GetNamedRefsParams params) {
    return adapter.namedRefs(params);
  }

  @Override
  public Stream<Commit> getCommits(Hash hash) throws ReferenceNotFoundException {
    // Mapping is lazy, so each entry is decoded only as the stream is consumed.
    return adapter.commitLog(hash).map(this::toCommit);
  }

  private Commit toCommit(CommitLogEntry entry) {
    List<Operation> operations = new ArrayList<>();
    // Puts come first, then deletes; the entry's full key state is not turned into operations.
    entry.puts().forEach(p -> operations.add(ImmutablePut.builder().key(p.getKey()).value(content(p.getPayload(), p.getValue())).build()));
    entry.deletes().forEach(k -> operations.add(Delete.of(k)));
    // The commit hash overrides any hash field in the stored metadata.
    CommitMeta meta = ImmutableCommitMeta.builder().from(readMeta(entry.metadata())).hash(entry.hash().asString()).build();
    return new Commit(entry.hash(), meta, entry.parent(), operations);
  }

  @Override
  public Stream<KeyEntry> getKeys(Hash hash) throws ReferenceNotFoundException {
    // Each key's payload is mapped to its content type through the payload lookup, so an unknown
    // payload reports the UNKNOWN serializer's type.
    return adapter.keys(hash)
        .map(
            e ->
                ImmutableKeyEntry.builder()
                    .type(serializer(e.getPayload()).contentType())
                    .key(e.getKey())
                    .contentId(e.getContentId().getId())
                    .build());
  }

  @Override
  public Optional<Content> getValue(Hash hash, Key key) throws ReferenceNotFoundException {
    // A key absent from the returned map yields an empty Optional.
    return Optional.ofNullable(getValues(hash, List.of(key)).get(key));
  }

  @Override
  public Map<Key, Content> getValues(Hash hash, Collection<Key> keys) throws ReferenceNotFoundException {
    Map<Key, Content> values = new LinkedHashMap<>();
    // Only the ref state is decoded; the global state of each value is not used here. The
    // LinkedHashMap keeps the adapter map's iteration order.
    adapter.values(hash, keys).forEach((k, v) -> values.put(k, content(v.getPayload(), v.getRefState())));
    return values;
  }

  @Override
  public Stream<Diff> getDiffs(Hash from, Hash to) throws ReferenceNotFoundException {
    // Both sides of a difference are decoded with its single payload byte, and its global value is
    // not carried into the diff.
    return adapter.diff(from, to)
        .map(
            d ->
                ImmutableDiff.builder()
                    .key(d.getKey())
                    .fromValue(d.getFromValue().map(v -> content(d.getPayload(), v)))
                    .toValue(d.getToValue().map(v -> content(d.getPayload(), v)))
                    .build());
  }

  @Override
  public Stream<RefLogDetails> getRefLog(Optional<Hash> refLogId) throws ReferenceNotFoundException {
    return adapter.refLog(refLogId);
  }

  private ContentSerializer<?> serializer(Content content) {
    ContentSerializer<?> serializer = byType.get(content.getType());
    if (serializer == null) {
      throw new IllegalArgumentException("No serializer for content type " + content.getType());
    }
    return serializer;
  }

  private ContentSerializer<?> serializer(byte payload) {
    // Falls back to the serializer registered for Content.Type.UNKNOWN when the payload has none;
    // if that is missing too, the result is null.
    return byPayload.getOrDefault(payload, byType.get(Content.Type.UNKNOWN));
  }

  private Content content(byte payload, ByteString value) {
    return serializer(payload).fromStore(value);
  }

  /**
   * Commit metadata uses the same ObjectMapper as the content serializers; a serialization failure
   * becomes an IllegalArgumentException.
   */
  private static ByteString writeMeta(CommitMeta meta) {
    try {
      return ByteString.copyFrom(ContentSerializer.MAPPER.writeValueAsBytes(meta));
    } catch (JsonProcessingException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * A read failure surfaces as UncheckedIOException, so callers such as the squash rewriter and
   * toCommit need no checked exception handling.
   */
  private static CommitMeta readMeta(ByteString bytes) {
    try {
      return ContentSerializer.MAPPER.readValue(bytes.toByteArray(), CommitMeta.class);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
