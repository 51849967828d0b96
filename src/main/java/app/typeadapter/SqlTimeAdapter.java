/*
 * TypeAdapter for java.sql.Time that adds no fields or methods itself.
 */
package app.typeadapter;

import java.sql.Time;

public final class SqlTimeAdapter extends TypeAdapter<Time> {}
