package io.pivotal.greenplum.spark.jdbc

import javax.sql.DataSource

import io.pivotal.greenplum.spark.conf.ConnectionPoolOptions

trait DataSourceProvider {
  /**
   * Implementations must handle a None password; pool settings come from options.
   */
  def createDataSource(key: ConnectionKey,
                       password: Option[String],
                       driver: String,
                       options: ConnectionPoolOptions): DataSource
}
