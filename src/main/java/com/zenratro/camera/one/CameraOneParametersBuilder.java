/*
 * Builds a legacy android.hardware.Camera.Parameters object from the mode, level, area and
 * resolution settings held in the AbstractParametersBuilder fields, and pushes it to the camera.
 * The constructor takes one Parameters snapshot from the camera, and every apply step in build()
 * changes that same object. Each step checks the requested value against what the device reports
 * as supported; a value that fails is logged and left as it was. Nothing reaches the hardware
 * until apply() is called, so changes need build() first and apply() second, while apply() alone
 * sends the snapshot back unchanged.
 */
package com.zenratro.camera.one;

import android.graphics.Rect;
import android.hardware.Camera;
import android.text.TextUtils;

import com.zenratro.camera.CameraAction;
import com.zenratro.camera.MeteringArea;
import com.zenratro.camera.parameter.AbstractParametersBuilder;
import com.zenratro.camera.parameter.Parameter;
import com.zenratro.camera.parameter.ParameterNameTranslator;
import com.zenratro.camera.parameter.ParametersBuilder;
import com.zenratro.camera.resolution.Resolution;
import com.zenratro.log.Log;
import com.zenratro.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Camera. Legacy camera package parameters builder implementation.
 *
 */
class CameraOneParametersBuilder extends AbstractParametersBuilder {

    /**
     * Message for the IllegalArgumentException thrown when isSupportedParameterName gets a null
     * list of supported values.
     */
    private static final String PARAMETER_LIST_CANNOT_BE_NULL = "parameterNames cannot be null";

    /**
     * Message for the IllegalArgumentException thrown when a requested value translates to null.
     */
    private static final String PARAMETER_NAME_CANNOT_BE_NULL = "parameterName cannot be null";

    /**
     * Camera the Parameters are read from once in the constructor and written back to in apply().
     */
    private final CameraOneCamera camera;

    /**
     * Turns the builder's Parameter mode values into the strings the legacy API uses; the result
     * is cast to String and matched against the device's supported lists.
     */
    private final ParameterNameTranslator parameterNameTranslator;

    /**
     * The single working copy of the camera settings; build() changes it in place and the
     * getSelected methods read back from it.
     */
    private final Camera.Parameters parameters;

    /**
     * Creates a new instance of the parameters builder.
     *
     * @param camera Camera whose parameters are built.
     */
    public CameraOneParametersBuilder(final CameraOneCamera camera) {
        this.parameterNameTranslator = new CameraOneParameterNameTranslator();
        this.camera = camera;
        this.parameters = this.camera.getParameters();
    }

    /**
     * Sends the working copy to the camera; the settings only reach the camera at this point.
     */
    @Override
    public void apply() {
        camera.setParameters(parameters);
    }

    /**
     * Like apply(), but passes the action to the camera together with the parameters.
     */
    @Override
    public void apply(final CameraAction cameraAction) {
        camera.setParameters(parameters, cameraAction);
    }

    /**
     * Copies each requested setting into the working copy, then logs FPS information without
     * changing it. Capture resolution is applied before preview resolution because, outside
     * picture mode, the capture step can fall back to the preview size list.
     */
    @Override
    public ParametersBuilder build() {
        applyAntiBandingModeIfNotNull();
        applyColorEffectModeIfNotNull();
        applyExposureCompensation();
        applyFlashModeIfNotNull();
        applyFocusModeIfNotNull();
        applyJpegQualityLevel();
        applyMeteringAreas();
        applyPreferredCaptureResolutionIfNotNull();
        applyPreferredPreviewResolutionIfNotNull();
        applySceneModeIfNotNull();
        applyWhiteBalanceModeIfNotNull();
        applyZoomLevel();
        // The FPS block below only logs. For example, ranges {15000,30000} and {30000,30000} are
        // joined as "[15000, 30000], [30000, 30000]". The separator is skipped after lastRange,
        // and an empty list leaves lastRange at -1 and the string empty.
        final List<int[]> fpsRanges = parameters.getSupportedPreviewFpsRange();
        String joinedFpsRanges = "";
        final int lastRange = fpsRanges.size() - 1;
        for (int index = 0; index < fpsRanges.size(); index++) {
            final int[] fpsRange = fpsRanges.get(index);
            joinedFpsRanges += String.format("[%d, %d]", fpsRange[0], fpsRange[1]);
            if (index != lastRange) {
                joinedFpsRanges += ", ";
            }
        }
        Log.i(com.zenratro.camera.Camera.LOG_TAG, "Supported preview FPS ranges: [%s]", joinedFpsRanges);
        final int[] fpsRange = new int[2];
        parameters.getPreviewFpsRange(fpsRange);
        Log.i(com.zenratro.camera.Camera.LOG_TAG, "Preview FPS range: min: %d, max: %d", fpsRange[0], fpsRange[1]);
        Log.i(com.zenratro.camera.Camera.LOG_TAG, "Supported preview frame rates: %s", parameters.getSupportedPreviewFrameRates());
        Log.i(com.zenratro.camera.Camera.LOG_TAG, "Preview Frame rates %s", parameters.getPreviewFrameRate());
        return this;
    }

    /**
     * Reads back the size in the working copy, so after build() it shows the chosen capture
     * resolution even before apply().
     */
    @Override
    public Resolution getSelectedPictureResolution() {
        return Resolution.from(parameters.getPictureSize());
    }

    @Override
    public Resolution getSelectedPreviewResolution() {
        return Resolution.from(parameters.getPreviewSize());
    }

    @Override
    public Resolution getSelectedVideoResolution() {
        return Resolution.from(parameters.getPictureSize());
    }

    /**
     * Steps: return if no mode was requested, translate it, check the device list is not null or
     * empty, then check membership. The translation happens before the emptiness check, so a null
     * translation only throws when the device does report modes.
     */
    private void applyAntiBandingModeIfNotNull() {
        if (antiBandingMode == null) {
            return;
        }
        final List<String> availableAntiBandingModes = parameters.getSupportedAntibanding();
        final String antiBandingMode = (String) parameterNameTranslator.translate(this.antiBandingMode);
        if (!hasSupportedParameters(availableAntiBandingModes)) {
            Log.w(com.zenratro.camera.Camera.LOG_TAG, "No anti banding modes available.");
            return;
        }
        Log.i(com.zenratro.camera.Camera.LOG_TAG, "Available anti banding modes: [%s].", StringUtil.convertToString(availableAntiBandingModes));
        if (!isSupportedParameterName(antiBandingMode, availableAntiBandingModes)) {
            Log.e(com.zenratro.camera.Camera.LOG_TAG, "Parameter \"%s\" is not a supported value.", antiBandingMode);
            return;
        }
        parameters.setAntibanding(antiBandingMode);
        Log.i(com.zenratro.camera.Camera.LOG_TAG, "Anti banding mode set to: \"%s\".", antiBandingMode);
    }

    /**
     * Same pattern as the anti-banding step, except the available list is logged before the
     * emptiness check, so a null or empty list is logged too.
     */
    private void applyColorEffectModeIfNotNull() {
        if (colorEffectMode == null) {
            return;
        }
        final List<String> availableColorEffectModeList = parameters.getSupportedColorEffects();
        final String colorEffectMode = (String) parameterNameTranslator.translate(this.colorEffectMode);
        Log.i(com.zenratro.camera.Camera.LOG_TAG, "Available color effect modes: %s.", StringUtil.convertToString(availableColorEffectModeList));
        if (!hasSupportedParameters(availableColorEffectModeList)) {
            Log.w(com.zenratro.camera.Camera.LOG_TAG, "No color effect modes available.");
            return;
        }
        if (!isSupportedParameterName(colorEffectMode, availableColorEffectModeList)) {
            Log.e(com.zenratro.camera.Camera.LOG_TAG, "Parameter \"%s\" is not a supported value.", colorEffectMode);
            return;
        }
        parameters.setColorEffect(colorEffectMode);
        Log.i(com.zenratro.camera.Camera.LOG_TAG, "Color effect mode set to: \"%s\".", colorEffectMode);
    }

    /**
     * Bounds are inclusive and come from the device. With min -12 and max 12, a value of 15 logs a
     * warning and the current compensation stays. A null value means nothing was requested.
     */
    private void applyExposureCompensation() {
        if (exposureCompensation == null) {
            return;
        }
        final int minExposureCompensation = parameters.getMinExposureCompensation();
        if (exposureCompensation < minExposureCompensation) {
            Log.w(com.zenratro.camera.Camera.LOG_TAG, "Exposure compensation level (%d) is smaller than the minimum level (%d)",
                    exposureCompensation, minExposureCompensation);
            return;
        }
        final int maxExposureCompensation = parameters.getMaxExposureCompensation();
        if (exposureCompensation > maxExposureCompensation) {
            Log.w(com.zenratro.camera.Camera.LOG_TAG, "Exposure compensation level (%d) is larger than the maximum level (%d)",
                    exposureCompensation, maxExposureCompensation);
            return;
        }
        parameters.setExposureCompensation(exposureCompensation);
        Log.i(com.zenratro.camera.Camera.LOG_TAG, "Exposure compensation level set to: %d.", exposureCompensation);
    }

    /**
     * Same check-then-set pattern as the other mode steps. An unsupported flash mode only logs an
     * error, and the device keeps its current flash mode.
     */
    private void applyFlashModeIfNotNull() {
        if (flashMode == null) {
            return;
        }
        final List<String> availableFlashModes = parameters.getSupportedFlashModes();
        final String flashMode = (String) parameterNameTranslator.translate(this.flashMode);
        Log.i(com.zenratro.camera.Camera.LOG_TAG, "Available flash modes: %s.", StringUtil.convertToString(availableFlashModes));
        if (!hasSupportedParameters(availableFlashModes)) {
            Log.w(com.zenratro.camera.Camera.LOG_TAG, "No flash modes available.");
            return;
        }
        if (!isSupportedParameterName(flashMode, availableFlashModes)) {
            Log.e(com.zenratro.camera.Camera.LOG_TAG, "Parameter \"%s\" is not a supported value.", flashMode);
            return;
        }
        parameters.setFlashMode(flashMode);
        Log.i(com.zenratro.camera.Camera.LOG_TAG, "Flash mode set to: \"%s\".", flashMode);
    }

    /**
     * Unlike the other mode steps, this one checks the device list before looking at the request,
     * so a device without focus modes only logs a warning. A single focusMode is used only when
     * the focusModes preference list is empty.
     */
    private void applyFocusModeIfNotNull() {
        final List<String> availableFocusModes = parameters.getSupportedFocusModes();
        if (!hasSupportedParameters(availableFocusModes)) {
            Log.w(com.zenratro.camera.Camera.LOG_TAG, "No focus modes available.");
            return;
        }
        Log.i(com.zenratro.camera.Camera.LOG_TAG, "Available focus modes: %s.", StringUtil.convertToString(availableFocusModes));
        if (this.focusModes.isEmpty() && this.focusMode != null) {
            final String focusMode = (String) parameterNameTranslator.translate(this.focusMode);
            if (!isSupportedParameterName(focusMode, availableFocusModes)) {
                Log.e(com.zenratro.camera.Camera.LOG_TAG, "Parameter \"%s\" is not a supported value.", focusMode);
                return;
            }
            parameters.setFocusMode(focusMode);
            Log.i(com.zenratro.camera.Camera.LOG_TAG, "Focus mode set to: \"%s\".", focusMode);
            return;
        }
        // Tries the preference list in order and stops at the first supported entry. For example,
        // [CONTINUOUS_PICTURE, AUTO] on a device that only lists "auto" logs an error for the
        // first and sets the second. If none match, the focus mode is left unchanged.
        Iterator<Parameter.FocusMode> focusModesIterator = focusModes.iterator();
        boolean found = false;
        while (!found && focusModesIterator.hasNext()) {
            final Parameter.FocusMode currentFocusMode = focusModesIterator.next();
            final String focusMode = (String) parameterNameTranslator.translate(currentFocusMode);
            if (isSupportedParameterName(focusMode, availableFocusModes)) {
                parameters.setFocusMode(focusMode);
                Log.i(com.zenratro.camera.Camera.LOG_TAG, "Focus mode set to: \"%s\".", focusMode);
                found = true;
            } else {
                Log.e(com.zenratro.camera.Camera.LOG_TAG, "Parameter \"%s\" is not a supported value.", focusMode);
                Log.e(com.zenratro.camera.Camera.LOG_TAG, "Available focus modes: %s.", StringUtil.convertToString(availableFocusModes));
            }
        }
    }

    /**
     * Accepts 0 to 100 inclusive; 101 or -1 only logs an error, and quality is not set.
     */
    private void applyJpegQualityLevel() {
        if (jpegQualityLevel == null) {
            return;
        }
        if (jpegQualityLevel < 0 || jpegQualityLevel > 100) {
            Log.e(com.zenratro.camera.Camera.LOG_TAG, "JPEG Quality level is out of range (%d), it must be between 0 and 100.", jpegQualityLevel);
            return;
        }
        parameters.setJpegQuality(jpegQualityLevel);
    }

    /**
     * A null or empty request leaves the device's metering areas untouched rather than clearing
     * them.
     */
    private void applyMeteringAreas() {
        if (meteringAreas == null || meteringAreas.isEmpty()) {
            return;
        }
        final int camMaxMeteringAreas = parameters.getMaxNumMeteringAreas();
        final int askedMeteringAreas = meteringAreas.size();
        // A max of zero or less means the device takes no metering areas, so the request is
        // dropped.
        if (camMaxMeteringAreas <= 0) {
            Log.w(com.zenratro.camera.Camera.LOG_TAG, "Metering areas are not supported.");
            return;
        }
        // Truncates to the device limit and keeps the first areas in list order. With 5 requested
        // and a max of 3, only areas 0 to 2 are converted.
        final int effectiveMeteringAreas;
        if (askedMeteringAreas > camMaxMeteringAreas) {
            effectiveMeteringAreas = camMaxMeteringAreas;
        } else {
            effectiveMeteringAreas = askedMeteringAreas;
        }
        if (askedMeteringAreas > camMaxMeteringAreas) {
            Log.w(com.zenratro.camera.Camera.LOG_TAG, "There are more metering areas (%d) declared than supported (%d), %d will be set.",
                    askedMeteringAreas, camMaxMeteringAreas, effectiveMeteringAreas);
        }
        final List<Camera.Area> nativeMeteringAreas = new ArrayList<>();
        for (int index = 0; index < effectiveMeteringAreas; index += 1) {
            MeteringArea meteringArea = meteringAreas.get(index);
            // MeteringArea holds origin and size, while Rect holds edges. x=100, y=-200,
            // width=300, height=400 becomes Rect(100, -200, 400, 200). The weight is passed
            // through unchanged.
            final Rect rect = new Rect(meteringArea.x, meteringArea.y, meteringArea.x + meteringArea.width, meteringArea.y + meteringArea.height);
            final Camera.Area nativeArea = new Camera.Area(rect, meteringArea.weight);
            nativeMeteringAreas.add(nativeArea);
        }
        parameters.setMeteringAreas(nativeMeteringAreas);
    }

    /**
     * Picks from the supported picture sizes in PICTURE mode. In any other mode it uses only sizes
     * that are both picture and video sizes, so a still taken while recording matches a valid
     * video size.
     */
    private void applyPreferredCaptureResolutionIfNotNull() {
        if (preferredCaptureResolution == null) {
            return;
        }
        List<Resolution> previewResolutionList = createResolutionList(parameters.getSupportedPreviewSizes());

        List<Resolution> captureResolutionList;
        if (captureMode == Parameter.CaptureMode.PICTURE) {
            captureResolutionList = createResolutionList(parameters.getSupportedPictureSizes());
        } else {
            final List<Resolution> pictureSizeList = createResolutionList(parameters.getSupportedPictureSizes());
            final List<Resolution> videoSizeList = createResolutionList(parameters.getSupportedVideoSizes());
            captureResolutionList = findIntersection(pictureSizeList, videoSizeList);
        }
        // When the chosen list is empty, the preview size list is used instead.
        if (captureResolutionList.isEmpty()) {
            Log.w(com.zenratro.camera.Camera.LOG_TAG, "Capture resolution list empty, fallback to preview resolution list.");
            captureResolutionList = previewResolutionList;
        }
        Log.i(com.zenratro.camera.Camera.LOG_TAG, "Available capture resolution list: %s", resolutionListToString(captureResolutionList));
        // The strategy may return a size that is not in the list, or null. The exact width/height
        // check below decides whether it is applied; a null choice is neither set nor logged.
        final Resolution selectedCaptureResolution = captureResolutionSelectionStrategy.select(captureResolutionList,
                preferredCaptureResolution);
        if (isSupportedResolution(selectedCaptureResolution, captureResolutionList)) {
            parameters.setPictureSize(selectedCaptureResolution.width, selectedCaptureResolution.height);
            Log.i(com.zenratro.camera.Camera.LOG_TAG, "Capture resolution set to %dx%d", selectedCaptureResolution.width, selectedCaptureResolution.height);
        } else if (selectedCaptureResolution != null) {
            Log.w(com.zenratro.camera.Camera.LOG_TAG, "Capture resolution %dx%d is not supported.",
                    selectedCaptureResolution.width,
                    selectedCaptureResolution.height);
        }
    }

    /**
     * Same flow as the capture step, but limited to the supported preview sizes, with no mode
     * switch and no fallback list.
     */
    private void applyPreferredPreviewResolutionIfNotNull() {
        if (preferredPreviewResolution == null) {
            return;
        }
        final List<Resolution> availablePreviewResolutionList = createResolutionList(parameters.getSupportedPreviewSizes());
        Log.i(com.zenratro.camera.Camera.LOG_TAG, "Available preview resolution list: %s", resolutionListToString(availablePreviewResolutionList));
        final Resolution selectedPreviewResolution = previewResolutionSelectionStrategy.select(availablePreviewResolutionList,
                preferredPreviewResolution);
        if (isSupportedResolution(selectedPreviewResolution, availablePreviewResolutionList)) {
            parameters.setPreviewSize(selectedPreviewResolution.width, selectedPreviewResolution.height);
            Log.i(com.zenratro.camera.Camera.LOG_TAG, "Preview resolution set to %dx%d", selectedPreviewResolution.width, selectedPreviewResolution.height);
        } else if (selectedPreviewResolution != null) {
            Log.w(com.zenratro.camera.Camera.LOG_TAG, "Preview resolution %dx%d is not supported.",
                    selectedPreviewResolution.width,
                    selectedPreviewResolution.height);
        }
    }

    /**
     * Same check-then-set pattern as the other mode steps. The available list is logged before
     * translation and before the emptiness check.
     */
    private void applySceneModeIfNotNull() {
        if (sceneMode == null) {
            return;
        }
        final List<String> availableSceneModes = parameters.getSupportedSceneModes();
        Log.i(com.zenratro.camera.Camera.LOG_TAG, "Available scene modes: %s.", StringUtil.convertToString(availableSceneModes));
        final String sceneMode = (String) parameterNameTranslator.translate(this.sceneMode);
        if (!hasSupportedParameters(availableSceneModes)) {
            Log.w(com.zenratro.camera.Camera.LOG_TAG, "No scene modes available.");
            return;
        }
        if (!isSupportedParameterName(sceneMode, availableSceneModes)) {
            Log.e(com.zenratro.camera.Camera.LOG_TAG, "Parameter \"%s\" is not a supported value.", sceneMode);
            return;
        }
        parameters.setSceneMode(sceneMode);
        Log.i(com.zenratro.camera.Camera.LOG_TAG, "Scene mode set to: \"%s\".", sceneMode);
    }

    /**
     * Same check-then-set pattern as the scene mode step, for white balance.
     */
    private void applyWhiteBalanceModeIfNotNull() {
        if (whiteBalanceMode == null) {
            return;
        }
        final List<String> availableWhiteBalanceModes = parameters.getSupportedWhiteBalance();
        Log.i(com.zenratro.camera.Camera.LOG_TAG, "Available white balance modes: %s.", StringUtil.convertToString(availableWhiteBalanceModes));
        final String whiteBalanceMode = (String) parameterNameTranslator.translate(this.whiteBalanceMode);
        if (!hasSupportedParameters(availableWhiteBalanceModes)) {
            Log.w(com.zenratro.camera.Camera.LOG_TAG, "No white balance modes available.");
            return;
        }
        if (!isSupportedParameterName(whiteBalanceMode, availableWhiteBalanceModes)) {
            Log.e(com.zenratro.camera.Camera.LOG_TAG, "Parameter \"%s\" is not a supported value.", whiteBalanceMode);
            return;
        }
        parameters.setWhiteBalance(whiteBalanceMode);
        Log.i(com.zenratro.camera.Camera.LOG_TAG, "White balance mode set to: \"%s\".", whiteBalanceMode);
    }

    /**
     * A max zoom of 0 is treated as no zoom support. Otherwise 0 to max is accepted inclusive;
     * with max 30, a level of 31 logs an error and the current zoom stays.
     */
    private void applyZoomLevel() {
        if (zoomLevel == null) {
            return;
        }
        final int maxZoomLevel = parameters.getMaxZoom();
        if (maxZoomLevel == 0) {
            Log.e(com.zenratro.camera.Camera.LOG_TAG, "Zoom not supported on this device.");
            return;
        }
        if (zoomLevel >= 0 && zoomLevel <= maxZoomLevel) {
            Log.i(com.zenratro.camera.Camera.LOG_TAG, "Setting zoom level to %d", zoomLevel);
            parameters.setZoom(zoomLevel);
        } else {
            Log.e(com.zenratro.camera.Camera.LOG_TAG, "Zoom level is out of range (%d), it must be between 0 and %d.", zoomLevel, maxZoomLevel);
        }
    }

    private List<Resolution> createResolutionList(final List<Camera.Size> sizes) {
        return Resolution.convert(sizes);
    }

    /**
     * Keeps the items of set1 that set2 contains, in set1's order, using Resolution's equals via
     * contains. For example, [1920x1080, 1280x720] and [1280x720, 640x480] give [1280x720].
     * Duplicates in set1 are kept.
     */
    private List<Resolution> findIntersection(List<Resolution> set1, List<Resolution> set2) {
        List<Resolution> result = new ArrayList<>();
        for (Resolution item : set1) {
            if (set2.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    private String flattenParameters() {
        final String flattenParameters = parameters.flatten();
        final String[] lines = flattenParameters.split(";");
        return TextUtils.join("\n", lines);
    }

    /**
     * Treats null and empty alike, so both lead to the "no modes available" warning instead of a
     * membership check.
     */
    private boolean hasSupportedParameters(final List<String> supportedParameters) {
        return supportedParameters != null && !supportedParameters.isEmpty();
    }

    /**
     * Exact, case-sensitive match through List.contains. A null name (for example, an untranslated
     * mode) or a null list throws rather than returning false.
     */
    private boolean isSupportedParameterName(final String parameterName, final List<String> parameterNames) {
        if (parameterName == null) {
            throw new IllegalArgumentException(PARAMETER_NAME_CANNOT_BE_NULL);
        }
        if (parameterNames == null) {
            throw new IllegalArgumentException(PARAMETER_LIST_CANNOT_BE_NULL);
        }
        return parameterNames.contains(parameterName);
    }

    /**
     * Compares width and height fields directly rather than using equals. Null input or an empty
     * list gives false, so callers skip setting the size.
     */
    private boolean isSupportedResolution(final Resolution requestedResolution, final List<Resolution> supportedResolutionList) {
        if (requestedResolution == null || supportedResolutionList == null || supportedResolutionList.isEmpty()) {
            return false;
        }
        for (Resolution supportedResolution : supportedResolutionList) {
            if (supportedResolution.width == requestedResolution.width && supportedResolution.height == requestedResolution.height) {
                return true;
            }
        }
        return false;
    }

    private String resolutionListToString(final List<Resolution> resolutionList) {
        return StringUtil.convertToString(resolutionListToStringArray(resolutionList));
    }

    /**
     * Formats each entry as "WIDTHxHEIGHT", for example "1920x1080". Locale.ROOT keeps the digits
     * in ASCII whatever the default locale is.
     */
    private String[] resolutionListToStringArray(final List<Resolution> resolutionList) {
        String[] resolutionStringArray = new String[resolutionList != null ? resolutionList.size() : 0];
        int index = 0;
        for (Resolution resolution : resolutionList) {
            resolutionStringArray[index++] = String.format(Locale.ROOT, "%dx%d", resolution.width, resolution.height);
        }
        return resolutionStringArray;
    }

}
