/*
 * Stores objects and the global pointer as key-value pairs in one RocksDB database. Each key is
 * the UTF-8 bytes of repository id, colon and a name, which is the hash string for an object or
 * global for the pointer. A RocksDBException from any read or write surfaces as an
 * IllegalStateException.
 */
package org.galrarel.versioned.persist.rocks;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.galrarel.versioned.Hash;
import org.galrarel.versioned.persist.adapter.AbstractDatabaseAdapter;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import org.rocksdb.RocksDBException;

public class RocksDatabaseAdapter
    extends AbstractDatabaseAdapter<NonTransactionalDatabaseAdapterConfig> {

  private final RocksDbInstance instance;
  private final byte[] globalPointerKey;

  public RocksDatabaseAdapter(NonTransactionalDatabaseAdapterConfig config, RocksDbInstance instance) {
    super(config);
    this.instance = instance;
    // Computed once; for example, repository id r1 gives the bytes of r1:global.
    this.globalPointerKey = key("global");
  }

  private byte[] key(String id) {
    return (config.getRepositoryId() + ':' + id).getBytes(StandardCharsets.UTF_8);
  }

  @Override
  protected byte[] fetchGlobalPointer() {
    return get(globalPointerKey);
  }

  @Override
  protected boolean globalPointerCas(byte[] expected, byte[] newPointer) {
    // One process holds the database, so a lock makes the read and the write one step.
    synchronized (instance) {
      // Arrays.equals compares contents and treats two nulls as equal, so a null expected succeeds
      // only while no pointer is stored.
      if (!Arrays.equals(get(globalPointerKey), expected)) {
        return false;
      }
      put(globalPointerKey, newPointer);
      return true;
    }
  }

  @Override
  protected byte[] fetchObject(Hash id) {
    return get(key(id.asString()));
  }

  @Override
  protected void writeObject(Hash id, byte[] value) {
    put(key(id.asString()), value);
  }

  private byte[] get(byte[] key) {
    try {
      return instance.getDb().get(key);
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
  }

  private void put(byte[] key, byte[] value) {
    try {
      instance.getDb().put(key, value);
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
  }
}
