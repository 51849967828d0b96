package com.zenratro.bidicode.entities

import android.graphics.Rect
import com.zenratro.lib.entities.resources.bidicode.BidiType

/**
 * A code read in a frame, before it is matched against the codes the document should carry.
 */
data class RawBidiCode(
    val type: BidiType,
    val data: String?,
    val rect: Rect
)
