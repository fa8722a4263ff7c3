/*
 * Binds keys under nessie.version.store.advanced onto both adapter config interfaces, so one
 * object serves the transactional and non-transactional adapters alike. Each default comes from
 * the matching DEFAULT_ constant of those interfaces.
 */
package org.galrarel.quarkus.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig;

/** The database adapters' settings that can be configured. */
@ConfigMapping(prefix = "nessie.version.store.advanced")
public interface QuarkusVersionStoreAdvancedConfig
    extends NonTransactionalDatabaseAdapterConfig, TxDatabaseAdapterConfig {

  /**
   * WithDefault needs a String, and "" + constant turns the constant into its decimal text at
   * compile time.
   */
  @WithName("commit-timeout")
  @WithDefault("" + DEFAULT_COMMIT_TIMEOUT)
  @Override
  long getCommitTimeout();

  @WithName("commit-retries")
  @WithDefault("" + DEFAULT_COMMIT_RETRIES)
  @Override
  int getCommitRetries();

  /**
   * The lower and upper bounds of the first retry sleep in milliseconds, each under its own key.
   */
  @WithName("retry.initial-sleep.lower")
  @WithDefault("" + DEFAULT_RETRY_INITIAL_SLEEP_MILLIS_LOWER)
  @Override
  long getRetryInitialSleepMillisLower();

  @WithName("retry.initial-sleep.upper")
  @WithDefault("" + DEFAULT_RETRY_INITIAL_SLEEP_MILLIS_UPPER)
  @Override
  long getRetryInitialSleepMillisUpper();

  /**
   * The cap on a retry sleep in milliseconds.
   */
  @WithName("retry.max-sleep")
  @WithDefault("" + DEFAULT_RETRY_MAX_SLEEP_MILLIS)
  @Override
  long getRetryMaxSleepMillis();
}
