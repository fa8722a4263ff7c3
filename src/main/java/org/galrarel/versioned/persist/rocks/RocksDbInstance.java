/*
 * Opens the database lazily under the instance lock, and can close it and later reopen it, because
 * both methods lock the same monitor.
 */
package org.galrarel.versioned.persist.rocks;

import org.rocksdb.Options;
import org.rocksdb.RocksDB;
import org.rocksdb.RocksDBException;

/** A RocksDB database in a directory, opened on first use. */
public class RocksDbInstance implements AutoCloseable {

  private final String dbPath;
  private RocksDB db;

  public RocksDbInstance(String dbPath) {
    this.dbPath = dbPath;
  }

  public synchronized RocksDB getDb() {
    if (db == null) {
      RocksDB.loadLibrary();
      // The Options only configure the open and are closed right after it; setCreateIfMissing
      // makes a new database at an empty path.
      try (Options options = new Options().setCreateIfMissing(true)) {
        db = RocksDB.open(options, dbPath);
      } catch (RocksDBException e) {
        throw new IllegalStateException("Cannot open RocksDB at " + dbPath, e);
      }
    }
    return db;
  }

  @Override
  public synchronized void close() {
    if (db != null) {
      db.close();
      db = null;
    }
  }
}
