/*
 * Collects camera settings through chained setters that each store one value and return this
 * builder, leaving the protected fields for subclasses to read. Object-valued settings stay null
 * until set, so null marks a setting the caller never chose. The resolution strategies instead
 * start as largest-resolution strategies, and the two lists start empty. Most setters reject null
 * with IllegalArgumentException, while the capture-mode setter and the int setters accept any
 * value. No call order is imposed: a later call to the same setter overwrites the earlier value.
 */
package com.zenratro.camera.parameter;

import com.zenratro.camera.MeteringArea;
import com.zenratro.camera.resolution.CaptureResolutionSelectionStrategy;
import com.zenratro.camera.resolution.LargestCaptureResolutionSelectionStrategy;
import com.zenratro.camera.resolution.LargestPreviewResolutionSelectionStrategy;
import com.zenratro.camera.resolution.PreviewResolutionSelectionStrategy;
import com.zenratro.camera.resolution.Resolution;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractParametersBuilder implements ParametersBuilder {

	/**
	 * Message shared by every null check in this builder.
	 */
	private static final String ARGUMENT_IS_NULL = "Argument cannot be null.";

	protected Parameter.AntiBandingMode antiBandingMode;
	protected Parameter.CaptureMode captureMode;
	protected Parameter.ColorEffectMode colorEffectMode;
	/**
	 * Boxed: null means not set, while setExposureCompensation stores any value, even 0,
	 * autoboxed; jpegQualityLevel and zoomLevel work the same way.
	 */
	protected Integer exposureCompensation;
	protected Parameter.FlashMode flashMode;
	protected Parameter.FocusMode focusMode;
	/**
	 * Filled only by the list overload of setFocusMode, and kept separate from the single
	 * focusMode field.
	 */
	protected List<Parameter.FocusMode> focusModes;
	protected Integer jpegQualityLevel;

	protected List<MeteringArea> meteringAreas;
	protected Resolution preferredCaptureResolution;
	protected Resolution preferredPreviewResolution;
	protected Parameter.SceneMode sceneMode;
	protected Parameter.WhiteBalanceMode whiteBalanceMode;
	protected Integer zoomLevel;

	/**
	 * These defaults apply when the caller never sets a strategy; the strategy setters below are
	 * final, so subclasses cannot drop their null checks.
	 */
	protected CaptureResolutionSelectionStrategy captureResolutionSelectionStrategy = new LargestCaptureResolutionSelectionStrategy();
	protected PreviewResolutionSelectionStrategy previewResolutionSelectionStrategy = new LargestPreviewResolutionSelectionStrategy();

	protected AbstractParametersBuilder() {
		this.focusModes = new ArrayList<Parameter.FocusMode>();
		this.meteringAreas = new ArrayList<MeteringArea>();

	}

	public ParametersBuilder setAntiBandingMode(Parameter.AntiBandingMode antiBandingMode) {
		if (antiBandingMode == null) {
			throw new IllegalArgumentException(ARGUMENT_IS_NULL);
		}
		this.antiBandingMode = antiBandingMode;
		return this;
	}

	/**
	 * Unlike the other enum setters this one has no null check, so passing null clears a capture
	 * mode set earlier.
	 */
	public ParametersBuilder setCaptureMode(Parameter.CaptureMode mode) {
		this.captureMode = mode;
		return this;
	}

	@Override
	public final ParametersBuilder setCaptureResolutionSelectionStrategy(CaptureResolutionSelectionStrategy strategy) {
		if (strategy == null) {
			throw new IllegalArgumentException(ARGUMENT_IS_NULL);
		}
		this.captureResolutionSelectionStrategy = strategy;
		return this;
	}

	public ParametersBuilder setColorEffectMode(Parameter.ColorEffectMode colorEffectMode) {
		if (colorEffectMode == null) {
			throw new IllegalArgumentException(ARGUMENT_IS_NULL);
		}
		this.colorEffectMode = colorEffectMode;
		return this;
	}

	/**
	 * No range check is done here; the value is stored as given, e.g. -2 or 0.
	 */
	public ParametersBuilder setExposureCompensation(int exposureCompensation) {
		this.exposureCompensation = exposureCompensation;
		return this;
	}

	public ParametersBuilder setFlashMode(Parameter.FlashMode flashMode) {
		if (flashMode == null) {
			throw new IllegalArgumentException(ARGUMENT_IS_NULL);
		}
		this.flashMode = flashMode;
		return this;
	}

	public ParametersBuilder setFocusMode(Parameter.FocusMode focusMode) {
		if (focusMode == null) {
			throw new IllegalArgumentException(ARGUMENT_IS_NULL);
		}
		this.focusMode = focusMode;
		return this;
	}

	public ParametersBuilder setJpegQualityLevel(int jpegQualityLevel) {
		this.jpegQualityLevel = jpegQualityLevel;
		return this;
	}

	/**
	 * Discards any earlier areas, including a list passed to setMeteringAreas, and starts a fresh
	 * one-element list.
	 */
	public ParametersBuilder setMeteringArea(MeteringArea area) {
		if (area == null) {
			throw new IllegalArgumentException(ARGUMENT_IS_NULL);
		}
		this.meteringAreas = new ArrayList<MeteringArea>();
		this.meteringAreas.add(area);
		return this;
	}

	/**
	 * Keeps the caller's list object itself, so later changes the caller makes to that list show
	 * up in this builder.
	 */
	public ParametersBuilder setMeteringAreas(List<MeteringArea> areas) {
		if (areas == null) {
			throw new IllegalArgumentException(ARGUMENT_IS_NULL);
		}
		this.meteringAreas = areas;
		return this;
	}

	public ParametersBuilder setPreferredCaptureResolution(Resolution resolution) {
		if (resolution == null) {
			throw new IllegalArgumentException(ARGUMENT_IS_NULL);
		}
		this.preferredCaptureResolution = resolution;
		return this;
	}

	public ParametersBuilder setPreferredPreviewResolution(Resolution resolution) {
		if (resolution == null) {
			throw new IllegalArgumentException(ARGUMENT_IS_NULL);
		}
		this.preferredPreviewResolution = resolution;
		return this;
	}

	@Override
	public final ParametersBuilder setPreviewResolutionSelectionStrategy(PreviewResolutionSelectionStrategy strategy) {
		if (strategy == null) {
			throw new IllegalArgumentException(ARGUMENT_IS_NULL);
		}
		this.previewResolutionSelectionStrategy = strategy;
		return this;
	}

	public ParametersBuilder setSceneMode(Parameter.SceneMode sceneMode) {
		if (sceneMode == null) {
			throw new IllegalArgumentException(ARGUMENT_IS_NULL);
		}
		this.sceneMode = sceneMode;
		return this;
	}

	public ParametersBuilder setWhiteBalanceMode(Parameter.WhiteBalanceMode whiteBalanceMode) {
		if (whiteBalanceMode == null) {
			throw new IllegalArgumentException(ARGUMENT_IS_NULL);
		}
		this.whiteBalanceMode = whiteBalanceMode;
		return this;
	}

	/**
	 * Stored without bounds checking, as with exposure compensation and JPEG quality.
	 */
	public ParametersBuilder setZoomLevel(int zoomLevel) {
		this.zoomLevel = zoomLevel;
		return this;
	}

	/**
	 * @param focusModes
	 *            the focusModes to set
	 */
	@Override
	public ParametersBuilder setFocusMode(List<Parameter.FocusMode> focusModes) {
		// The list is stored by reference, as in setMeteringAreas, and is kept apart from the
		// single focusMode set by the other overload.
		if (focusModes == null) {
			throw new IllegalArgumentException(ARGUMENT_IS_NULL);
		}
		this.focusModes = focusModes;
		return this;
	}
}
