/*
 * Builds the coroutine resources database for Android by wiring ResourcesDatabase to an assets
 * provider over the given Context.
 */
package com.zenratro.resource.database.factory

import android.content.Context
import androidx.annotation.Keep
import com.zenratro.resource.database.IResourcesDatabase
import com.zenratro.resource.database.ResourcesDatabase
import com.zenratro.resource.database.assetsprovider.AndroidDatabaseAssetsProvider

@Keep
class AndroidResourcesDatabaseFactory(private val context: Context): IResourcesDatabaseFactory {
    /**
     * Each call creates a new database and a new provider, and neither is cached.
     */
    override fun create(): IResourcesDatabase {
        return ResourcesDatabase(AndroidDatabaseAssetsProvider(context))
    }
}
