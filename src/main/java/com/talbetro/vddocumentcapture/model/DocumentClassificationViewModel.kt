/*
 * Exposes document capture and classification state as properties backed by the SavedStateHandle
 * handed to the DasViewModel base. Each read and write goes straight to that handle under a fixed
 * key from the companion object. Nothing is cached, so a write is seen by every later read, and no
 * call order is required. Enums are stored as their ordinals and rebuilt by indexing values().
 * Unset booleans read as false, and unset enums fall back to a fixed constant.
 */
package com.talbetro.vddocumentcapture.model

import android.content.pm.ActivityInfo
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import com.talbetro.vddocumentcapture.CalculationState
import com.talbetro.vddocumentcapture.config.VDDocumentConfiguration
import com.talbetro.vddocumentcapture.document.DocumentFace
import com.talbetro.vddocumentcapture.other.VDEnums
import com.zenratro.lifecycle.DasViewModel

@Keep class DocumentClassificationViewModel(
    state: SavedStateHandle,
    configuration: VDDocumentConfiguration
) : DasViewModel<VDDocumentConfiguration>(state, configuration) {

    /**
     * Each key names one SavedStateHandle entry. Renaming a string stops the matching property
     * from reading values saved under the old key.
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
     * Path properties read null until set. A value of another type stored under the key would make
     * the cast throw ClassCastException.
     */
    var checkImagePath: String?
        get() = state.get<Any?>(CHECK_IMAGE_PATH_KEY) as String?
        set(value) { state.set(CHECK_IMAGE_PATH_KEY, value) }
    var cutObversePath: String?
        get() = state.get<Any?>(CUT_OBVERSE_IMAGE_PATH_KEY) as String?
        set(value) { state.set(CUT_OBVERSE_IMAGE_PATH_KEY, value) }
    var cutReversePath: String?
        get() = state.get<Any?>(CUT_REVERSE_IMAGE_PATH_KEY) as String?
        set(value) { state.set(CUT_REVERSE_IMAGE_PATH_KEY, value) }
    var obversePath: String?
        get() = state.get<Any?>(OBVERSE_IMAGE_PATH_KEY) as String?
        set(value) { state.set(OBVERSE_IMAGE_PATH_KEY, value) }
    var reversePath: String?
        get() = state.get<Any?>(REVERSE_IMAGE_PATH_KEY) as String?
        set(value) { state.set(REVERSE_IMAGE_PATH_KEY, value) }

    var captureType: VDEnums.VDCaptureType
        get() {
            // With no stored value this falls back to VD_OBVERSE_WITHOUT_FLASH. A stored ordinal
            // outside values() makes the lookup throw, and reordering the enum constants changes
            // what saved numbers mean.
            val captureTypeNumber = state.get<Any?>(CAPTURE_TYPE_KEY) as Int? ?: VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH.ordinal
            return VDEnums.VDCaptureType.values()[captureTypeNumber]
        }
        set(value) { state.set(CAPTURE_TYPE_KEY, value.ordinal) }
    var documentFace: DocumentFace
        get() {
            val documentFaceNumber = state.get<Any?>(DOCUMENT_FACE_KEY) as Int? ?: DocumentFace.OBVERSE.ordinal
            // For example, setting REVERSE stores 1, and the next read returns values()[1], which
            // is REVERSE. With nothing stored the result is OBVERSE.
            return DocumentFace.values()[documentFaceNumber]
        }
        set(value) { state.set(DOCUMENT_FACE_KEY, value.ordinal) }
    /**
     * An unset flag reads as false, so false cannot be told apart from never having been written.
     */
    var alreadyFlipped: Boolean
        get() = state.get<Any?>(FLIP_ANIMATION_HAS_PLAYED_KEY) as Boolean? ?: false
        set(value) { state.set(FLIP_ANIMATION_HAS_PLAYED_KEY, value) }
    var hasBrights: Boolean
        get() = state.get<Any?>(HAS_BRIGHTS_KEY) as Boolean? ?: false
        set(value) { state.set(HAS_BRIGHTS_KEY, value) }
    var isBlurry: Boolean
        get() = state.get<Any?>(IS_BLURRY_KEY) as Boolean? ?: false
        set(value) { state.set(IS_BLURRY_KEY, value) }
    var shouldCaptureReverse: Boolean
        get() = state.get<Any?>(SHOULD_CAPTURE_REVERSE_KEY) as Boolean? ?: false
        set(value) { state.set(SHOULD_CAPTURE_REVERSE_KEY, value) }

    /**
     * The cast checks only that the value is a List. Element types are not checked until an
     * element is used as a String.
     */
    @Suppress("UNCHECKED_CAST")
    var documents: List<String>?
        get() = state.get<Any?>(DOCUMENTS_KEY) as List<String>?
        set(value) { state.set(DOCUMENTS_KEY, value) }
    var genericDocumentState: CalculationState
        get() {
            // Unset state reads as CALCULATING_AWAITING, so a model that has never been written
            // reports that value instead of null.
            val genericStateValue = state.get<Any?>(GENERIC_DOCUMENT_STATE_KEY) as Int? ?: CalculationState.CALCULATING_AWAITING.ordinal
            return CalculationState.values()[genericStateValue]
        }
        set(value) { state.set(GENERIC_DOCUMENT_STATE_KEY, value.ordinal) }

    /**
     * Stores a Class object as is and reads it back with a cast, giving null when nothing has been
     * set.
     */
    var currentAction: Class<*>?
        get() = state.get<Any?>(CURRENT_ACTION_KEY) as Class<*>?
        set(value) { state.set(CURRENT_ACTION_KEY, value) }
    /**
     * Reads ActivityInfo.SCREEN_ORIENTATION_PORTRAIT until another orientation value has been
     * stored.
     */
    var screenOrientation: Int
        get() = state.get<Any?>(SCREEN_ORIENTATION_KEY) as Int? ?: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        set(value) { state.set(SCREEN_ORIENTATION_KEY, value) }
}
