package com.zenratro.camera.resolution;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implementation of the {@link ResolutionSelectionStrategy} interface to provide a strategy to select the largest
 * resolution.
 */
public class LargestResolutionSelectionStrategy implements ResolutionSelectionStrategy {

	@Override
	public Resolution select(List<Resolution> supportedResolutions, Resolution requestedResolution) {
		// The requested resolution is ignored. The caller's list is sorted in place, and an empty
		// list gives null.
		Resolution selected = null;
		if (! supportedResolutions.isEmpty()) {
			Collections.sort(supportedResolutions, new ResolutionComparator(0));
			selected = supportedResolutions.get(0);
		}
		return selected;
	}

	/**
	 * Resolution comparator that orders resolutions from the largest to the smallest number of pixels.
	 *
	 */
	public static class ResolutionComparator implements Comparator<Resolution> {

		/**
		 * The int argument is not used.
		 */
		public ResolutionComparator(int unused) {
			this();
		}

		private ResolutionComparator() {}

		@Override
		public int compare(Resolution lhs, Resolution rhs) {
			// Larger pixel counts sort first; for example, 1920x1080 (2073600) comes before
			// 1280x720 (921600).
			return rhs.mp - lhs.mp;
		}
	}

}
