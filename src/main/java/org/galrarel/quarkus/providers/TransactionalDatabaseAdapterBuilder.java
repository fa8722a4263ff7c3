/*
 * Builds the transactional database adapter under the TRANSACTIONAL store-type qualifier. It
 * combines the injected transactional adapter settings with an injected connection provider.
 */
package org.galrarel.quarkus.providers;

import javax.enterprise.context.Dependent;
import javax.inject.Inject;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.tx.TxConnectionConfig;
import org.galrarel.versioned.persist.tx.TxConnectionProvider;
import org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig;
import org.galrarel.versioned.persist.tx.TxDatabaseAdapterFactory;

@StoreType(VersionStoreConfig.VersionStoreType.TRANSACTIONAL)
@Dependent
public class TransactionalDatabaseAdapterBuilder implements DatabaseAdapterBuilder {
  @Inject TxDatabaseAdapterConfig config;
  @Inject TxConnectionProvider<TxConnectionConfig> connector;

  @Override
  public DatabaseAdapter newDatabaseAdapter() {
    // Unlike the other builders, this one takes the transactional adapter's own config type, and
    // its connector is a connection provider rather than a client or a database instance.
    return new TxDatabaseAdapterFactory().newBuilder().withConfig(config).withConnector(connector).build();
  }
}
