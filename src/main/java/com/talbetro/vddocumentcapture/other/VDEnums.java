package com.talbetro.vddocumentcapture.other;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumerations of the document capture's public interface.
 */
@Keep
public final class VDEnums {

    private VDEnums() {
    }

    /**
     * Side of the document a captured image shows.
     */
    @Keep
    public enum VDCaptureType {
        VD_OBVERSE_WITHOUT_FLASH,
        VD_REVERSE_WITHOUT_FLASH,
        VD_OBVERSE_PASSPORT_WITHOUT_FLASH;

        /** Front side, of a card or of a passport. */
        public boolean isObverse() {
            return this == VD_OBVERSE_WITHOUT_FLASH || this == VD_OBVERSE_PASSPORT_WITHOUT_FLASH;
        }

        public boolean isReverse() {
            return this == VD_REVERSE_WITHOUT_FLASH;
        }

        public boolean isPassport() {
            return this == VD_OBVERSE_PASSPORT_WITHOUT_FLASH;
        }
    }

    /**
     * ICAO size class of a travel document.
     */
    @Keep
    public enum VDDocumentTypeTravel {
        TD1,
        TD2,
        TD3
    }

    /**
     * Legacy numeric document types, kept for the deprecated interface. The ordinal is the legacy
     * id that LegacyIdUtil maps to a document id.
     */
    @Keep
    public static final class VDDocumentType extends BackwardsCompatibleEnum<VDDocumentType> {
        private static final Map<Integer, VDDocumentType> BY_ORDINAL = new HashMap<>();

        public static final VDDocumentType VD_ERROR_DOCUMENT = new VDDocumentType(0, "VD_ERROR_DOCUMENT");
        public static final VDDocumentType VD_PASSPORT = new VDDocumentType(1, "VD_PASSPORT");

        private VDDocumentType(int ordinal, String name) {
            super(ordinal, name, null);
            BY_ORDINAL.put(ordinal, this);
        }

        public int getOrdinal() {
            return ordinal;
        }

        /**
         * The type with the given legacy id; VD_ERROR_DOCUMENT when there is none.
         */
        public static VDDocumentType fromInt(int ordinal) {
            final VDDocumentType type = BY_ORDINAL.get(ordinal);
            return type != null ? type : VD_ERROR_DOCUMENT;
        }
    }
}
