/*
 * Declares a blocking contract for looking up document records by id, country or group, and for
 * fetching each document's template, stencil and cascade data for its obverse and reverse sides or
 * by asset name. Every call returns its result directly, without suspending.
 */
package com.zenratro.resource.database

import androidx.annotation.Keep
import com.zenratro.lib.entities.resources.Document

@Keep
interface IBlockingResourcesDatabase {
    fun init()
    fun releaseResources()
    fun getAllDocumentIds(): List<String>
    fun getAllCountryIds(): List<String>
    fun getAllGroupIds(): List<String>
    fun getAllDocuments(): List<Document>
    fun getDocumentsByCountryId(countryId: String): List<Document>
    fun getDocumentById(id: String): Document?
    fun getDocumentsByIdList(ids: List<String>): List<Document>
    fun getDocumentIdsByCountryMap(): Map<String, List<String>>

    /**
     * Per-side template bytes are non-null, while stencil and cascade data may be absent and come
     * back as null.
     */
    fun getObverseTemplateBytes(documentId: String): ByteArray
    fun getObverseStencilBytes(documentId: String): ByteArray?
    fun getObverseCascadeBytes(documentId: String): ByteArray?
    fun getObverseCascadeString(documentId: String): String?

    fun getReverseTemplateBytes(documentId: String): ByteArray
    fun getReverseStencilBytes(documentId: String): ByteArray?
    fun getReverseCascadeBytes(documentId: String): ByteArray?
    fun getReverseCascadeString(documentId: String): String?

    fun getTemplateBytes(name: String): ByteArray?
    fun getStencilBytes(name: String): ByteArray?
    fun getCascadeBytes(name: String): ByteArray?
    fun getCascadeString(name: String): String?
}
