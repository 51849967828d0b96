package com.talbetro.vddocumentcapture.other;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

/**
 * Country (group) a document belongs to, by its ISO code.
 */
@Keep
public final class VDGroup {
    public static final String UNKNOWN_ISO_CODE = "XX";

    private final String isoCode;

    private VDGroup(String isoCode) {
        this.isoCode = isoCode;
    }

    public String getIsoCode() {
        return isoCode;
    }

    /**
     * The group of the ISO code; the unknown group for null or an empty code.
     */
    public static VDGroup VDGroupFromIsoCode(@Nullable String isoCode) {
        return new VDGroup(isoCode == null || isoCode.isEmpty() ? UNKNOWN_ISO_CODE : isoCode.toUpperCase());
    }
}
