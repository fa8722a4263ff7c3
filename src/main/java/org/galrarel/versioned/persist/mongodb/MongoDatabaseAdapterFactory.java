/*
 * Plugs MongoDatabaseAdapter into the generic factory; the connector is a MongoDatabase, from
 * which the adapter takes its objects and global_pointer collections.
 */
package org.galrarel.versioned.persist.mongodb;

import com.mongodb.client.MongoDatabase;

import org.galrarel.versioned.persist.adapter.DatabaseAdapterFactory;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

public class MongoDatabaseAdapterFactory
    extends DatabaseAdapterFactory<MongoDatabaseAdapter, NonTransactionalDatabaseAdapterConfig, MongoDatabase> {

  @Override
  protected MongoDatabaseAdapter create(NonTransactionalDatabaseAdapterConfig config, MongoDatabase database) {
    return new MongoDatabaseAdapter(config, database);
  }
}
