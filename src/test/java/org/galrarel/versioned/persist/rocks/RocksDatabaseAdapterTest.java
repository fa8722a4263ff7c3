/*
 * Checks that commits written through the RocksDB database adapter survive closing and reopening
 * the database. adapter builds an adapter with the default non-transactional config on a
 * RocksDbInstance and initializes main. The test commits a namespace through a
 * PersistVersionStore, closes the instance, opens a new one on the same directory, and reads the
 * value back from main's head.
 */
package org.galrarel.versioned.persist.rocks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Namespace;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.ImmutablePut;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.nontx.ImmutableAdjustableNonTransactionalDatabaseAdapterConfig;
import org.galrarel.versioned.store.PersistVersionStore;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RocksDatabaseAdapterTest {

  /**
   * Runs on every opening, including on a repository that already exists; the second opening in
   * the test still finds the earlier commit after initializeRepo.
   */
  static DatabaseAdapter adapter(RocksDbInstance instance) {
    DatabaseAdapter adapter =
        new RocksDatabaseAdapterFactory()
            .newBuilder()
            .withConfig(ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.builder().build())
            .withConnector(instance)
            .build();
    adapter.initializeRepo("main");
    return adapter;
  }

  @Test
  void keepsCommitsAcrossRestarts(@TempDir Path dir) throws Exception {
    BranchName main = BranchName.of("main");
    Key key = Key.of("ns");
    try (RocksDbInstance instance = new RocksDbInstance(dir.toString())) {
      VersionStore store = new PersistVersionStore(adapter(instance));
      // The no-ancestor hash is the expected head because main has no commits yet in the fresh
      // repository.
      store.commit(
          main,
          Optional.of(store.noAncestorHash()),
          CommitMeta.fromMessage("m"),
          List.of(ImmutablePut.builder().key(key).value(Namespace.of("ns")).build()));
    }
    try (RocksDbInstance instance = new RocksDbInstance(dir.toString())) {
      VersionStore store = new PersistVersionStore(adapter(instance));
      // main's head is looked up again after reopening, so the read depends only on what the first
      // instance wrote.
      assertEquals(
          List.of("ns"),
          ((Namespace) store.getValue(store.hashOnReference(main, Optional.empty()), key).orElseThrow()).getElements());
    }
  }
}
