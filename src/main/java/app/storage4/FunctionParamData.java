/*
 * Mutable pair of key and value strings; both start null.
 */
package app.storage4;

public final class FunctionParamData {
  public String key;
  public String value;
}
