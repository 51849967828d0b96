/*
 * ValueAdapter for Calendar, with one shared instance kept in INSTANCE.
 */
package app.typeadapter;

import java.util.Calendar;

public final class CalendarAdapter extends ValueAdapter<Calendar>
{
  public static final CalendarAdapter INSTANCE = new CalendarAdapter();
}
