/*
 * Holds one located item's serializable data: coordinates, icon, text fields, several optional
 * numeric and boolean values, and a flag. enabled is fixed at construction, while every other
 * field is public and mutable.
 */
package app.maps.marker;

import android.graphics.Bitmap;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.io.Serializable;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class Record implements Serializable {

    public final boolean enabled;
    public Bitmap icon;
    public Integer rank;
    public String name;
    public String note;
    public boolean flagged;
    public Integer count;
    public Boolean score;
    public int level;
    public String title;
    public String kind;
    public double latitude;
    public double longitude;

    /**
     * Defaults enabled to false. Because enabled is final, the one-argument constructor is the
     * only place it is set.
     */
    public Record() {
        this(false);
    }

    /**
     * Sets flagged true only when str is non-null and equals, ignoring case, the text
     * XorStrings.valueOf returns here. Null or any other text leaves it false.
     */
    public final void setFlagged(String str) {
        boolean mismatch;
        if (str != null) {
            int seed = XorStrings.valueOf();
            mismatch = !str.equalsIgnoreCase(XorStrings.valueOf((seed * 2 % seed == 0) ? "" : SecP192K1Field$1.endsWith("", 8, 78), 97, 4));
        } else {
            mismatch = true;
        }
        flagged = !mismatch;
    }

    public Record(boolean enabled) {
        this.enabled = enabled;
    }
}
