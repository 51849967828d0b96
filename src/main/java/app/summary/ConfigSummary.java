/*
 * Value-style object whose equality, hash and text form use no instance state. equals accepts any
 * ConfigSummary, and hashCode combines fixed constants. toString builds a MessageFields named by a
 * decoded label and links six key/value entries onto its tail in order. It then returns that
 * object's text. Each key is decoded at run time, while the values are the texts of 0, false and
 * 0.0f.
 */
package app.summary;

import app.security.AppConfigUtils;

import app.measurement.Strings2.StringDecoder;

import com.google.android.gms.common.internal.Objects;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.TextCodecs.DecryptingIdSource;

import app.entries.MessageFields;

import app.holders.Entry;
import app.holders.EntryHolder;

public final class ConfigSummary {
    // Every field holds a fixed value, so any two instances are equal.
    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise only the type check below can return
        // false.
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConfigSummary)) {
            return false;
        }
        ConfigSummary configSummary = (ConfigSummary) other;
        // Each test compares a constant with itself, so every ConfigSummary reaches true and the
        // cast object is never read.
        if (Float.floatToIntBits(0) == Float.floatToIntBits(0) && Objects.equal(0, 0) && Objects.equal(0, 0) && Objects.equal(0, 0)) {
            Boolean bool2 = Boolean.FALSE;
            if (Objects.equal(bool2, bool2) && Objects.equal(0, 0) && Objects.equal(null, null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Boolean bool = Boolean.FALSE;
        // Objects.hashCode hashes the seven constants together, so all instances share one hash,
        // which matches equals treating them all as equal.
        return Objects.hashCode(Float.floatToIntBits(0.0F), 0, 0, 0, bool, 0, null);
    }

    // Labels are decoded at run time; each entry is appended to the tail of the list.
    @Override
    public final String toString() {
        int nextRandomKey = AppConfigUtils.nextRandomKey();
        String name = AppConfigUtils.xorShiftText(55, 4,
                nextRandomKey * 3 % nextRandomKey != 0 ? DecryptingIdSource.decryptString(80, 124, "") : "");
        // reservedFields serves as the chain's tail. Each block below first links a new Entry
        // after the current tail and then moves the tail to it, so entries print in insertion
        // order. Advancing first would link the entry to itself and drop it from the chain.
        MessageFields messageFields = new MessageFields(name);
        int nextRandomKey2 = AppConfigUtils.nextRandomKey();
        String xorShiftText2 = AppConfigUtils.xorShiftText(81, 3,
                nextRandomKey2 * 2 % nextRandomKey2 == 0 ? "" : DecryptingIdSource.decryptString(4, 16, ""));
        String valueOf = String.valueOf(0);
        Entry entry = new Entry();
        ((EntryHolder) messageFields.reservedFields).next = entry;
        messageFields.reservedFields = entry;
        // The entry is already reachable from the chain, so setting its value and key after
        // linking still shows them in the output.
        entry.value = valueOf;
        entry.key = xorShiftText2;
        int nextRandomKey3 = AppConfigUtils.nextRandomKey();
        String xorShiftText3 = AppConfigUtils.xorShiftText(96, 2,
                nextRandomKey3 * 2 % nextRandomKey3 != 0 ? XorStrings.valueOf("", 124, 98) : "");
        String valueOf2 = String.valueOf(0);
        Entry entry2 = new Entry();
        ((EntryHolder) messageFields.reservedFields).next = entry2;
        messageFields.reservedFields = entry2;
        entry2.value = valueOf2;
        entry2.key = xorShiftText3;
        int nextRandomKey4 = AppConfigUtils.nextRandomKey();
        String xorShiftText4 = AppConfigUtils.xorShiftText(40, 2,
                nextRandomKey4 * 3 % nextRandomKey4 == 0 ? "" : AppConfigUtils.xorShiftText(60, 88, ""));
        String valueOf3 = String.valueOf(0);
        Entry entry3 = new Entry();
        ((EntryHolder) messageFields.reservedFields).next = entry3;
        messageFields.reservedFields = entry3;
        entry3.value = valueOf3;
        entry3.key = xorShiftText4;
        int nextRandomKey5 = AppConfigUtils.nextRandomKey();
        String xorShiftText5 = AppConfigUtils.xorShiftText(17, 3,
                nextRandomKey5 * 4 % nextRandomKey5 != 0 ? DVCSConstructionException$1.toString(70, "") : "");
        String valueOf4 = String.valueOf(0);
        Entry entry4 = new Entry();
        ((EntryHolder) messageFields.reservedFields).next = entry4;
        messageFields.reservedFields = entry4;
        entry4.value = valueOf4;
        entry4.key = xorShiftText5;
        int nextRandomKey6 = AppConfigUtils.nextRandomKey();
        AppConfigUtils.xorShiftText(117, 4,
                nextRandomKey6 * 5 % nextRandomKey6 != 0 ? SignerLocation$1.lastIndexOf("", 121) : "");
        // The fifth key comes from a different decoder, and its value is the text "false".
        int startsWith = BodyPartReference$1.startsWith();
        String startsWithText = BodyPartReference$1.startsWith(3,
                startsWith * 4 % startsWith != 0 ? StringDecoder.decodeText(8, 68, "") : "");
        String valueOf5 = String.valueOf(false);
        Entry entry5 = new Entry();
        ((EntryHolder) messageFields.reservedFields).next = entry5;
        messageFields.reservedFields = entry5;
        entry5.value = valueOf5;
        entry5.key = startsWithText;
        int nextRandomKey7 = AppConfigUtils.nextRandomKey();
        String xorShiftText7 = AppConfigUtils.xorShiftText(44, 5,
                nextRandomKey7 * 3 % nextRandomKey7 != 0 ? SecP192K1Field$1.endsWith("", 92, 33) : "");
        // The last entry's value is the text "0.0", from String.valueOf(0.0f).
        String valueOf6 = String.valueOf(0.0f);
        Entry entry6 = new Entry();
        ((EntryHolder) messageFields.reservedFields).next = entry6;
        messageFields.reservedFields = entry6;
        entry6.value = valueOf6;
        entry6.key = xorShiftText7;
        return messageFields.toString();
    }
}
