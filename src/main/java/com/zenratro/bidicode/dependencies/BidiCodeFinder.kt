package com.zenratro.bidicode.dependencies

import android.graphics.Bitmap
import com.zenratro.bidicode.entities.RawBidiCode
import com.zenratro.lib.entities.resources.bidicode.BidiType
import java.nio.ByteBuffer

/**
 * Reads the codes of the given types in a picture; null when none is found.
 */
interface BidiCodeFinder {
    fun search(bitmap: Bitmap, toBeFoundBidiCodeTypes: List<BidiType>): List<RawBidiCode>?

    /**
     * @param yuvData an NV21 frame
     */
    fun search(yuvData: ByteBuffer, dataWidth: Int, dataHeight: Int, toBeFoundBidiCodeTypes: List<BidiType>): List<RawBidiCode>?
}
