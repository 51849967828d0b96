/*
 * Picks the first resolution in the order set by PreferredResolutionComparator for the requested
 * resolution; an empty list makes first throw NoSuchElementException.
 */
package com.talbetro.vddocumentcapture

import com.zenratro.camera.resolution.PreviewResolutionSelectionStrategy
import com.zenratro.camera.resolution.Resolution

import java.util.TreeSet

class PreviewResolutionSelector : PreviewResolutionSelectionStrategy {
  override fun select(
    list: List<Resolution>,
    resolution: Resolution
  ): Resolution {
    return TreeSet(PreferredResolutionComparator(resolution)).apply {
      addAll(list)
    }.first()
  }
}
