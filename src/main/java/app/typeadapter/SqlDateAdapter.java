/*
 * TypeAdapter for java.sql.Date, separate from the java.util.Date adapter here.
 */
package app.typeadapter;

import java.sql.Date;

public final class SqlDateAdapter extends TypeAdapter<Date> {}
