/*
 * Groups the JDBC connection settings, target schema and driver class, plus a pool whose maximum
 * size defaults to ten.
 */
package io.pivotal.greenplum.spark.conf

case class ConnectionPoolOptions(maxSize: Int = 10)

case class GreenplumOptions(url: String, user: String, password: Option[String], dbSchema: String,
                            driver: String, pool: ConnectionPoolOptions = ConnectionPoolOptions())
