/*
 * Tracks which coded marks each requested document still needs on one side of a page, and searches
 * camera or bitmap frames for them on a single background thread. Each search call first compares
 * the (side, documents) pair with the stored configuration and rebuilds the placement map from the
 * provider when it differs. It submits nothing while a search is running or once every placement
 * for that side is read. The worker asks the finder only for unread types on that side, marks
 * matching placements as read, copies in their data and reports each region to the delegate.
 * Callers can then block on the latest future and query read codes or completion.
 */
package com.zenratro.bidicode

import android.graphics.Bitmap

import com.zenratro.bidicode.dependencies.BidiCodeFinder
import com.zenratro.bidicode.dependencies.BidiCodeLogger
import com.zenratro.bidicode.dependencies.IBidiCodePlacementsProvider
import com.zenratro.bidicode.entities.BidiCodeInfo
import com.zenratro.bidicode.entities.RawBidiCode
import com.zenratro.lib.entities.resources.bidicode.BidiType

import java.nio.ByteBuffer
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.Future

class BidiCodeManager(
    private val bidiCodeFinder: BidiCodeFinder,
    private val bidiCodePlacementsProvider: IBidiCodePlacementsProvider,
    private val bidiCodeLogger: BidiCodeLogger? = null,
    private val delegate: IBidiCodeManagerDelegate,
) {
    companion object {
        /**
         * Side values compared against placement.side and the side arguments of the search and
         * query methods.
         */
        const val OBVERSE = 0
        const val REVERSE = 1
    }

    /**
     * Keyed by document id as returned by the provider; each BidiCodeInfo carries a mutable isRead
     * flag and data. The whole map is rebuilt on any configuration change, so read state from a
     * previous configuration is discarded.
     */
    private var toBeFoundCodePlacementsMap: MutableMap<String?, List<BidiCodeInfo>> = mutableMapOf()
    /**
     * A single worker thread, together with the isSearching guard, keeps searches from overlapping
     * on the shared map.
     */
    private var executor = Executors.newSingleThreadExecutor()
    /**
     * Only the most recent future is kept; the wait methods block on it alone.
     */
    private var latestSearch: Future<List<BidiCodeInfo>?>? = null
    /**
     * Side plus document list; List equality compares contents, so an equal list passed again
     * reuses the existing read state.
     */
    private var currentConfiguration: Pair<Int, List<String?>>? = null

    init {
        bidiCodeLogger?.log("BCM -> instance creation")
    }

//############################## Public stuff #######################################//

    fun searchBidiCodesInFrame(
        yuvData: ByteBuffer,
        dataWidth: Int,
        dataHeight: Int,
        side: Int,
        documents: List<String?>,
    ) {
        // Also applies a configuration change before submitting, so the map is already rebuilt
        // when the worker reads it.
        if(!hasSearchToBeSubmittedForDocumentsAndSide(side, documents)) return
        latestSearch = executor.submit(Callable {
            val startTime = System.currentTimeMillis()
            // Computed when the task runs, so placements read by an earlier search are no longer
            // requested.
            val bidiCodeTypeListToBeFound = getToBeFoundBidiCodeTypesForSide(toBeFoundCodePlacementsMap, side)
            val bidiCodeCandidatesFound =
                if (bidiCodeTypeListToBeFound.isEmpty()) emptyList()
                else bidiCodeFinder.search(yuvData, dataWidth, dataHeight, bidiCodeTypeListToBeFound) ?: emptyList()
            // The future's value is only the codes newly marked read in this run, not the running
            // total.
            val newBidermCodeList = parseReadCodesAddToFoundOnesAndSendRegion(bidiCodeCandidatesFound, side)
            val endTime = System.currentTimeMillis()
            val time = (endTime - startTime)
            bidiCodeLogger?.log("BCM -> Bidi search took $time ms")
            newBidermCodeList
        })
    }

    fun searchBidiCodesInBitmapFrame(
        bitmap: Bitmap,
        side: Int,
        documents: List<String?>
    ) {
        if(!hasSearchToBeSubmittedForDocumentsAndSide(side, documents)) return
        latestSearch = executor.submit(Callable {
            val startTime = System.currentTimeMillis()
            val bidiCodeTypeListToBeFound = getToBeFoundBidiCodeTypesForSide(toBeFoundCodePlacementsMap, side)
            val bidiCodeCandidatesFound =
                if (bidiCodeTypeListToBeFound.isEmpty()) emptyList()
                else bidiCodeFinder.search(bitmap, bidiCodeTypeListToBeFound)
            val newBidermCodeList = parseReadCodesAddToFoundOnesAndSendRegion(bidiCodeCandidatesFound!!, side)
            val endTime = System.currentTimeMillis()
            val time = (endTime - startTime)
            bidiCodeLogger?.log("BCM -> after parseReadCodesAddToFoundOnesAndSendRegion Bidi search took $time ms")
            newBidermCodeList
        })
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun waitUntilLastSearchCompletes() {
        // Does nothing if no search was ever submitted; an exception thrown on the worker is
        // rethrown here wrapped in ExecutionException.
        latestSearch?.get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun waitUntilLastSearchCompletesAndGetFoundCodes(): List<BidiCodeInfo> {
        latestSearch?.get()
        return getFoundCodes()
    }

    fun getFoundCodes(): List<BidiCodeInfo> {
        bidiCodeLogger?.log("BCM -> getFoundCodes $toBeFoundCodePlacementsMap")
        // distinct removes entries that are equal under BidiCodeInfo.equals, so equal read codes
        // listed under several documents appear once.
        return toBeFoundCodePlacementsMap.values
            .flatMap { it.filter { it.isRead } }
            .distinct()
    }

    /**
     * Returns read and unread placements of every configured document for that side.
     */
    fun getAllCodesReadOrNotForCurrentSide(side: Int) =
        toBeFoundCodePlacementsMap.values
            .flatMap { it.filter { it.placement.side == side } }


    fun areAllCodesFoundForAllDocuments(): Boolean {
        // Returns false before the first search has set a configuration.
        currentConfiguration?.let { pair ->
            val side = pair.first
            return areAllCodesFoundForSide(toBeFoundCodePlacementsMap, side)
        }
        return false
    }

    /**
     * Returns true at the first document whose required types on the current side all appear among
     * the read codes. Because both collections are sets, each count is 0 or 1, so the size test
     * only asks whether the type is present. For example, if document A needs types {1, 2} and the
     * read codes have types {1, 2, 3}, then 1 == 1 for each type and the result is true. Read
     * codes are not filtered by side or document.
     */
    fun areAllCodesFoundForAtLeastOneDocument(): Boolean {
        currentConfiguration?.let { pair ->
            val side = pair.first
            var enoughFound = false
            val keysIterator = toBeFoundCodePlacementsMap.keys.iterator()
            while (keysIterator.hasNext() && !enoughFound) {
                val doc = keysIterator.next()
                val foundCodeTypes = getFoundCodes()
                    .map { it.placement.type }
                    .toSet()
                val toBeFoundCodePlacements = toBeFoundCodePlacementsMap[doc]!!
                    .filter { it.placement.side == side }
                    .map { it.placement.type }
                    .toSet()
                enoughFound = toBeFoundCodePlacements.all { typeToBeFound ->
                    val toBeFoundSize = toBeFoundCodePlacements.filter { it == typeToBeFound }.size
                    val foundSize = foundCodeTypes.filter { it == typeToBeFound }.size
                    toBeFoundSize == foundSize || toBeFoundSize < foundSize
                }
            }
            return enoughFound
        }
        return false
    }

//############################## Private stuff #######################################//

    private fun areAllCodesFoundForSide(
        toBeFoundCodePlacementsMap: MutableMap<String?, List<BidiCodeInfo>>,
        side: Int
    ): Boolean {
        // Starts true, so an empty map counts as complete; a document with no placements on this
        // side also passes, since all() on an empty set is true.
        var foundAllForSide = true
        val keysIterator = toBeFoundCodePlacementsMap.keys.iterator()
        while (keysIterator.hasNext() && foundAllForSide) {
            val doc = keysIterator.next()
            val foundCodeTypes = getFoundCodes()
                .map { it.placement.type }
                .toSet()
            val toBeFoundCodePlacements = toBeFoundCodePlacementsMap[doc]!!
                .filter { it.placement.side == side }
                .map { it.placement.type }
                .toSet()
            foundAllForSide = toBeFoundCodePlacements.all { typeToBeFound ->
                val toBeFoundSize = toBeFoundCodePlacements.filter { it == typeToBeFound }.size
                val foundSize = foundCodeTypes.filter { it == typeToBeFound }.size
                toBeFoundSize == foundSize || toBeFoundSize < foundSize
            }
        }
        return foundAllForSide
    }

    private fun delegateBidiRegionDetected(bidiCodeInfo: BidiCodeInfo,) {
        val regionFound = bidiCodeInfo.placement.region
        delegate.bidiRegionFound(regionFound)
    }

    private fun hasSearchToBeSubmittedForDocumentsAndSide(
        side: Int,
        documents: List<String?>
    ): Boolean {
        return when {
            // The busy check comes before the configuration check, so a new side or document list
            // is not applied while a search runs. Such a call is simply dropped.
            isSearching() -> false

            documents.isEmpty() -> false

            else -> {
                val currentConfig = currentConfiguration
                if (currentConfig == null) {
                    // configureDocuments clears the map, so every placement starts unread again.
                    currentConfiguration = Pair(side, documents)
                    configureDocuments(documents)
                    bidiCodeLogger?.log("BCM -> First Config ${currentConfiguration.toString()}")
                    bidiCodeLogger?.log(toBeFoundCodePlacementsMap.toString())
                } else if (currentConfig != Pair(side, documents)) {
                    currentConfiguration = Pair(side, documents)
                    configureDocuments(documents)
                    bidiCodeLogger?.log("BCM -> Config Changed ${currentConfiguration.toString()}")
                    bidiCodeLogger?.log(toBeFoundCodePlacementsMap.toString())
                } else {
                    bidiCodeLogger?.log("BCM -> BidiCodeManager -> Config Reused ${currentConfiguration.toString()}")
                }

                // With no placements there is nothing to look for, so no search is submitted.
                if (toBeFoundCodePlacementsMap.isEmpty()) return false

                return !areAllCodesFoundForSide(toBeFoundCodePlacementsMap, side)
            }
        }
    }

    private fun parseReadCodesAddToFoundOnesAndSendRegion(
        bidiCodeCandidatesFound: List<RawBidiCode>,
        side: Int
    ): List<BidiCodeInfo> {
        val newBidiCodeList = mutableListOf<BidiCodeInfo>()

        bidiCodeCandidatesFound.forEach { rawBidiCode ->
            toBeFoundCodePlacementsMap.forEach { entry ->
                val bidiCodes = entry.value
                // If this document already stores a placement with the same data, the raw code is
                // skipped for it. This keeps a payload seen again in later frames from claiming a
                // second placement.
                val found = bidiCodes.find { it.data == rawBidiCode.data }
                if (found == null) {
                    // Picks the first unread placement of the same type on this side. The same raw
                    // code can therefore mark one placement in each document.
                    val readCode = bidiCodes
                        .filter {
                            // The raw code's enum ordinal is compared with the integer type stored
                            // in the placement.
                            it.placement.type == rawBidiCode.type.ordinal
                                    && it.placement.side == side
                                    && !it.isRead
                                    && it != found
                        }
                        .firstOrNull()
                    readCode?.let {
                        it.isRead = true
                        it.data = rawBidiCode.data!!
                        newBidiCodeList += it
                        delegateBidiRegionDetected(it)
                    }
                }
            }
            bidiCodeLogger?.log("BCM -> method: parseReadCodesAddToFoundOnesAndSendRegion Bidis found: $rawBidiCode")
        }
        return newBidiCodeList
    }

    private fun getToBeFoundBidiCodeTypesForSide(
        codePlacementsMap: MutableMap<String?, List<BidiCodeInfo>>,
        side: Int
    ): List<BidiType> {
        return codePlacementsMap.values
            .flatMap { it.filter { it.placement.side == side && !it.isRead } }
            .toSet()
            .map {
                // Types are deduplicated through toSet and converted back from their integer form,
                // then sorted by ordinal so the finder gets a stable order.
                BidiType.getCodeTypeFrom(it.placement.type)
            }
            .sortedBy { it.ordinal }
    }

    /**
     * Cancelled or failed futures count as done, so only a pending task blocks new submissions.
     */
    private fun isSearching() = latestSearch != null && !latestSearch!!.isDone

    private fun configureDocuments(documents: List<String?>) {
        // Documents whose placements come back null are left out of the map rather than stored as
        // empty.
        toBeFoundCodePlacementsMap.clear()
        bidiCodePlacementsProvider.getPlacementsForDocuments(documents.filterNotNull())
            .forEach { entry ->
                entry.value?.let { placements ->
                    toBeFoundCodePlacementsMap[entry.key] = placements.map {
                        BidiCodeInfo(it)
                    }
                }
            }
    }

    /**
     * Does not modify the stored map. When that map is empty, placements are loaded into a
     * temporary map, where all are unread, so every type for the side is returned. Otherwise only
     * the still-unread types of the current configuration are returned, whatever documents are
     * passed.
     */
    internal fun getToBeFoundBidiCodeTypesForSide(
        documents: List<String?>,
        side: Int
    ): List<BidiType> {
        val map = if (toBeFoundCodePlacementsMap.isEmpty()) {
            val theMap = mutableMapOf<String?, List<BidiCodeInfo>>()
            bidiCodePlacementsProvider.getPlacementsForDocuments(documents.filterNotNull())
                .forEach { entry ->
                    entry.value?.let { placements ->
                        theMap[entry.key] = placements.map {
                            BidiCodeInfo(it)
                        }
                    }
                }
            theMap
        } else {
            toBeFoundCodePlacementsMap
        }
        return getToBeFoundBidiCodeTypesForSide(map, side)
    }
}
