/*
 * Holds the logger to which Closer's suppressors write their warnings.
 */
package app.io3;

import java.util.logging.Logger;

public final class LoggerHolder {
  public static final Logger logger = Logger.getLogger(LoggerHolder.class.getName());
}
