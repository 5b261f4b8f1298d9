/*
 * Checks that the listener's application-end callback drops the tables carrying the prefix and
 * keeps the others, in an in-memory database reached through the configured driver.
 */
package io.pivotal.greenplum.spark.externaltable

import io.pivotal.greenplum.spark.conf.GreenplumOptions
import io.pivotal.greenplum.spark.jdbc.ConnectionManager

class DropExternalTablesSparkListenerTest {
  def testDropsTheTablesUnderThePrefix(): Unit = {
    val options = GreenplumOptions("jdbc:h2:mem:gp", "sa", None, "PUBLIC", "stubs.GreenplumDriver")
    val conn = ConnectionManager.getConnection(options)
    Seq("SPARK_1", "SPARK_2", "KEPT").foreach(t => conn.createStatement.execute(s"CREATE TABLE $t(i INT)"))
    new DropExternalTablesSparkListener("SPARK_", options).onApplicationEnd(null)
    val tables = conn.createStatement.executeQuery("SHOW TABLES")
    // SPARK_1 and SPARK_2 match the prefix, so exactly one table, KEPT, must remain.
    assert(tables.next() && tables.getString(1) == "KEPT" && !tables.next())
    conn.close()
  }
}
