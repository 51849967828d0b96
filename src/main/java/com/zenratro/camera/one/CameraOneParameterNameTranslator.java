/*
 * Maps the library's enum parameters to the strings Camera API 1 expects, and maps focus modes
 * back the other way. translate branches first on the enum's class and then on its constant.
 * focusModeOf reverses the focus mapping by translating every FocusMode and comparing the results.
 * CameraOneCameraProperties relies on focusModeOf to read the focus mode of a running camera.
 */
package com.zenratro.camera.one;

import android.hardware.Camera;

import com.zenratro.camera.parameter.Parameter;
import com.zenratro.camera.parameter.ParameterNameTranslator;

/**
 * Translates {@link Parameter} values into the Camera API 1 parameter values
 * ({@link Camera.Parameters} constants); null for values that API 1 lacks.
 */
@SuppressWarnings("deprecation")
class CameraOneParameterNameTranslator implements ParameterNameTranslator {

    @Override
    public Object translate(Enum<?> parameter) {
        // Each enum class is checked in turn. A parameter of any other class, or a null parameter,
        // fails every instanceof and reaches the final null.
        if (parameter instanceof Parameter.AntiBandingMode) {
            // A constant with no case leaves its switch and also ends at the final null.
            switch ((Parameter.AntiBandingMode) parameter) {
                case AUTO: return Camera.Parameters.ANTIBANDING_AUTO;
                case HZ_50: return Camera.Parameters.ANTIBANDING_50HZ;
                case HZ_60: return Camera.Parameters.ANTIBANDING_60HZ;
                case OFF: return Camera.Parameters.ANTIBANDING_OFF;
            }
        } else if (parameter instanceof Parameter.ColorEffectMode) {
            switch ((Parameter.ColorEffectMode) parameter) {
                case NONE: return Camera.Parameters.EFFECT_NONE;
                case MONO: return Camera.Parameters.EFFECT_MONO;
                case NEGATIVE: return Camera.Parameters.EFFECT_NEGATIVE;
                case SEPIA: return Camera.Parameters.EFFECT_SEPIA;
            }
        } else if (parameter instanceof Parameter.FlashMode) {
            switch ((Parameter.FlashMode) parameter) {
                case OFF: return Camera.Parameters.FLASH_MODE_OFF;
                case ON: return Camera.Parameters.FLASH_MODE_ON;
                case AUTO: return Camera.Parameters.FLASH_MODE_AUTO;
                case TORCH: return Camera.Parameters.FLASH_MODE_TORCH;
                case RED_EYE: return Camera.Parameters.FLASH_MODE_RED_EYE;
            }
        } else if (parameter instanceof Parameter.FocusMode) {
            switch ((Parameter.FocusMode) parameter) {
                case AUTO: return Camera.Parameters.FOCUS_MODE_AUTO;
                case CONTINUOUS_PICTURE: return Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
                case CONTINUOUS_VIDEO: return Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
                case EDOF: return Camera.Parameters.FOCUS_MODE_EDOF;
                case FIXED: return Camera.Parameters.FOCUS_MODE_FIXED;
                case INFINITY: return Camera.Parameters.FOCUS_MODE_INFINITY;
                case MACRO: return Camera.Parameters.FOCUS_MODE_MACRO;
            }
        } else if (parameter instanceof Parameter.SceneMode) {
            switch ((Parameter.SceneMode) parameter) {
                // NONE maps to null, the same result as an unsupported value, so the return value
                // alone cannot tell the two apart.
                case NONE: return null;
                case AUTO: return Camera.Parameters.SCENE_MODE_AUTO;
                case ACTION: return Camera.Parameters.SCENE_MODE_ACTION;
                case BARCODE: return Camera.Parameters.SCENE_MODE_BARCODE;
                case NIGHT: return Camera.Parameters.SCENE_MODE_NIGHT;
                case PORTRAIT: return Camera.Parameters.SCENE_MODE_PORTRAIT;
                case STEADYPHOTO: return Camera.Parameters.SCENE_MODE_STEADYPHOTO;
            }
        } else if (parameter instanceof Parameter.WhiteBalanceMode) {
            switch ((Parameter.WhiteBalanceMode) parameter) {
                // As with scene modes, NONE gives null.
                case NONE: return null;
                case AUTO: return Camera.Parameters.WHITE_BALANCE_AUTO;
                case DAYLIGHT: return Camera.Parameters.WHITE_BALANCE_DAYLIGHT;
                case CLOUDY_DAYLIGHT: return Camera.Parameters.WHITE_BALANCE_CLOUDY_DAYLIGHT;
                case FLUORESCENT: return Camera.Parameters.WHITE_BALANCE_FLUORESCENT;
                case INCANDESCENT: return Camera.Parameters.WHITE_BALANCE_INCANDESCENT;
            }
        }
        return null;
    }

    /**
     * The {@link Parameter.FocusMode} of a Camera API 1 focus mode value; null for an unknown one.
     */
    Parameter.FocusMode focusModeOf(String value) {
        // Modes are tried in declaration order and the first match wins. A null value matches
        // nothing and gives null.
        for (Parameter.FocusMode mode : Parameter.FocusMode.values()) {
            // The comparison is between strings. For example, the API 1 value of FOCUS_MODE_AUTO,
            // "auto", is what translate returns for AUTO, so that value gives back FocusMode.AUTO.
            if (mode.equals(value) || String.valueOf(translate(mode)).equals(value)) {
                return mode;
            }
        }
        return null;
    }
}
