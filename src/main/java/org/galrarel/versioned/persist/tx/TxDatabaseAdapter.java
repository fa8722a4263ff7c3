/*
 * Runs each fetch and write as its own short JDBC transaction on a borrowed connection. Rows are
 * keyed by repository id and object hash, so one pair of tables holds several repositories.
 * initializeRepo must run before any other call. The pointer compare-and-set is a single
 * conditional INSERT or UPDATE, and its affected-row count decides success.
 */
package org.galrarel.versioned.persist.tx;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.galrarel.versioned.Hash;
import org.galrarel.versioned.persist.adapter.AbstractDatabaseAdapter;

/**
 * The database adapter on JDBC (PostgreSQL): objects in one table, the global pointer in another,
 * replaced by a conditional update, so that of two concurrent changes one ends in a conflict.
 */
public class TxDatabaseAdapter extends AbstractDatabaseAdapter<TxDatabaseAdapterConfig> {

  private final TxConnectionProvider<?> connectionProvider;

  public TxDatabaseAdapter(TxDatabaseAdapterConfig config, TxConnectionProvider<?> connectionProvider) {
    super(config);
    this.connectionProvider = connectionProvider;
  }

  @FunctionalInterface
  interface Work<R> {
    R run(Connection connection) throws SQLException;
  }

  /**
   * Borrows a connection, turns off autocommit, runs the work and commits; on an SQLException or
   * RuntimeException it rolls back and rethrows. Any SQLException, including one from borrowing,
   * committing or rolling back, leaves as an IllegalStateException, and the connection is closed
   * in every case.
   */
  private <R> R inTransaction(Work<R> work) {
    try (Connection connection = connectionProvider.borrowConnection()) {
      connection.setAutoCommit(false);
      try {
        R result = work.run(connection);
        connection.commit();
        return result;
      } catch (SQLException | RuntimeException e) {
        connection.rollback();
        throw e;
      }
    } catch (SQLException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /** Creates the tables if missing, then the default branch. */
  @Override
  public void initializeRepo(String defaultBranchName) {
    inTransaction(
        c -> {
          try (Statement statement = c.createStatement()) {
            statement.execute(
                "CREATE TABLE IF NOT EXISTS nessie_objects (repo VARCHAR(255), id VARCHAR(64), value BYTEA, PRIMARY KEY (repo, id))");
            statement.execute(
                "CREATE TABLE IF NOT EXISTS nessie_global_pointer (repo VARCHAR(255) PRIMARY KEY, value BYTEA)");
          }
          return null;
        });
    super.initializeRepo(defaultBranchName);
  }

  @Override
  protected byte[] fetchGlobalPointer() {
    return inTransaction(c -> select(c, "SELECT value FROM nessie_global_pointer WHERE repo = ?"));
  }

  @Override
  protected boolean globalPointerCas(byte[] expected, byte[] newPointer) {
    return inTransaction(
        c -> {
          // Both statements bind value first and repository id second, so parameters 1 and 2 are
          // set the same way; the INSERT lists value before repo to match.
          try (PreparedStatement ps =
              c.prepareStatement(
                  expected == null
                      ? "INSERT INTO nessie_global_pointer (value, repo) VALUES (?, ?) ON CONFLICT DO NOTHING"
                      : "UPDATE nessie_global_pointer SET value = ? WHERE repo = ? AND value = ?")) {
            ps.setBytes(1, newPointer);
            ps.setString(2, config.getRepositoryId());
            if (expected != null) {
              ps.setBytes(3, expected);
            }
            // One changed row means success; 0 comes from an insert that hit an existing pointer
            // or an update whose stored value differed.
            return ps.executeUpdate() == 1;
          }
        });
  }

  @Override
  protected byte[] fetchObject(Hash id) {
    return inTransaction(c -> select(c, "SELECT value FROM nessie_objects WHERE repo = ? AND id = ?", id.asString()));
  }

  @Override
  protected void writeObject(Hash id, byte[] value) {
    inTransaction(
        c -> {
          try (PreparedStatement ps =
              c.prepareStatement("INSERT INTO nessie_objects (repo, id, value) VALUES (?, ?, ?) ON CONFLICT DO NOTHING")) {
            ps.setString(1, config.getRepositoryId());
            ps.setString(2, id.asString());
            ps.setBytes(3, value);
            return ps.executeUpdate();
          }
        });
  }

  /**
   * Binds the repository id as parameter 1 and any ids from 2 on, then returns the first row's
   * value or null; fetchObject binds repository and hash, fetchGlobalPointer only the repository.
   */
  private byte[] select(Connection c, String sql, String... ids) throws SQLException {
    try (PreparedStatement ps = c.prepareStatement(sql)) {
      ps.setString(1, config.getRepositoryId());
      for (int i = 0; i < ids.length; i++) {
        ps.setString(i + 2, ids[i]);
      }
      try (ResultSet rs = ps.executeQuery()) {
        return rs.next() ? rs.getBytes(1) : null;
      }
    }
  }
}
