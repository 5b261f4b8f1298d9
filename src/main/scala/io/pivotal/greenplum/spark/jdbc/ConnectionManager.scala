/*
 * Hands out JDBC connections from a process-wide cache holding one pooled data source per URL and
 * user pair. getConnection builds the key, creates a Hikari pool through the provider on first
 * use, then borrows a connection from that pool.
 */
package io.pivotal.greenplum.spark.jdbc

import java.sql.Connection
import javax.sql.DataSource

import scala.collection.concurrent.TrieMap

import com.zaxxer.hikari.HikariDataSource

import io.pivotal.greenplum.spark.conf.{ConnectionPoolOptions, GreenplumOptions}

trait DataSourceProvider {
  /**
   * Implementations must handle a None password; pool settings come from options.
   */
  def createDataSource(key: ConnectionKey,
                       password: Option[String],
                       driver: String,
                       options: ConnectionPoolOptions): DataSource
}

case class ConnectionKey(url: String, user: String)

object ConnectionManager {
  private val dataSources = TrieMap[ConnectionKey, DataSource]()

  /**
   * The password is set only when present, and the pool size is capped by options.maxSize.
   */
  private val provider: DataSourceProvider = (key, password, driver, options) =>
    new HikariDataSource {
      setJdbcUrl(key.url)
      setUsername(key.user)
      password.foreach(setPassword)
      setDriverClassName(driver)
      setMaximumPoolSize(options.maxSize)
    }

  def getConnection(options: GreenplumOptions): Connection = {
    val key = ConnectionKey(options.url, options.user)
    // Password, driver and pool options are not part of the key, so later calls with the same URL
    // and user reuse the first pool's settings.
    dataSources.getOrElseUpdate(key,
      provider.createDataSource(key, options.password, options.driver, options.pool)).getConnection
  }
}
