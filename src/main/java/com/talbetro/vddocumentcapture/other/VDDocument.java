/*
 * Holds the data for one document: its id, name, travel and document type enums, group, drawable,
 * and whether it has obverse and reverse sides. Each private field has a getter and a setter that
 * store and return it without any checks, and toString joins the id, travel type, group and side
 * flags into one bracketed line.
 */
package com.talbetro.vddocumentcapture.other;

import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class VDDocument {

    /**
     * The id and name start as empty strings rather than null, so they read as empty until set.
     */
    private String mID = "";
    private VDEnums.VDDocumentTypeTravel mDocumentType;
    private VDEnums.VDDocumentType mDocumentEnum;
    private VDGroup country;
    private Drawable mDrawable;
    /**
     * These are boxed Booleans set to false by the initializer below. The setters accept null, and
     * a null returned from hasObverse or hasReverse throws NullPointerException when it is unboxed
     * in a condition.
     */
    private Boolean hasObverse;
    private Boolean hasReverse;
    private String documentName = "";

    {
        hasObverse = false;
        hasReverse = false;
    }

    public VDEnums.VDDocumentType getDocumentEnum() {
        return mDocumentEnum;
    }

    public void setDocumentEnum(VDEnums.VDDocumentType documentEnum) {
        mDocumentEnum = documentEnum;
    }

    public VDEnums.VDDocumentTypeTravel getDocumentType() {
        return mDocumentType;
    }

    public void setDocumentType(VDEnums.VDDocumentTypeTravel type) {
        mDocumentType = type;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    public void setDrawable(Drawable value) {
        mDrawable = value;
    }

    /**
     * Returns the field named country, which holds the VDGroup passed to setGroup.
     */
    public VDGroup getGroup() {
        return country;
    }

    public void setGroup(VDGroup group) {
        country = group;
    }

    public String getID() {
        return mID;
    }

    public void setID(String documentID) {
        mID = documentID;
    }

    public Boolean hasObverse() {
        return hasObverse;
    }

    public void setObverse(Boolean hasObverse) {
        this.hasObverse = hasObverse;
    }

    public Boolean hasReverse() {
        return hasReverse;
    }

    public void setReverse(Boolean hasReverse) {
        this.hasReverse = hasReverse;
    }

    public String getName() {
        return documentName;
    }

    public void setName(String name) {
        documentName = name;
    }

    @NonNull
    @Override
    public String toString() {
        // With no group set, country is shown as null.
        return "[Id: " + mID + ", document type: " + mDocumentType + " and country: " + country + ", has obverse: " + hasObverse + ", has " + "reverse: " + hasReverse + "]";
    }
}
