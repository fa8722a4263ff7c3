package org.galrarel.quarkus.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

/** Which version store the server runs on. */
@ConfigMapping(prefix = "nessie.version.store")
public interface VersionStoreConfig {

  enum VersionStoreType {
    INMEMORY,
    ROCKS,
    TRANSACTIONAL,
    MONGO,
    DYNAMO
  }

  @WithName("type")
  @WithDefault("INMEMORY")
  VersionStoreType getVersionStoreType();

  @WithName("rocks")
  RocksVersionStoreConfig rocks();

  interface RocksVersionStoreConfig {
    /** The directory of the RocksDB database. */
    @WithName("db-path")
    @WithDefault("/tmp/nessie-rocksdb")
    String dbPath();
  }
}
