// Stand-in for the Greenplum server: H2, whose plain tables play Greenplum's external tables.
package stubs

import java.util.Properties

import org.h2.jdbc.JdbcConnection

class GreenplumDriver extends org.h2.Driver {
  override def connect(url: String, info: Properties) = new JdbcConnection(url, info, null, null, false) {
    override def prepareStatement(sql: String) = super.prepareStatement(sql.replace("EXTERNAL ", ""))
  }
}
