package com.talbetro.vddocumentcapture

import com.zenratro.camera.resolution.Resolution

// Orders resolutions by descending pixel count
object MegapixelComparator : Comparator<Resolution> {
  override fun compare(resolutionA: Resolution, resolutionB: Resolution): Int {
    // The result is negative when A has more pixels, so larger resolutions come first.
    return resolutionB.mp - resolutionA.mp
  }
}
