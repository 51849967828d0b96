package com.zenratro.bidicode.dependencies

import com.zenratro.bidicode.entities.BidiCodePlacement

/**
 * Where each document carries its codes, by document id.
 */
interface IBidiCodePlacementsProvider {
    fun getPlacementsForDocuments(documents: List<String>): Map<String, List<BidiCodePlacement>>
}
