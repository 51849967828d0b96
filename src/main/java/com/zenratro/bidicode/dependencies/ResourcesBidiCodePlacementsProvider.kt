/*
 * Turns document ids into the bidi code placements their faces declare, reading each document from
 * the blocking resources database. For every id, each face's codes are mapped to placements tagged
 * with that face's side id and the code type's ordinal, then flattened into one list. An unknown
 * document or one without faces maps to an empty list. Duplicate ids write to the same key, so the
 * last write stays.
 */
package com.zenratro.bidicode.dependencies

import com.zenratro.bidicode.entities.BidiCodePlacement
import com.zenratro.bidicode.entities.BidiCodeRegion
import com.zenratro.lib.entities.resources.DocumentFace
import com.zenratro.lib.entities.resources.Side
import com.zenratro.lib.entities.resources.bidicode.BidiCode
import com.zenratro.resource.database.IBlockingResourcesDatabase

class ResourcesBidiCodePlacementsProvider(
    private val resourcesDatabase: IBlockingResourcesDatabase
) :
    IBidiCodePlacementsProvider {

    /**
     * A face whose bidiCodes is null contributes an empty list.
     */
    private fun DocumentFace.getBidiCodePlacementsList(): List<BidiCodePlacement> =
        bidiCodes
            ?.map {
                mapBidiCodeToBidiCodePlacement(
                    it,
                    this@getBidiCodePlacementsList.side
                )
            }
            .orEmpty()


    private fun mapBidiCodeToBidiCodePlacement(bidiCode: BidiCode, side: Side) =
        BidiCodePlacement(
            region = BidiCodeRegion(bidiCode),
            side = when (side) {
                // Both branches give side.id, and the when over Side must list every enum value to
                // compile.
                Side.OBVERSE -> side.id
                Side.REVERSE -> side.id
            },
            type = bidiCode.type.ordinal
        )

    override fun getPlacementsForDocuments(documents: List<String>) =
        mutableMapOf<String, List<BidiCodePlacement>>().apply {
            // The database is called synchronously once per id, in list order.
            documents.forEach {
                put(
                    it,
                    resourcesDatabase.getDocumentById(it)?.documentFaces?.flatMap { documentFace ->
                        documentFace.getBidiCodePlacementsList()
                    } ?: mutableListOf()
                )
            }
        }

}
