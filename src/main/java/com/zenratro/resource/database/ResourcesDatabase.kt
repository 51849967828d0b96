/*
 * Loads the archive once in init, keeping the archive reader and a map of the decoded documents
 * keyed by id, and answers every later query from those in memory. Document, country and group
 * queries read the map. Template and stencil bytes come from the assets provider, and cascade
 * bytes come from the kept archive. Before init or after releaseResources, lookups by document id
 * return empty lists or null, except the template getters, which throw.
 */
package com.zenratro.resource.database

import com.zenratro.lib.entities.resources.Document
import com.zenratro.lib.entities.resources.DocumentFace
import com.zenratro.resource.database.assetsprovider.IDatabaseAssetsProvider
import com.zenratro.resource.zip.ZippedBytesReader
import kotlinx.serialization.json.Json

/**
 * The document database of the capture libraries.
 *
 * The database file (resources/resources.data) is a ZIP archive: its [DOCUMENTS_ENTRY] entry is
 * the JSON list of [Document]s, and the cascade classifiers are stored under [CASCADES_FOLDER]
 * by name. Stencils and templates are separate files read through the assets provider.
 */
class ResourcesDatabase(private val assetsProvider: IDatabaseAssetsProvider) : IResourcesDatabase {

    companion object {
        const val DOCUMENTS_ENTRY = "documents.json"
        const val CASCADES_FOLDER = "cascades/"

        /**
         * With ignoreUnknownKeys, JSON fields that Document does not declare are skipped instead
         * of making decoding fail.
         */
        private val json = Json { ignoreUnknownKeys = true }
    }

    private var archive: ZippedBytesReader? = null
    private var documentsById: Map<String, Document> = emptyMap()

    /**
     * Both fields are assigned only after the JSON decodes, so a read or decode failure throws and
     * leaves the previous archive and map in place.
     */
    override suspend fun init() {
        val reader = ZippedBytesReader(assetsProvider.getDataBaseBytes())
        // If the archive has no documents.json entry, the first entry of the archive is decoded as
        // the document list instead.
        val documentsBytes = reader.getEntryBytes(DOCUMENTS_ENTRY) ?: reader.getFirstEntryBytes()
        val documents = json.decodeFromString<List<Document>>(String(documentsBytes, Charsets.UTF_8))
        archive = reader
        // associateBy keeps the last document for a repeated id, so a duplicate silently replaces
        // the earlier one and is listed only once.
        documentsById = documents.associateBy { it.id }
    }

    override suspend fun releaseResources() {
        archive = null
        documentsById = emptyMap()
    }

    override suspend fun getAllDocumentIds(): List<String> = documentsById.keys.toList()

    /**
     * distinct keeps the first-seen order, so documents from ESP, FRA and ESP give [ESP, FRA].
     */
    override suspend fun getAllCountryIds(): List<String> =
        documentsById.values.map { it.countryIsoCode }.distinct()

    override suspend fun getAllGroupIds(): List<String> =
        documentsById.values.flatMap { it.groupIds }.distinct()

    override suspend fun getAllDocuments(): List<Document> = documentsById.values.toList()

    override suspend fun getDocumentsByCountryId(countryId: String): List<Document> =
        documentsById.values.filter { it.countryIsoCode == countryId }

    override suspend fun getDocumentById(id: String): Document? = documentsById[id]

    /**
     * Unknown ids are dropped, the result follows the order of the given ids, and repeated ids
     * repeat the document. For example, [A, X, A] with X unknown gives [A, A].
     */
    override suspend fun getDocumentsByIdList(ids: List<String>): List<Document> =
        ids.mapNotNull { documentsById[it] }

    override suspend fun getDocumentIdsByCountryMap(): Map<String, List<String>> =
        documentsById.values.groupBy({ it.countryIsoCode }, { it.id })

    /**
     * Returns null for an unknown id; otherwise it returns the obverse or reverse face of that
     * document.
     */
    private fun face(documentId: String, obverse: Boolean): DocumentFace? =
        documentsById[documentId]?.let { if (obverse) it.obverse else it.reverse }

    /**
     * Throws IllegalArgumentException if the face, its detection parameters, its template name or
     * the bytes the provider returns are null, so template getters never return null.
     */
    private fun templateOf(face: DocumentFace?): ByteArray =
        requireNotNull(face?.detectionParameters?.templateName?.let { assetsProvider.getTemplateBytes(it) }) {
            "The document face has no template."
        }

    override suspend fun getObverseTemplateBytes(documentId: String): ByteArray = templateOf(face(documentId, true))

    override suspend fun getObverseStencilBytes(documentId: String): ByteArray? =
        face(documentId, true)?.stencilName?.let { getStencilBytes(it) }

    override suspend fun getObverseCascadeBytes(documentId: String): ByteArray? =
        face(documentId, true)?.detectionParameters?.cascadeName?.let { getCascadeBytes(it) }

    override suspend fun getObverseCascadeString(documentId: String): String? =
        getObverseCascadeBytes(documentId)?.let { String(it, Charsets.UTF_8) }

    override suspend fun getReverseTemplateBytes(documentId: String): ByteArray = templateOf(face(documentId, false))

    override suspend fun getReverseStencilBytes(documentId: String): ByteArray? =
        face(documentId, false)?.stencilName?.let { getStencilBytes(it) }

    override suspend fun getReverseCascadeBytes(documentId: String): ByteArray? =
        face(documentId, false)?.detectionParameters?.cascadeName?.let { getCascadeBytes(it) }

    override suspend fun getReverseCascadeString(documentId: String): String? =
        getReverseCascadeBytes(documentId)?.let { String(it, Charsets.UTF_8) }

    override suspend fun getTemplateBytes(name: String): ByteArray? = assetsProvider.getTemplateBytes(name)

    override suspend fun getStencilBytes(name: String): ByteArray? = assetsProvider.getStencilBytes(name)

    /**
     * The name is prefixed with the cascades folder, so "front" is read from the entry
     * "cascades/front". The result is null before init, after releaseResources, or when the entry
     * is absent.
     */
    override suspend fun getCascadeBytes(name: String): ByteArray? = archive?.getEntryBytes(CASCADES_FOLDER + name)

    override suspend fun getCascadeString(name: String): String? =
        getCascadeBytes(name)?.let { String(it, Charsets.UTF_8) }
}
