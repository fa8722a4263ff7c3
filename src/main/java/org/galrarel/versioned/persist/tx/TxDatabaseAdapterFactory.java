/*
 * Builds a TxDatabaseAdapter from its JDBC adapter settings and connection provider.
 */
package org.galrarel.versioned.persist.tx;

import org.galrarel.versioned.persist.adapter.DatabaseAdapterFactory;

public class TxDatabaseAdapterFactory
    extends DatabaseAdapterFactory<TxDatabaseAdapter, TxDatabaseAdapterConfig, TxConnectionProvider<?>> {

  @Override
  protected TxDatabaseAdapter create(TxDatabaseAdapterConfig config, TxConnectionProvider<?> connectionProvider) {
    // Gets the config and provider as the builder holds them, null if never set.
    return new TxDatabaseAdapter(config, connectionProvider);
  }
}
