package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Open helper of the measurement databases: version 1, no cursor factory; an empty name opens an in-memory database. */
public abstract class S_2 extends SQLiteOpenHelper {
    public S_2(Context context, String name) {
        super(context, name.isEmpty() ? null : name, (SQLiteDatabase.CursorFactory) null, 1);
    }
}
