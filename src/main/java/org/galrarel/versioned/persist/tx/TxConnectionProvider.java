package org.galrarel.versioned.persist.tx;

import java.sql.Connection;
import java.sql.SQLException;

/** Lends the JDBC connections that the transactional adapter works on. */
public interface TxConnectionProvider<C extends TxConnectionConfig> {
  Connection borrowConnection() throws SQLException;
}
