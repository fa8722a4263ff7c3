/*
 * Builds a MongoDB database adapter when MONGO is the configured store type. It combines the
 * non-transactional adapter config with the database named by quarkus.mongodb.database on the
 * client from the Quarkus MongoDB extension.
 */
package org.galrarel.quarkus.providers;

import com.mongodb.client.MongoClient;

import io.quarkus.arc.Arc;

import javax.enterprise.context.Dependent;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.mongodb.MongoDatabaseAdapterFactory;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

/**
 * This qualifier is the one DatabaseAdapterProvider matches, and Dependent scope gives each lookup
 * its own builder.
 */
@StoreType(VersionStoreConfig.VersionStoreType.MONGO)
@Dependent
public class MongoDatabaseAdapterBuilder implements DatabaseAdapterBuilder {
  @Inject NonTransactionalDatabaseAdapterConfig config;

  @Inject
  @ConfigProperty(name = "quarkus.mongodb.database")
  String databaseName;

  @Override
  public DatabaseAdapter newDatabaseAdapter() {
    // The client of the Quarkus MongoDB extension, looked up only when this store is chosen.
    MongoClient client = Arc.container().instance(MongoClient.class).get();
    // Each call builds a new adapter, and the client is looked up again on each call.
    return new MongoDatabaseAdapterFactory()
        .newBuilder().withConfig(config).withConnector(client.getDatabase(databaseName)).build();
  }
}
