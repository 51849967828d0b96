/*
 * Every setter returns the builder, so a configuration is written as one chained expression, and
 * build() returns it too, so apply() can follow directly. The three getSelected...Resolution
 * methods report the picture, preview and video resolutions. The picture and preview resolutions
 * come from strategies that choose among the sizes the camera supports.
 */
package com.zenratro.camera.parameter;

import com.zenratro.camera.CameraAction;
import com.zenratro.camera.MeteringArea;
import com.zenratro.camera.resolution.CaptureResolutionSelectionStrategy;
import com.zenratro.camera.resolution.PreviewResolutionSelectionStrategy;
import com.zenratro.camera.resolution.Resolution;

import java.util.List;

/**
 * Collects camera settings, resolves them against what the camera supports ({@link #build()})
 * and applies them to the camera ({@link #apply()}).
 */
public interface ParametersBuilder {
    ParametersBuilder setAntiBandingMode(Parameter.AntiBandingMode antiBandingMode);

    ParametersBuilder setCaptureMode(Parameter.CaptureMode mode);

    /**
     * A CaptureResolutionSelectionStrategy picks one supported resolution given a requested one
     * that may be null; LargestCaptureResolutionSelectionStrategy, for example, takes the largest.
     */
    ParametersBuilder setCaptureResolutionSelectionStrategy(CaptureResolutionSelectionStrategy strategy);

    ParametersBuilder setColorEffectMode(Parameter.ColorEffectMode colorEffectMode);

    ParametersBuilder setExposureCompensation(int exposureCompensation);

    ParametersBuilder setFlashMode(Parameter.FlashMode flashMode);

    ParametersBuilder setFocusMode(Parameter.FocusMode focusMode);

    /** The first of the modes that the camera supports is used. */
    ParametersBuilder setFocusMode(List<Parameter.FocusMode> focusModes);

    ParametersBuilder setJpegQualityLevel(int jpegQualityLevel);

    ParametersBuilder setMeteringArea(MeteringArea area);

    ParametersBuilder setMeteringAreas(List<MeteringArea> areas);

    ParametersBuilder setPreferredCaptureResolution(Resolution resolution);

    ParametersBuilder setPreferredPreviewResolution(Resolution resolution);

    /**
     * The preview counterpart of setCaptureResolutionSelectionStrategy;
     * LargestPreviewResolutionSelectionStrategy picks the largest supported preview size.
     */
    ParametersBuilder setPreviewResolutionSelectionStrategy(PreviewResolutionSelectionStrategy strategy);

    ParametersBuilder setSceneMode(Parameter.SceneMode sceneMode);

    ParametersBuilder setWhiteBalanceMode(Parameter.WhiteBalanceMode whiteBalanceMode);

    ParametersBuilder setZoomLevel(int zoomLevel);

    ParametersBuilder build();

    Resolution getSelectedPictureResolution();

    Resolution getSelectedPreviewResolution();

    Resolution getSelectedVideoResolution();

    void apply();

    void apply(CameraAction cameraAction);
}
