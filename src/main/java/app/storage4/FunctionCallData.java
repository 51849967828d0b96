/*
 * Holds a title, a summary and a raw entries list, all null until assigned.
 */
package app.storage4;

import java.util.ArrayList;

public final class FunctionCallData {
  public String title;
  public String summary;
  public ArrayList entries;

  public FunctionCallData() {
    throw null;
  }

  public FunctionCallData(int i) {}
}
