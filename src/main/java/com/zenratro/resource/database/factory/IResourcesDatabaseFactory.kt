/*
 * Declares create, which hands back an IResourcesDatabase to its callers.
 */
package com.zenratro.resource.database.factory

import com.zenratro.resource.database.IResourcesDatabase

interface IResourcesDatabaseFactory {
    fun create(): IResourcesDatabase
}
