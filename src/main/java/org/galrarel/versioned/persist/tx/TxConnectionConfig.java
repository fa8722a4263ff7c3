package org.galrarel.versioned.persist.tx;

/** The settings of a JDBC connection provider. */
public interface TxConnectionConfig {}
