/*
 * Plugs DynamoDatabaseAdapter into the generic factory: the inherited builder's build() calls
 * create with the config and DynamoDbClient set on it, and passes null for any with-call that was
 * skipped.
 */
package org.galrarel.versioned.persist.dynamodb;

import org.galrarel.versioned.persist.adapter.DatabaseAdapterFactory;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

public class DynamoDatabaseAdapterFactory
    extends DatabaseAdapterFactory<DynamoDatabaseAdapter, NonTransactionalDatabaseAdapterConfig, DynamoDbClient> {

  @Override
  protected DynamoDatabaseAdapter create(NonTransactionalDatabaseAdapterConfig config, DynamoDbClient client) {
    return new DynamoDatabaseAdapter(config, client);
  }
}
