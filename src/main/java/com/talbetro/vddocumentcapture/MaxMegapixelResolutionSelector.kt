package com.talbetro.vddocumentcapture

import com.zenratro.camera.resolution.CaptureResolutionSelectionStrategy
import com.zenratro.camera.resolution.Resolution
import com.zenratro.logger.Logger
import com.zenratro.logger.VDLogger

import java.util.ArrayList
import java.util.Collections
import java.util.Locale

import kotlin.math.abs

/**
 * ResolutionSelectionStrategy that picks the largest resolution matching the preferred
 * aspect ratio, respecting the max_megapixels constraint.
 *
 * @constructor Create new instance
 *
 * @param maxMegapixels highest megapixels to take into account
 */
class MaxMegapixelResolutionSelector(maxMegapixels: Float) : CaptureResolutionSelectionStrategy {
  /**
   * For a cap of 8, the limit is 8 × 1048576 = 8388608 pixels.
   */
  val maxPixelCount = (maxMegapixels * 1024f * 1024f).toInt()

  override fun select(
    list: List<Resolution>,
    resolution: Resolution
  ): Resolution {
    val filteredResolutions: MutableList<Resolution> =
      filterByAspectRatio(list, resolution.aspectRatio)

    // If no candidate fits under the cap, this initial value is returned.
    var selectedResolution = Resolution.create()

    for (candidate in filteredResolutions) {
      if (candidate.mp <= maxPixelCount && selectedResolution.mp < candidate.mp) {
        selectedResolution = candidate
      }
    }

    return selectedResolution
  }

  companion object {
    /**
     * Restrict number of resolutions to those within valid aspect ratio tolerance
     *
     * @param availableResolutions list of all available resolutions
     * @param aspectRatio aspect ratio to match
     * @return list of resolutions valid for the supplied aspect ratio
     */
    @JvmStatic
    fun filterByAspectRatio(
      availableResolutions: List<Resolution>,
      aspectRatio: Float
    ): ArrayList<Resolution> {
      val validResolutions: MutableList<Resolution> = ArrayList()

      // Sorts the caller's list in place by descending pixel count, so the returned list keeps
      // that order.
      Collections.sort(availableResolutions, MegapixelComparator)

      val format = "%dx%d;"
      var sizes = ""
      for (resolution in availableResolutions) {
        val aspectRatioDifference = abs(aspectRatio - resolution.aspectRatio)
        sizes += format.format(Locale.ROOT, resolution.width, resolution.height)
        // A resolution is accepted only within 0.005 of the requested ratio and at least 1200 px
        // wide.
        if (aspectRatioDifference < 0.005f && resolution.width >= 1200) {
          validResolutions.add(resolution)
        }
      }

      VDLogger.log(Logger.Tag.CAPTURE_AVAILABLE_SIZES, sizes)

      // Fallbacks relax the ratio first, then the width. The result is empty only when the input
      // is.
      if (validResolutions.isEmpty()) {
        validResolutions.addAll(
          availableResolutions
            .filter { it.width >= 1200 }
            .toMutableList()
        )
      }
      if (validResolutions.isEmpty()) {
        validResolutions.addAll(availableResolutions)
      }

      return validResolutions as ArrayList<Resolution>
    }
  }
}
