/*
 * Opens JDBC connections to a MySQL server and registers each one in a static map keyed by
 * database name, so that the static helpers and the Query classes can find it from that name
 * alone. A MySQL instance connects in its constructor. Query prepares a statement on the
 * registered connection, takes parameters through setValue and runs on the calling thread.
 * AsyncQuery runs the same statement on a Bukkit asynchronous task and hands the outcome to a
 * Callback. The MySQL instance for a database must exist before any query names that database.
 */
package com.bravivik.hubhats.utils;

import com.bravivik.hubhats.Main;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.annotation.Nonnull;

import org.bukkit.Bukkit;

public class MySQL {

  /**
   * The key is the database name, not the host, so a second instance for the same database name
   * replaces the first in lookups.
   */
  private static HashMap<String, MySQL> connections = new HashMap<>();
  private String database;
  private String host;
  private int port;
  private String username;
  private String password;
  private Connection connection;

  public MySQL(String host, int port, String user, String pass, String database) {
    this.host = host;
    this.port = port;
    this.username = user;
    this.password = pass;
    this.database = database;
    open();
  }

  public static MySQL get(String name) {
    if (connections.containsKey(name))
      return connections.get(name);

    return null;
  }

  /**
   * Registers the instance even when connecting fails, which leaves connection null; check tells
   * that case apart, and reconnect can retry it.
   */
  private void open() {
    try {
      Class.forName("com.mysql.jdbc.Driver");
      this.connection = DriverManager.getConnection("jdbc:mysql://" + this.host + ":" + this.port + "/" + this.database + "?connectTimeout=0&socketTimeout=0&autoReconnect=true", this.username, this.password);
      this.connection.setAutoCommit(true);
    } catch (SQLException e) {
      System.out.println("Could not connect to MySQL server! because: " + e.getMessage());
    } catch (ClassNotFoundException e) {
      System.out.println("JDBC Driver not found!");
    }
    connections.put(this.database, this);
  }

  /**
   * Acts only when open left connection null; it then tries again with the same URL and
   * credentials, without touching the registry, which open already filled.
   */
  public void reconnect() {
    if (connection != null)
      return;

    try {
      Class.forName("com.mysql.jdbc.Driver");
      this.connection = DriverManager.getConnection("jdbc:mysql://" + this.host + ":" + this.port + "/" + this.database + "?connectTimeout=0&socketTimeout=0&autoReconnect=true", this.username, this.password);
      this.connection.setAutoCommit(true);
    } catch (SQLException e) {
      System.out.println("Could not connect to MySQL server! because: " + e.getMessage());
    } catch (ClassNotFoundException e) {
      System.out.println("JDBC Driver not found!");
    }
  }

  public boolean check() {
    try {
      return (connection != null && !connection.isClosed());
    } catch (SQLException ex) {
      ex.printStackTrace();
      return false;
    }
  }

  /**
   * Removes the registry entry first, so later lookups by this database name fail even if closing
   * throws.
   */
  public void close() {
    connections.remove(this.database);
    try {
      if (this.connection != null)
        this.connection.close();
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  public Connection getConnection() {
    return connection;
  }

  /**
   * AsyncQuery calls this on the asynchronous task's thread, not the server main thread; the
   * default onFailure only prints the trace.
   */
  public abstract static class Callback<T> {

    public abstract void onSuccess(T result) throws SQLException;

    public void onFailure(SQLException ex) {
      ex.printStackTrace();
    }
  }

  @Deprecated
  public static synchronized ResultSet query(String db, String query) throws SQLException {
    if (Main.devmode) System.out.println("DEBUG: MySQL query, database: '" + db + "', query: \"" + query + "\"");
    PreparedStatement statement = connections.get(db).connection.prepareStatement(query);
    // The statement closes itself once the caller closes the returned result set.
    statement.closeOnCompletion();
    return statement.executeQuery();
  }

  @Deprecated
  public static synchronized boolean update(String db, String query) throws SQLException {
    if (Main.devmode) System.out.println("DEBUG: MySQL update, database: '" + db + "', query: \"" + query + "\"");
    // try-with-resources closes the statement after execute, so the caller gets back only the
    // boolean, which is true when the first result is a result set.
    try (PreparedStatement statement = connections.get(db).connection.prepareStatement(query)) {
      return statement.execute();
    }
  }

  /**
   * Wraps one statement prepared on the connection registered under the given database name.
   * setValue indices follow JDBC and start at 1, and a Query can be run again after new values are
   * set.
   */
  public static class Query {
    PreparedStatement statement;

    public Query(String database, String query) throws SQLException {
      this.statement = connections.get(database).connection.prepareStatement(query);
      if (Main.devmode) System.out.println("DEBUG: MySQL query, database: '" + database + "', query: \"" + query + "\"");
    }

    public void setValue(int key, Object value) throws SQLException {
      this.statement.setObject(key, value);
    }

    public boolean update() throws SQLException {
      return this.statement.execute();
    }

    public ResultSet query() throws SQLException {
      return this.statement.executeQuery();
    }
  }

  public static class AsyncQuery extends Query {
    public AsyncQuery(String database, String query) throws SQLException {
      super(database, query);
    }

    /**
     * Runs executeQuery on a Bukkit async task; an SQLException from the query, or one thrown
     * inside onSuccess, reaches onFailure and is also printed.
     */
    public void query(@Nonnull final MySQL.Callback<ResultSet> callback) {
      Bukkit.getScheduler().runTaskAsynchronously(Main.getPlugin(), () -> {
          try {
            final ResultSet rs = statement.executeQuery();
            try {
            	callback.onSuccess(rs);
            } catch (SQLException ex) {
            	callback.onFailure(ex);
            	ex.printStackTrace();
            }
          } catch (SQLException ex) {
          	callback.onFailure(ex);
          	ex.printStackTrace();
          }
      });
    }

    /**
     * callback may be null, in which case the result is dropped, and on error only the trace is
     * printed.
     */
    public void update(final MySQL.Callback<Boolean> callback) {
      Bukkit.getScheduler().runTaskAsynchronously(Main.getPlugin(), () -> {
          try {
            final boolean success = statement.execute();

            if (callback == null) {
              return;
            }

            try {
              callback.onSuccess(success);
            } catch (SQLException ex) {
              callback.onFailure(ex);
              ex.printStackTrace();
            }
          } catch (SQLException ex) {
            if (callback != null)
            	callback.onFailure(ex);
            ex.printStackTrace();
          }
      });
    }

    @Override
    public boolean update() {
      this.update(null);
      return true;
    }
  }
}
