/*
 * Immutable width-and-height value that works out its aspect ratio, inverse ratio and pixel count
 * once, at construction. Static factories build it from camera sizes, points, views or "WxH"
 * strings. Preset constants cover common capture sizes and a megapixel-indexed table of resize
 * targets. Instance methods test orientation, compute centering offsets and scale factors against
 * another resolution, and scale by a factor.
 */
package com.zenratro.camera.resolution;

import android.graphics.Point;
import android.hardware.Camera;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Resolution {

	public static final Resolution FULL_HD_43 = create(1920, 1440);

	public static final Resolution FULL_HD_169 = create(1920, 1080);

	public static final Resolution HD_43 = create(1280, 960);

	public static final Resolution HD_169 = create(1280, 720);

	public static final Resolution OPTIMAL_ASPECT_RATIO = create(4, 3);

	public static final Resolution OPTIMAL_RESIZE_SIZE_10MP = create(2736, 3648);

	public static final Resolution OPTIMAL_RESIZE_SIZE_1MP = create(960, 1280);

	public static final Resolution OPTIMAL_RESIZE_SIZE_2MP = create(1224, 1632);

	public static final Resolution OPTIMAL_RESIZE_SIZE_3MP = create(1536, 2048);

	public static final Resolution OPTIMAL_RESIZE_SIZE_4MP = create(1752, 2336);

	public static final Resolution OPTIMAL_RESIZE_SIZE_5MP = create(1932, 2576);

	public static final Resolution OPTIMAL_RESIZE_SIZE_6MP = create(2112, 2816);

	public static final Resolution OPTIMAL_RESIZE_SIZE_7MP = create(2316, 3088);

	public static final Resolution OPTIMAL_RESIZE_SIZE_8MP = create(3264, 2448);

	public static final Resolution OPTIMAL_RESIZE_SIZE_9MP = create(2592, 3456);

	/**
	 * Ordered 1MP to 10MP, so index i holds the (i+1)-megapixel entry, which
	 * findOptimalResolutionForMegapixels relies on.
	 */
	public static final Resolution[] OPTIMAL_SIZE_LIST = new Resolution[] { OPTIMAL_RESIZE_SIZE_1MP,
			OPTIMAL_RESIZE_SIZE_2MP, OPTIMAL_RESIZE_SIZE_3MP, OPTIMAL_RESIZE_SIZE_4MP, OPTIMAL_RESIZE_SIZE_5MP,
			OPTIMAL_RESIZE_SIZE_6MP, OPTIMAL_RESIZE_SIZE_7MP, OPTIMAL_RESIZE_SIZE_8MP, OPTIMAL_RESIZE_SIZE_9MP,
			OPTIMAL_RESIZE_SIZE_10MP };

	public static List<Resolution> convert(List<Camera.Size> sizes) {
		List<Resolution> list = new ArrayList<Resolution>();

		if (sizes == null) {
			return list;
		}

		for (Camera.Size size : sizes) {
			list.add(Resolution.from(size));
		}

		return list;
	}

	public static Resolution create() {
		return Resolution.create(1);
	}

	public static Resolution create(int size) {
		return Resolution.create(size, size);
	}

	public static Resolution create(int width, int height) {
		return new Resolution(width, height);
	}

	public static Resolution findOptimalResolutionForMegapixels(float megapixels) {
		// Rounds first, then drops the sign: 4.6 gives 5 (1932x2576) and -3.2 gives 3, while 0.4
		// or 10.6 fall outside 1..10 and return the 8MP preset.
		int index = Math.abs(Math.round(megapixels));
		if (index < 1 || index > 10) {
			return Resolution.OPTIMAL_RESIZE_SIZE_8MP;
		}
		return Resolution.OPTIMAL_SIZE_LIST[index - 1];
	}

	public static Resolution from(Camera.Size size) {
		return Resolution.create(size.width, size.height);
	}

	public static Resolution from(Point point) {
		return Resolution.create(point.x, point.y);
	}

	public static Resolution from(String value) {
		if (value == null) {
			return null;
		}

		// Components are separated by a lowercase x.
		String[] components = value.split("x");

		// Exactly two components are expected.
		if (components.length != 2) {
			// Inputs such as "1280x", where split drops the trailing empty part, or "1280X720" end
			// here.
			return null;
		}

		// Create a wrap-up resolution.
		int height = Integer.parseInt(components[1]);
		// For "1280x720" this gives width 1280 and height 720; a non-numeric part makes parseInt
		// throw NumberFormatException, and a negative one makes the constructor throw.
		return Resolution.create(Integer.parseInt(components[0]), height);
	}

	public static Resolution from(View view) {
		return Resolution.create(view.getWidth(), view.getHeight());
	}

	public final float aspectRatio;

	public final float inverseAspectRatio;

	/**
	 * Total pixel count (width times height), not millions of pixels.
	 */
	public final int mp;

	public final int width, height;

	private Resolution(int width, int height) {
		if (width < 0) {
			throw new IllegalArgumentException(String.format("Width cannot be less than zero (0), actual (%d)", width));
		}
		if (height < 0) {
			throw new IllegalArgumentException(String.format("Height cannot be less than zero (0), actual (%d)", height));
		}
		this.width = width;
		this.height = height;
		this.mp = width * height;
		// A zero height gives an infinite aspectRatio, which counts as landscape, and 0x0 gives
		// NaN, for which none of the orientation tests holds.
		this.aspectRatio = (float) this.width / this.height;
		this.inverseAspectRatio = (float) this.height / this.width;
	}

	public Point calculateOffsetIn(Resolution that) {
		// Centers this inside that with truncating integer division: 1280x720 in 1920x1080 gives
		// (320, 180), and a larger this gives negative offsets.
		int left = (that.width - this.width) / 2;
		int top = (that.height - this.height) / 2;

		return new Point(left, top);
	}

	public float calculateScaleFactor(Resolution that) {

		// Landscape and portrait targets give this/that along one axis, e.g. 1920x1080 against
		// 1280x720 gives 1080/720 = 1.5; a square target inverts it to that/this.
		if (that.isLandscape()) {
			if (this.isPortrait()) {
				return (float) this.width / that.width;
			} else {
				return (float) this.height / that.height;
			}
		} else if (that.isPortrait()) {
			if (this.isLandscape()) {
				return (float) this.height / that.height;
			} else {
				return (float) this.width / that.width;
			}
		} else if (that.isSquared()) {
			if (this.isLandscape()) {
				return (float) that.height / this.height;
			} else {
				return (float) that.width / this.width;
			}
		} else {
			// Reached only when that's aspectRatio is NaN, i.e. a 0x0 target.
			return 1.0f;
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if ((o == null) || (this.getClass() != o.getClass())) {
			return false;
		}

		Resolution that = (Resolution) o;

		// Float.compare treats NaN as equal to NaN, so two 0x0 instances compare equal.
		if (Float.compare(that.aspectRatio, this.aspectRatio) != 0) {
			return false;
		}
		if (Float.compare(that.inverseAspectRatio, this.inverseAspectRatio) != 0) {
			return false;
		}
		if (this.mp != that.mp) {
			return false;
		}
		if (this.width != that.width) {
			return false;
		}
		return this.height == that.height;
	}

	public void fit(Resolution requested) {
		throw new UnsupportedOperationException("This function has not yet been implemented.");
	}

	@Override
	public int hashCode() {
		// Mixes every field that equals compares, so equal instances hash alike; int overflow
		// simply wraps.
		int result = ((Float.floatToRawIntBits(this.aspectRatio) + 1580903) * 1907);
		result = ((Float.floatToRawIntBits(this.inverseAspectRatio) + result) * 1907);
		result = ((this.mp + result) * 1907);
		result = ((this.width + result) * 1907);
		result = this.height + result;
		return result;
	}

	public boolean isEqualFormat(Resolution that) {
		// Only width and height are compared; the other fields derive from them, so for non-null
		// input this agrees with equals.
		return (that != null) && (that.width == this.width) && (that.height == this.height);
	}

	public boolean isLandscape() {
		return this.aspectRatio > 1.0f;
	}

	public boolean isPortrait() {
		return this.aspectRatio < 1.0f;
	}

	public boolean isSquared() {
		return this.aspectRatio == 1.0f;
	}

	public Resolution scale(float factor) {
		// Each side truncates toward zero, e.g. 1280x720 by 0.5 gives 640x360; a negative factor
		// on a nonzero side makes the constructor throw.
		return Resolution.create((int) (this.width * factor), (int) (this.height * factor));
	}

	public Point toPoint() {
		return new Point(this.width, this.height);
	}

	@Override
	public String toString() {
		// Locale.ROOT keeps the decimal separator fixed whatever the device locale.
		return String.format(Locale.ROOT, "%s[width=%d, height=%d, aspectRatio=%f, inverseAspectRatio=%f, mp=%d]", this.getClass()
				.getSimpleName(), this.width, this.height, this.aspectRatio, this.inverseAspectRatio, this.mp);
	}
}
