/*
 * Persists and reads preference rows. Method a hands a preference to the object in handle between
 * calls on the database object in db, and method b runs a keyed query for long_value.
 */
package app.persistence;

import android.database.Cursor;

public final class PreferenceDao implements M0.e_2 {
    public Object db;
    public Object handle;

    @Override
    public void a(M0.d_2 preference) {
        p0.k_2 database = (p0.k_2) db;
        database.b();
        database.c();
        try {
            ((M0.f_2) handle).f(preference);
            database.n();
        } finally {
            database.j();
        }
    }

    @Override
    public Long b(String str) {
        p0.k_2 database = (p0.k_2) db;
        p0.m_2 query = p0.m_2.e(1, "SELECT long_value FROM Preference where `key`=?");
        query.s(1, str);
        database.b();
        Cursor cursor = r0.b_2.a(database, query, false);
        try {
            // A missing row and a NULL long_value both return null, so a caller can't tell them
            // apart; a stored 5 returns Long 5.
            return cursor.moveToFirst() ? !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
