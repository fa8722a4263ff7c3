/*
 * Builds the DynamoDB-backed database adapter under the DYNAMO store-type qualifier. It combines
 * the injected non-transactional adapter settings with the injected DynamoDB client.
 */
package org.galrarel.quarkus.providers;

import javax.enterprise.context.Dependent;
import javax.inject.Inject;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.dynamodb.DynamoDatabaseAdapterFactory;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

@StoreType(VersionStoreConfig.VersionStoreType.DYNAMO)
@Dependent
public class DynamoDatabaseAdapterBuilder implements DatabaseAdapterBuilder {
  @Inject NonTransactionalDatabaseAdapterConfig config;
  @Inject DynamoDbClient dynamoClient;

  @Override
  public DatabaseAdapter newDatabaseAdapter() {
    // A new factory and builder are made on each call, so each call yields its own adapter, while
    // every adapter from this bean shares the one injected client.
    return new DynamoDatabaseAdapterFactory()
        .newBuilder().withConfig(config).withConnector(dynamoClient).build();
  }
}
