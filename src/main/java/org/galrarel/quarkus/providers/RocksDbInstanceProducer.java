/*
 * Opens one RocksDbInstance at the configured path for the whole application and closes it when
 * the container disposes of it.
 */
package org.galrarel.quarkus.providers;

import javax.enterprise.inject.Disposes;
import javax.enterprise.inject.Produces;
import javax.inject.Singleton;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.versioned.persist.rocks.RocksDbInstance;

/** The RocksDB database at {@code nessie.version.store.rocks.db-path}, closed on shutdown. */
public class RocksDbInstanceProducer {

  @Produces
  @Singleton
  RocksDbInstance rocksDbInstance(VersionStoreConfig config) {
    // The path comes from nessie.version.store.rocks.db-path.
    return new RocksDbInstance(config.rocks().dbPath());
  }

  /**
   * CDI calls this disposer when the singleton is destroyed.
   */
  void close(@Disposes RocksDbInstance instance) {
    instance.close();
  }
}
