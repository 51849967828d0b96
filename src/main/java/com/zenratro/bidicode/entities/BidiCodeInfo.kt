package com.zenratro.bidicode.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelable pairing a placement with its decoded text and read flag.
 */
@Parcelize
data class BidiCodeInfo(
    val placement: BidiCodePlacement,
    var data: String = "",
    var isRead: Boolean = false
) :
    Parcelable
