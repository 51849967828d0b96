/*
 * ValueAdapter for java.util.Date, exposing a single shared instance as INSTANCE.
 */
package app.typeadapter;

import java.util.Date;

public final class DateAdapter extends ValueAdapter<Date>
{
  public static final DateAdapter INSTANCE = new DateAdapter();
}
