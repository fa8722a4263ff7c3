/*
 * Tests PersistVersionStore directly over the in-memory database adapter: content commits and
 * reads, conflict detection, concurrent commits on one head, references with the reflog, and merge
 * and transplant. setUp builds a new adapter and store with main initialized before each test, so
 * no test sees another's commits. put reads a branch head and commits a single Put against it,
 * optionally naming the content it replaces.
 */
package org.galrarel.versioned.store;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.IcebergTable;
import org.galrarel.model.ImmutableIcebergTable;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Delete;
import org.galrarel.versioned.GetNamedRefsParams;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.ImmutablePut;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.MergeType;
import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.TagName;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.inmem.InmemoryDatabaseAdapterFactory;
import org.galrarel.versioned.persist.inmem.InmemoryStore;
import org.galrarel.versioned.persist.nontx.ImmutableAdjustableNonTransactionalDatabaseAdapterConfig;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PersistVersionStoreTest {

  static final BranchName MAIN = BranchName.of("main");
  static final Key T1 = Key.of("db", "t1");
  static final Key T2 = Key.of("db", "t2");

  VersionStore store;

  @BeforeEach
  void setUp() {
    DatabaseAdapter adapter =
        new InmemoryDatabaseAdapterFactory()
            .newBuilder()
            .withConfig(ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.builder().build())
            .withConnector(new InmemoryStore())
            .build();
    adapter.initializeRepo("main");
    store = new PersistVersionStore(adapter);
  }

  /**
   * Builds table content with fixed snapshot, schema, spec and sort order ids; only the metadata
   * location varies.
   */
  static IcebergTable table(String location) {
    return ImmutableIcebergTable.builder().metadataLocation(location).snapshotId(1).schemaId(2).specId(3).sortOrderId(4).build();
  }

  /**
   * The commit message is put followed by the key's string form; mergeAndTransplant matches this
   * as put db.t1.
   */
  Hash put(BranchName branch, Key key, Content value, Content expected) throws Exception {
    Hash head = store.hashOnReference(branch, Optional.empty());
    return store.commit(
        branch,
        Optional.of(head),
        CommitMeta.fromMessage("put " + key),
        List.of(ImmutablePut.builder().key(key).value(value).expectedValue(expected).build()));
  }

  @Test
  void commitAndRead() throws Exception {
    Hash first = put(MAIN, T1, table("a"), null);
    IcebergTable stored = (IcebergTable) store.getValue(first, T1).orElseThrow();
    assertEquals("a", stored.getMetadataLocation());
    // Passing the stored content as expected replaces it. The new version keeps the same content
    // id, and the older commit still reads location a.
    Hash second = put(MAIN, T1, table("b"), stored);
    assertEquals(store.getValue(second, T1).orElseThrow().getId(), stored.getId());
    assertEquals("a", ((IcebergTable) store.getValue(first, T1).orElseThrow()).getMetadataLocation());
    // getCommits walks from second back to older commits, newest first; only these two exist
    // because setUp starts from an empty repository.
    assertEquals(List.of(second, first), store.getCommits(second).map(c -> c.hash()).collect(Collectors.toList()));
    assertEquals(List.of(T1), store.getKeys(second).map(e -> e.getKey()).collect(Collectors.toList()));
    assertEquals(Content.Type.ICEBERG_TABLE, store.getKeys(second).findFirst().orElseThrow().getType());
    // After a Delete, the key is absent at the new hash, and the diff between the two commits has
    // one entry, for T1.
    Hash deleted = store.commit(MAIN, Optional.of(second), CommitMeta.fromMessage("del"), List.of(Delete.of(T1)));
    assertTrue(store.getValue(deleted, T1).isEmpty());
    assertEquals(1, store.getDiffs(second, deleted).count());
    // a dot inside an element is not an element boundary
    put(MAIN, Key.of("a.b"), table("one"), null);
    // Both keys exist side by side and are listed with the two-element key before the single
    // element a.b.
    Hash both = put(MAIN, Key.of("a", "b"), table("two"), null);
    assertEquals(List.of(Key.of("a", "b"), Key.of("a.b")), store.getKeys(both).map(e -> e.getKey()).collect(Collectors.toList()));
  }

  @Test
  void commitConflicts() throws Exception {
    Hash first = put(MAIN, T1, table("a"), null);
    Content stored = store.getValue(first, T1).orElseThrow();
    put(MAIN, T1, table("b"), stored);
    // stale expected hash
    assertThrows(
        ReferenceConflictException.class,
        () -> store.commit(MAIN, Optional.of(first), CommitMeta.fromMessage("x"), List.of(Delete.of(T1))));
    // stale expected content
    assertThrows(ReferenceConflictException.class, () -> put(MAIN, T1, table("c"), stored));
    // Committing to a branch that doesn't exist throws ReferenceNotFoundException, even with no
    // expected hash and no operations.
    assertThrows(
        ReferenceNotFoundException.class,
        () -> store.commit(BranchName.of("nope"), Optional.empty(), CommitMeta.fromMessage("x"), List.of()));
  }

  @Test
  void concurrentCommitsOnOneHead() throws Exception {
    // Eight commits on different keys all expect the same head and run four at a time on the pool.
    Hash head = store.hashOnReference(MAIN, Optional.empty());
    ExecutorService executor = Executors.newFixedThreadPool(4);
    List<Future<Hash>> commits = new ArrayList<>();
    for (int i = 0; i < 8; i++) {
      Key key = Key.of("k" + i);
      commits.add(
          executor.submit(
              () -> store.commit(MAIN, Optional.of(head), CommitMeta.fromMessage("c"), List.of(ImmutablePut.builder().key(key).value(table("x")).build()))));
    }
    // A commit that returned must still be main's head when checked, and exactly one may succeed;
    // each of the others must fail with ReferenceConflictException.
    int won = 0;
    for (Future<Hash> commit : commits) {
      try {
        assertEquals(commit.get(), store.hashOnReference(MAIN, Optional.empty()));
        won++;
      } catch (ExecutionException e) {
        assertTrue(e.getCause() instanceof ReferenceConflictException, e.toString());
      }
    }
    executor.shutdown();
    assertEquals(1, won);
    // main then holds a single commit, the winner, on top of the empty initial head.
    assertEquals(1, store.getCommits(store.hashOnReference(MAIN, Optional.empty())).count());
  }

  @Test
  void references() throws Exception {
    Hash first = put(MAIN, T1, table("a"), null);
    BranchName dev = BranchName.of("dev");
    // create returns the hash the new reference points at; creating it again throws
    // ReferenceAlreadyExistsException.
    assertEquals(first, store.create(dev, Optional.of(first)));
    assertThrows(ReferenceAlreadyExistsException.class, () -> store.create(dev, Optional.of(first)));
    // A tag on a hash the store has no commit for throws ReferenceNotFoundException.
    assertThrows(ReferenceNotFoundException.class, () -> store.create(TagName.of("t"), Optional.of(Hash.of("00112233445566778899"))));
    store.create(TagName.of("t"), Optional.of(first));
    Hash second = put(MAIN, T2, table("x"), null);
    // assign needs dev's current hash: second is not that hash, so the call conflicts, while first
    // moves dev to second.
    assertThrows(ReferenceConflictException.class, () -> store.assign(dev, Optional.of(second), second));
    store.assign(dev, Optional.of(first), second);
    assertEquals(second, store.hashOnReference(dev, Optional.empty()));
    // A given hash is returned when it lies in the reference's history. first is in dev's history,
    // but second is not in the history of tag t, which still points at first.
    assertEquals(first, store.hashOnReference(dev, Optional.of(first)));
    assertThrows(ReferenceNotFoundException.class, () -> store.hashOnReference(TagName.of("t"), Optional.of(second)));
    // Deleting dev with its current hash removes it, so a lookup by name fails.
    store.delete(dev, Optional.of(second));
    assertThrows(ReferenceNotFoundException.class, () -> store.getNamedRef("dev", GetNamedRefsParams.DEFAULT));
    // The reflog reads newest first. From the bottom: main's initialization, the first put,
    // creating dev, creating t, the second put, the assign and the delete; the calls that threw
    // left no entry.
    assertEquals(
        List.of("DELETE_REFERENCE", "ASSIGN_REFERENCE", "COMMIT", "CREATE_REFERENCE", "CREATE_REFERENCE", "COMMIT", "CREATE_REFERENCE"),
        store.getRefLog(Optional.empty()).map(r -> r.operation()).collect(Collectors.toList()));
  }

  @Test
  void mergeAndTransplant() throws Exception {
    // dev starts from base. Both branches then change T1 from the same stored version, and dev
    // also adds T2.
    Hash base = put(MAIN, T1, table("a"), null);
    BranchName dev = BranchName.of("dev");
    store.create(dev, Optional.of(base));
    Content onBase = store.getValue(base, T1).orElseThrow();
    Hash devFirst = put(dev, T1, table("dev"), onBase);
    Hash devHead = put(dev, T2, table("dev2"), null);
    Hash mainHead = put(MAIN, T1, table("main"), onBase);

    // T1 changed on both sides
    assertThrows(
        ReferenceConflictException.class,
        () -> store.merge(devHead, MAIN, Optional.of(mainHead), false, Map.of(), MergeType.NORMAL, false));
    // A dry run of the same merge reports that it was not applied and leaves main's head
    // unchanged.
    assertFalse(store.merge(devHead, MAIN, Optional.of(mainHead), false, Map.of(), MergeType.NORMAL, true).wasApplied());
    assertEquals(mainHead, store.hashOnReference(MAIN, Optional.empty()));

    // Dropping T1 from the merge keeps main's version of T1 while T2 arrives from dev.
    Hash merged =
        store.merge(devHead, MAIN, Optional.of(mainHead), false, Map.of(T1, MergeType.DROP), MergeType.NORMAL, false)
            .getResultantTargetHash();
    assertEquals("main", ((IcebergTable) store.getValue(merged, T1).orElseThrow()).getMetadataLocation());
    assertEquals("dev2", ((IcebergTable) store.getValue(merged, T2).orElseThrow()).getMetadataLocation());
    // The newest commit after the merge joins the messages of dev's two commits, oldest first,
    // separated by a dashed line.
    assertEquals("put db.t1\n---------------------------------------------\nput db.t2", store.getCommits(merged).findFirst().orElseThrow().commitMeta().getMessage());

    // Transplanting devFirst alone with FORCE as the default merge type puts dev's T1 onto main,
    // even though main changed T1 too.
    Hash transplanted =
        store.transplant(MAIN, Optional.of(merged), List.of(devFirst), true, Map.of(), MergeType.FORCE, false)
            .getResultantTargetHash();
    assertEquals("dev", ((IcebergTable) store.getValue(transplanted, T1).orElseThrow()).getMetadataLocation());
  }
}
