/*
 * Holds the API-neutral enumerations a ParametersBuilder takes for each camera setting, inside a
 * class whose private constructor means it is never instantiated; a ParameterNameTranslator maps
 * each constant to a concrete camera API's value.
 */
package com.zenratro.camera.parameter;

/**
 * The camera settings a {@link ParametersBuilder} can set, independent of the camera API.
 */
public final class Parameter {

    private Parameter() {
    }

    public enum AntiBandingMode { AUTO, HZ_50, HZ_60, OFF }

    public enum CaptureMode { PICTURE, VIDEO }

    public enum ColorEffectMode { NONE, MONO, NEGATIVE, SEPIA }

    public enum FlashMode { OFF, ON, AUTO, TORCH, RED_EYE }

    public enum FocusMode { AUTO, CONTINUOUS_PICTURE, CONTINUOUS_VIDEO, EDOF, FIXED, INFINITY, MACRO }

    public enum SceneMode { NONE, AUTO, ACTION, BARCODE, NIGHT, PORTRAIT, STEADYPHOTO }

    public enum WhiteBalanceMode { NONE, AUTO, DAYLIGHT, CLOUDY_DAYLIGHT, FLUORESCENT, INCANDESCENT }
}
