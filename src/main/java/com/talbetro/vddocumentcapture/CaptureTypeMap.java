/*
 * Builds a table that maps capture type ordinals to small case numbers for switch statements over
 * VDCaptureType.
 */
package com.talbetro.vddocumentcapture;

import com.talbetro.vddocumentcapture.other.VDEnums;

/**
 * Ordinal lookup table for switches over {@link VDEnums.VDCaptureType}.
 */
public abstract class CaptureTypeMap {
    public static final int[] $SwitchMap$com$talbetro$vddocumentcapture$other$VDEnums$VDCaptureType;

    static {
        // The table is sized to the enum, so every ordinal has a slot. Unlisted constants stay 0,
        // which means no case.
        int[] table = new int[VDEnums.VDCaptureType.values().length];
        // Each entry sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError, which is ignored, and leaves the other entries in place.
        try {
            table[VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[VDEnums.VDCaptureType.VD_REVERSE_WITHOUT_FLASH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[VDEnums.VDCaptureType.VD_OBVERSE_PASSPORT_WITHOUT_FLASH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talbetro$vddocumentcapture$other$VDEnums$VDCaptureType = table;
    }
}
