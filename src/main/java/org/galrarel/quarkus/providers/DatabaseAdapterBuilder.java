package org.galrarel.quarkus.providers;

import org.galrarel.versioned.persist.adapter.DatabaseAdapter;

/** Creates the database adapter of one version store type. */
public interface DatabaseAdapterBuilder {
  DatabaseAdapter newDatabaseAdapter();
}
