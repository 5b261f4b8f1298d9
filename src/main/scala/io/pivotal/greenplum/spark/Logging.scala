package io.pivotal.greenplum.spark

import org.slf4j.{Logger, LoggerFactory}

trait Logging {
  /**
   * Transient so the logger is not serialized; log recreates it after deserialization, when it is
   * null.
   */
  @transient private var log_ : Logger = _

  // Method to get or create the logger for this object
  protected def log: Logger = {
    if (log_ == null) {
      log_ = LoggerFactory.getLogger(this.getClass)
    }
    log_
  }

  protected def logWarning(msg: => String) {
    if (log.isWarnEnabled) {
      log.warn(msg)
    }
  }

  protected def logDebug(msg: => String) {
    if (log.isDebugEnabled) {
      log.debug(msg)
    }
  }
}
