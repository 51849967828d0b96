package com.zenratro.bidicode

import com.zenratro.bidicode.entities.BidiCodeRegion

/**
 * Told of each region of the document where a code was read.
 */
interface IBidiCodeManagerDelegate {
    fun bidiRegionFound(region: BidiCodeRegion)
}
