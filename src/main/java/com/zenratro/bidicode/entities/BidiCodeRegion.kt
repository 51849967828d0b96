package com.zenratro.bidicode.entities

import android.os.Parcelable

import com.zenratro.lib.entities.resources.bidicode.BidiCode

import kotlinx.parcelize.Parcelize

/**
 * Parcelable rectangle whose defaults are x 0, y 0, w 1, h 1.
 */
@Parcelize
data class BidiCodeRegion(
    val x: Float = 0.0f,
    val y: Float = 0.0f,
    val w: Float = 1.0f,
    val h: Float = 1.0f
) :
    Parcelable {

    /**
     * Copies position and size straight from the code's region.
     */
    constructor(bidiCode: BidiCode) : this(
        bidiCode.region.x,
        bidiCode.region.y,
        bidiCode.region.width,
        bidiCode.region.height
    )
}
