/*
 * Drops every external table in a schema whose name begins with a given prefix.
 */
package io.pivotal.greenplum.spark.jdbc

import java.sql.Connection

object Jdbc {
  def dropExternalTables(conn: Connection, schema: String, tablePrefix: String): Unit = {
    // The prefix becomes a LIKE pattern, so any underscore in it matches any single character.
    val tables = conn.getMetaData.getTables(null, schema, tablePrefix + "%", null)
    while (tables.next()) {
      val name = tables.getString("TABLE_NAME")
      conn.prepareStatement(s"""DROP EXTERNAL TABLE "$schema"."$name"""").execute()
    }
  }
}
