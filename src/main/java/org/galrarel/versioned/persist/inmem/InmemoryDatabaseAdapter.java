/*
 * Keeps the repository's objects and global pointer in the maps of a shared InmemoryStore. Objects
 * sit under repository id, colon and hash, and the pointer sits under the repository id alone, so
 * adapters with different repository ids can share one store. Compare-and-set relies on the maps'
 * atomic putIfAbsent and replace.
 */
package org.galrarel.versioned.persist.inmem;

import org.galrarel.versioned.Hash;
import org.galrarel.versioned.persist.adapter.AbstractDatabaseAdapter;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

public class InmemoryDatabaseAdapter
    extends AbstractDatabaseAdapter<NonTransactionalDatabaseAdapterConfig> {

  private final InmemoryStore store;

  public InmemoryDatabaseAdapter(NonTransactionalDatabaseAdapterConfig config, InmemoryStore store) {
    super(config);
    this.store = store;
  }

  @Override
  protected byte[] fetchGlobalPointer() {
    // Returns the stored array itself, which is what lets globalPointerCas match it by identity.
    return store.globalPointers.get(config.getRepositoryId());
  }

  @Override
  protected boolean globalPointerCas(byte[] expected, byte[] newPointer) {
    // The maps compare arrays by identity, and expected is the very array that was fetched.
    return expected == null
        ? store.globalPointers.putIfAbsent(config.getRepositoryId(), newPointer) == null
        : store.globalPointers.replace(config.getRepositoryId(), expected, newPointer);
  }

  @Override
  protected byte[] fetchObject(Hash id) {
    return store.objects.get(config.getRepositoryId() + ':' + id.asString());
  }

  @Override
  protected void writeObject(Hash id, byte[] value) {
    store.objects.put(config.getRepositoryId() + ':' + id.asString(), value);
  }
}
