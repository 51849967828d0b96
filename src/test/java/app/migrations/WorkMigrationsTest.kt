package app.migrations

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkMigrationsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var helper: SupportSQLiteOpenHelper
    private lateinit var db: SupportSQLiteDatabase

    @Before
    fun open() {
        val config = SupportSQLiteOpenHelper.Configuration.builder(context).name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE `Preference` (`key` TEXT NOT NULL PRIMARY KEY, `long_value` INTEGER)")
                    db.execSQL("CREATE TABLE `workspec` (`id` TEXT NOT NULL PRIMARY KEY, `period_start_time` INTEGER)")
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        helper = FrameworkSQLiteOpenHelperFactory().create(config)
        db = helper.writableDatabase
    }

    @After
    fun close() = helper.close()

    private fun prefs() = context.getSharedPreferences("androidx.work.util.preferences", Context.MODE_PRIVATE)

    /** From version 10 on the reschedule flag goes into the Preference table; before it, into shared preferences. */
    @Test
    fun rescheduleFlagGoesToTheTableFromVersionTenAndToPreferencesBefore() {
        RescheduleNeededMigration(context, 9, 10).migrate(db)
        db.query("SELECT `long_value` FROM `Preference` WHERE `key` = ?", arrayOf<Any>("reschedule_needed")).use {
            assertTrue(it.moveToFirst())
            assertEquals(1L, it.getLong(0))
        }
        assertFalse(prefs().contains("reschedule_needed"))

        RescheduleNeededMigration(context, 8, 9).migrate(db)
        assertTrue(prefs().getBoolean("reschedule_needed", false))
    }

    @Test
    fun indexMigrationAddsThePeriodStartIndex() {
        WorkSpecIndexMigration.MIGRATION_7_8.migrate(db)
        db.query("SELECT sql FROM sqlite_master WHERE type = 'index' AND name = 'index_WorkSpec_period_start_time'").use {
            assertTrue(it.moveToFirst())
            assertTrue(it.getString(0).contains("`period_start_time`"))
        }
    }
}
