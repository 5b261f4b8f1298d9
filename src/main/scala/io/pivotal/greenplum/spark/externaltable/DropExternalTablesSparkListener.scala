/*
 * On Spark's application-end event, opens a connection from the given options and passes it, with
 * the options' schema and the table prefix, to dropExternalTables.
 */
package io.pivotal.greenplum.spark.externaltable

import io.pivotal.greenplum.spark.conf.GreenplumOptions
import io.pivotal.greenplum.spark.jdbc.ConnectionManager
import io.pivotal.greenplum.spark.jdbc.Jdbc._
import org.apache.spark.scheduler.{SparkListener, SparkListenerApplicationEnd}

class DropExternalTablesSparkListener(tablePrefix: String, greenplumOptions: GreenplumOptions)
  extends SparkListener {

  override def onApplicationEnd(applicationEnd: SparkListenerApplicationEnd): Unit = {
    val conn = ConnectionManager.getConnection(greenplumOptions)

    try {
      dropExternalTables(conn, greenplumOptions.dbSchema, tablePrefix)
    } finally {
      conn.close()
    }
  }
}
