package com.talbetro.vddocumentcapture.model

import android.content.pm.ActivityInfo
import androidx.annotation.Keep
import androidx.lifecycle.F_2
import com.talbetro.vddocumentcapture.CalculationState
import com.talbetro.vddocumentcapture.config.VDDocumentConfiguration
import com.talbetro.vddocumentcapture.document.DocumentFace
import com.talbetro.vddocumentcapture.other.VDEnums
import com.zenratro.lifecycle.DasViewModel

@Keep internal class DocumentClassificationViewModel(
    state: F_2,
    configuration: VDDocumentConfiguration
) : DasViewModel<VDDocumentConfiguration>(state, configuration) {

    /**
     * Each property uses only its own key, so keys must stay distinct or properties would read
     * each other's values.
     */
    companion object {
        private const val CHECK_IMAGE_PATH_KEY = "CHECK_IMAGE_PATH"
        private const val CUT_OBVERSE_IMAGE_PATH_KEY = "CUT_OBVERSE_PATH"
        private const val CUT_REVERSE_IMAGE_PATH_KEY = "CUT_REVERSE_PATH"
        private const val OBVERSE_IMAGE_PATH_KEY = "OBVERSE_PATH"
        private const val REVERSE_IMAGE_PATH_KEY = "REVERSE_PATH"

        private const val CAPTURE_TYPE_KEY = "CAPTURE_TYPE"
        private const val DOCUMENT_FACE_KEY = "DOCUMENT_FACE"
        private const val FLIP_ANIMATION_HAS_PLAYED_KEY = "FLIP_ANIMATION_HAS_PLAYED"
        private const val HAS_BRIGHTS_KEY = "HAS_BRIGHTS"
        private const val IS_BLURRY_KEY = "IS_BLURRY"
        private const val SHOULD_CAPTURE_REVERSE_KEY = "SHOULD_CAPTURE_REVERSE"

        private const val DOCUMENTS_KEY = "DOCUMENTS"
        private const val GENERIC_DOCUMENT_STATE_KEY = "GENERIC_DOCUMENT_STATE"

        private const val CURRENT_ACTION_KEY = "CURRENT_ACTION"
        private const val SCREEN_ORIENTATION_KEY = "SCREEN_ORIENTATION"
    }

    /**
     * These path properties have no default and read as null until set.
     */
    var checkImagePath: String?
        get() = state.b(CHECK_IMAGE_PATH_KEY) as String?
        set(value) { state.c(value, CHECK_IMAGE_PATH_KEY) }
    var cutObversePath: String?
        get() = state.b(CUT_OBVERSE_IMAGE_PATH_KEY) as String?
        set(value) { state.c(value, CUT_OBVERSE_IMAGE_PATH_KEY) }
    var cutReversePath: String?
        get() = state.b(CUT_REVERSE_IMAGE_PATH_KEY) as String?
        set(value) { state.c(value, CUT_REVERSE_IMAGE_PATH_KEY) }
    var obversePath: String?
        get() = state.b(OBVERSE_IMAGE_PATH_KEY) as String?
        set(value) { state.c(value, OBVERSE_IMAGE_PATH_KEY) }
    var reversePath: String?
        get() = state.b(REVERSE_IMAGE_PATH_KEY) as String?
        set(value) { state.c(value, REVERSE_IMAGE_PATH_KEY) }

    var captureType: VDEnums.VDCaptureType
        get() {
            // Falls back to VD_OBVERSE_WITHOUT_FLASH when nothing is stored. The stored number
            // indexes values(), so a number outside the enum's range throws, and reordering
            // VDCaptureType changes which type a saved number means.
            val captureTypeNumber = state.b(CAPTURE_TYPE_KEY) as Int? ?: VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH.ordinal
            return VDEnums.VDCaptureType.values()[captureTypeNumber]
        }
        set(value) { state.c(value.ordinal, CAPTURE_TYPE_KEY) }
    var documentFace: DocumentFace
        get() {
            // Falls back to OBVERSE when nothing is stored. The stored number is an ordinal, so 1
            // reads back as REVERSE.
            val documentFaceNumber = state.b(DOCUMENT_FACE_KEY) as Int? ?: DocumentFace.OBVERSE.ordinal
            return DocumentFace.values()[documentFaceNumber]
        }
        set(value) { state.c(value.ordinal, DOCUMENT_FACE_KEY) }
    /**
     * This flag and the three after it read as false until first set.
     */
    var alreadyFlipped: Boolean
        get() = state.b(FLIP_ANIMATION_HAS_PLAYED_KEY) as Boolean? ?: false
        set(value) { state.c(value, FLIP_ANIMATION_HAS_PLAYED_KEY) }
    var hasBrights: Boolean
        get() = state.b(HAS_BRIGHTS_KEY) as Boolean? ?: false
        set(value) { state.c(value, HAS_BRIGHTS_KEY) }
    var isBlurry: Boolean
        get() = state.b(IS_BLURRY_KEY) as Boolean? ?: false
        set(value) { state.c(value, IS_BLURRY_KEY) }
    var shouldCaptureReverse: Boolean
        get() = state.b(SHOULD_CAPTURE_REVERSE_KEY) as Boolean? ?: false
        set(value) { state.c(value, SHOULD_CAPTURE_REVERSE_KEY) }

    /**
     * The cast does not check element types, so a non-String element fails only when it is read,
     * not here.
     */
    @Suppress("UNCHECKED_CAST")
    var documents: List<String>?
        get() = state.b(DOCUMENTS_KEY) as List<String>?
        set(value) { state.c(value, DOCUMENTS_KEY) }
    var genericDocumentState: CalculationState
        get() {
            // Falls back to CALCULATING_AWAITING when nothing is stored. The stored number is read
            // as a CalculationState ordinal.
            val genericStateValue = state.b(GENERIC_DOCUMENT_STATE_KEY) as Int? ?: CalculationState.CALCULATING_AWAITING.ordinal
            return CalculationState.values()[genericStateValue]
        }
        set(value) { state.c(value.ordinal, GENERIC_DOCUMENT_STATE_KEY) }

    var currentAction: Class<*>?
        get() = state.b(CURRENT_ACTION_KEY) as Class<*>?
        set(value) { state.c(value, CURRENT_ACTION_KEY) }
    /**
     * Reads as SCREEN_ORIENTATION_PORTRAIT until a value is stored.
     */
    var screenOrientation: Int
        get() = state.b(SCREEN_ORIENTATION_KEY) as Int? ?: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        set(value) { state.c(value, SCREEN_ORIENTATION_KEY) }
}
