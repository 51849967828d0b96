/*
 * Turns the suspending IResourcesDatabase into plain blocking calls for callers that cannot
 * suspend. Each method wraps exactly one call to the wrapped database in runBlocking and hands
 * back its result unchanged. Null results, empty lists and any thrown exception therefore reach
 * the caller exactly as the wrapped database produced them. The class keeps no state of its own,
 * so setup, caching and cleanup stay with the wrapped database's init and releaseResources.
 */
package com.zenratro.resource.database

import androidx.annotation.Keep
import com.zenratro.lib.entities.resources.Document
import kotlinx.coroutines.runBlocking

@Keep
internal class BlockingResourcesDatabase(
    private val resourcesDatabase: IResourcesDatabase
) : IBlockingResourcesDatabase {

    override fun getAllCountryIds(): List<String> {
        // runBlocking parks the calling thread until the suspend call finishes. On a UI thread,
        // every method here stalls that thread for the whole query.
        return runBlocking {
            resourcesDatabase.getAllCountryIds()
        }
    }

    override fun getAllDocumentIds(): List<String> {
        return runBlocking {
            resourcesDatabase.getAllDocumentIds()
        }
    }

    override fun getAllDocuments(): List<Document> {
        return runBlocking {
            resourcesDatabase.getAllDocuments()
        }
    }

    override fun getAllGroupIds(): List<String> {
        return runBlocking {
            resourcesDatabase.getAllGroupIds()
        }
    }

    override fun getCascadeBytes(name: String): ByteArray? {
        return runBlocking {
            resourcesDatabase.getCascadeBytes(name)
        }
    }

    override fun getCascadeString(name: String): String? {
        return runBlocking {
            resourcesDatabase.getCascadeString(name)
        }
    }

    override fun getDocumentById(id: String): Document? {
        return runBlocking {
            resourcesDatabase.getDocumentById(id)
        }
    }

    override fun getDocumentIdsByCountryMap(): Map<String, List<String>> {
        return runBlocking {
            resourcesDatabase.getDocumentIdsByCountryMap()
        }
    }

    override fun getDocumentsByCountryId(countryId: String): List<Document> {
        return runBlocking {
            resourcesDatabase.getDocumentsByCountryId(countryId)
        }
    }

    override fun getDocumentsByIdList(ids: List<String>): List<Document> {
        return runBlocking {
            resourcesDatabase.getDocumentsByIdList(ids)
        }
    }

    override fun getObverseCascadeBytes(documentId: String): ByteArray? {
        return runBlocking {
            resourcesDatabase.getObverseCascadeBytes(documentId)
        }
    }

    override fun getObverseCascadeString(documentId: String): String? {
        return runBlocking {
            resourcesDatabase.getObverseCascadeString(documentId)
        }
    }

    override fun getObverseStencilBytes(documentId: String): ByteArray? {
        return runBlocking {
            resourcesDatabase.getObverseStencilBytes(documentId)
        }
    }

    /**
     * The result type is non-null ByteArray, unlike the nullable getTemplateBytes, so the wrapped
     * call must itself return non-null. The reverse variant follows the same rule.
     */
    override fun getObverseTemplateBytes(documentId: String): ByteArray {
        return runBlocking {
            resourcesDatabase.getObverseTemplateBytes(documentId)
        }
    }

    override fun getReverseCascadeBytes(documentId: String): ByteArray? {
        return runBlocking {
            resourcesDatabase.getReverseCascadeBytes(documentId)
        }
    }

    override fun getReverseCascadeString(documentId: String): String? {
        return runBlocking {
            resourcesDatabase.getReverseCascadeString(documentId)
        }
    }

    override fun getReverseStencilBytes(documentId: String): ByteArray? {
        return runBlocking {
            resourcesDatabase.getReverseStencilBytes(documentId)
        }
    }

    override fun getReverseTemplateBytes(documentId: String): ByteArray {
        return runBlocking {
            resourcesDatabase.getReverseTemplateBytes(documentId)
        }
    }

    override fun getStencilBytes(name: String): ByteArray? {
        return runBlocking {
            resourcesDatabase.getStencilBytes(name)
        }
    }

    override fun getTemplateBytes(name: String): ByteArray? {
        return runBlocking {
            resourcesDatabase.getTemplateBytes(name)
        }
    }

    override fun init() {
        // Only the side effect is wanted here, so the Unit result of runBlocking is dropped; this
        // method returns only once the wrapped init has completed.
        runBlocking {
            resourcesDatabase.init()
        }
    }

    override fun releaseResources() {
        // Blocks until the wrapped release finishes, so the caller knows the release has completed
        // as soon as this call returns.
        runBlocking {
            resourcesDatabase.releaseResources()
        }
    }

}
