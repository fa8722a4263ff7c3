/*
 * Produces the TxConnectionProvider for the transactional adapter, backed by the injected Agroal
 * datasource.
 */
package org.galrarel.quarkus.providers;

import io.agroal.api.AgroalDataSource;

import javax.enterprise.inject.Produces;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.galrarel.quarkus.config.QuarkusVersionStoreAdvancedConfig;
import org.galrarel.versioned.persist.tx.TxConnectionConfig;
import org.galrarel.versioned.persist.tx.TxConnectionProvider;

/** Lends the transactional adapter the connections of the Agroal datasource. */
@Singleton
public class TransactionalConnectionProvider {
  @Inject AgroalDataSource dataSource;
  @Inject QuarkusVersionStoreAdvancedConfig storeConfig;

  @Produces
  @Singleton
  public TxConnectionProvider<TxConnectionConfig> produceConnectionProvider() {
    // With this method reference, each request for a connection borrows a new one from the
    // datasource.
    return dataSource::getConnection;
  }
}
