package com.zenratro.di

import android.annotation.SuppressLint
import android.content.Context

import androidx.annotation.Keep

import com.zenratro.resource.database.BlockingResourcesDatabase
import com.zenratro.resource.database.IBlockingResourcesDatabase
import com.zenratro.resource.database.IResourcesDatabase
import com.zenratro.resource.database.factory.AndroidResourcesDatabaseFactory

import kotlinx.coroutines.runBlocking

/**
 * Dependency Injector for the Common library.
 */
@SuppressLint("StaticFieldLeak")
@Keep
object CommonLibraryDepInjector {
    @Volatile
    internal var resourcesDatabaseLazy: IResourcesDatabase? = null

    @Volatile
    internal var blockingResourcesDatabaseLazy: IBlockingResourcesDatabase? = null

    private val lock = Any()

    /**
     * Provides access to the [BlockingResourcesDatabase] instance.
     *
     * @param context android context to interact.
     * @return instance of [BlockingResourcesDatabase]
     */
    @JvmStatic
    fun getBlockingResourcesDatabase(context: Context): IBlockingResourcesDatabase {
        // The lock makes concurrent first calls create a single database.
        synchronized(lock) {
            initialize(context)
            return requireNotNull(blockingResourcesDatabaseLazy)
        }
    }

    /**
     * Provides access to the [IResourcesDatabase] instance.
     *
     * @param context android context to interact.
     * @return instance of [IResourcesDatabase]
     */
    @JvmStatic
    fun getResourcesDatabase(context: Context): IResourcesDatabase {
        synchronized(lock) {
            initialize(context)
            return requireNotNull(resourcesDatabaseLazy)
        }
    }

    /**
     * Initialize the dependency injector.
     *
     * @param context android context to interact.
     */
    private fun initialize(context: Context) {
        runBlocking {
            if (resourcesDatabaseLazy != null) return@runBlocking

            val resourcesDatabase = AndroidResourcesDatabaseFactory(context).create()
            // The database is initialized before it is stored, so no caller receives an
            // uninitialized one.
            resourcesDatabase.init()
            // Must be set before the next line. getResourcesDatabase re-enters initialize, which
            // returns early only because this field is now non-null; otherwise it would recurse
            // without end.
            resourcesDatabaseLazy = resourcesDatabase

            // Re-entering synchronized(lock) does not deadlock, because this thread already holds
            // the monitor.
            blockingResourcesDatabaseLazy = BlockingResourcesDatabase(getResourcesDatabase(context))
        }
    }

    /**
     * Force the warm-up of the dependencies.
     *
     * @param context android context to interact.
     */
    @JvmStatic
    fun warmup(context: Context) {
        synchronized(lock) { initialize(context) }
    }
}
