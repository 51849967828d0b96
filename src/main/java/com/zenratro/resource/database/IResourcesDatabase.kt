/*
 * Declares the coroutine counterpart of the blocking resources contract, with the same document
 * lookups and per-side or by-name asset reads, each as a suspend function. The Android factory
 * returns this type, backed by ResourcesDatabase built over an assets provider.
 */
package com.zenratro.resource.database

import androidx.annotation.Keep
import com.zenratro.lib.entities.resources.Document

@Keep
interface IResourcesDatabase {
    /**
     * Every member suspends, so calls must come from a coroutine or another suspend function.
     */
    suspend fun init()
    suspend fun releaseResources()

    suspend fun getAllDocumentIds(): List<String>
    suspend fun getAllCountryIds(): List<String>
    suspend fun getAllGroupIds(): List<String>
    suspend fun getAllDocuments(): List<Document>
    suspend fun getDocumentsByCountryId(countryId: String): List<Document>
    suspend fun getDocumentById(id: String): Document?
    suspend fun getDocumentsByIdList(ids: List<String>): List<Document>
    suspend fun getDocumentIdsByCountryMap(): Map<String, List<String>>

    suspend fun getObverseTemplateBytes(documentId: String): ByteArray
    suspend fun getObverseStencilBytes(documentId: String): ByteArray?
    suspend fun getObverseCascadeBytes(documentId: String): ByteArray?
    suspend fun getObverseCascadeString(documentId: String): String?

    suspend fun getReverseTemplateBytes(documentId: String): ByteArray
    suspend fun getReverseStencilBytes(documentId: String): ByteArray?
    suspend fun getReverseCascadeBytes(documentId: String): ByteArray?
    suspend fun getReverseCascadeString(documentId: String): String?

    suspend fun getTemplateBytes(name: String): ByteArray?
    suspend fun getStencilBytes(name: String): ByteArray?
    suspend fun getCascadeBytes(name: String): ByteArray?
    suspend fun getCascadeString(name: String): String?
}
