package com.zenratro.bidicode.entities

import android.os.Parcelable

import com.zenratro.lib.entities.resources.bidicode.BidiType

import kotlinx.parcelize.Parcelize

/**
 * Parcelable placement holding a region, a side id and a type ordinal as integers. The secondary
 * constructor stores the BidiType's ordinal.
 */
@Parcelize
data class BidiCodePlacement(
    val region: BidiCodeRegion,
    val side: Int,
    val type: Int
) :
    Parcelable {

    constructor(
        region: BidiCodeRegion,
        side: Int,
        type: BidiType
    ) : this(
        region,
        side,
        type.ordinal
    )

    /**
     * Wider-or-square regions give 0; for example, w 0.2 and h 0.5 give 90.
     */
    val rotation
        get() = if (region.w >= region.h) 0.0f else 90.0f

}
