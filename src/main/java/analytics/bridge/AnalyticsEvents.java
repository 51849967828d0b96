/*
 * Static helpers that pass string maps to Firebase Analytics through the FirebaseAnalytics
 * instance stored in a static field. logEvent converts each map value to an int, double or string
 * bundle entry and then queues the event. setUserProperties queues one user-property job per
 * entry. Both do nothing at the Firebase step until the static instance has been set, so calls
 * made before then are dropped without error.
 */
package analytics.bridge;

import android.os.Bundle;

import app.security.DecoderSet;

import com.google.android.gms.internal.measurement.M0_2;
import com.google.android.gms.internal.measurement.Y0_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class AnalyticsEvents {
    public static FirebaseAnalytics analytics;

    public static String extractBetween(String marker, String text) {
        // Returns empty when the marker is absent. Otherwise it takes the text after the built
        // prefix, skips past the first delimiter, and cuts at the next delimiter if one exists; if
        // none does, it returns the rest.
        if (!text.contains(marker)) {
            return "";
        }
        String prefix = android.support.v4.media.c_2.b(marker, "");
        String substring = text.substring(text.indexOf(prefix) + prefix.length());
        String substring2 = substring.substring(substring.indexOf("") + 1);
        if (substring2.indexOf("") == -1) {
            return substring2;
        }
        return substring2.substring(0, substring2.indexOf(""));
    }

    public static void logEvent(String eventName, ConcurrentMap concurrentMap) {
        Bundle bundle = new Bundle();
        // A null map still logs the event, with an empty bundle.
        if (concurrentMap != null) {
            for (Map.Entry entry : (Set<Map.Entry>) concurrentMap.entrySet()) {
                int endsWith = SecP192K1Field$1.endsWith();
                Matcher matcher = Pattern.compile(SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0
                        ? ""
                        : SecP192K1Field$1.endsWith("", 36, 22), 2, 58))
                        .matcher((CharSequence) entry.getValue());
                // Values must be Strings; any other type fails this cast with ClassCastException.
                String value = (String) entry.getValue();
                if (matcher.find()) {
                    value = value.replace("", "");
                }
                boolean isInteger;
                if (value == null) {
                    isInteger = false;
                } else {
                    int key = DecoderSet.nextRandomKey();
                    isInteger = Pattern.matches(DecoderSet.xorShiftText(37, 5,
                            key * 4 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 107)),
                            value);
                }
                // Type is chosen in order: an integer pattern match gives putInt, then a decimal
                // pattern match gives putDouble, and anything else, including null, is stored with
                // putString.
                if (isInteger) {
                    bundle.putInt((String) entry.getKey(), Integer.parseInt(value));
                } else {
                    boolean isDecimal = false;
                    if (value != null) {
                        int startsWith = BodyPartReference$1.startsWith();
                        isDecimal = Pattern.matches(BodyPartReference$1.startsWith(2,
                                startsWith * 2 % startsWith != 0
                                ? SignerLocation$1.lastIndexOf("", 36) : ""), value);
                    }
                    if (isDecimal) {
                        bundle.putDouble((String) entry.getKey(), Double.parseDouble(value));
                    } else {
                        bundle.putString((String) entry.getKey(), value);
                    }
                }
            }
        }
        FirebaseAnalytics firebaseAnalytics = analytics;
        // Without an instance the built bundle is discarded and nothing is logged.
        if (firebaseAnalytics != null) {
            Y0_2 q0 = firebaseAnalytics.a;
            Boolean enabled = Boolean.TRUE;
            q0.getClass();
            // Queues a v0_2 job carrying Boolean.TRUE before the event job, so it is enqueued
            // ahead of every logged event.
            q0.b(new v0_2(q0, enabled));
            Y0_2 q02 = analytics.a;
            q02.getClass();
            // The M0_2 job carries the event name and the converted bundle.
            q02.b(new M0_2(q02, null, eventName, bundle, false));
        }
    }

    public static void setUserProperties(ConcurrentMap concurrentMap) {
        // Unlike logEvent, a null map is not accepted here; entrySet on null throws
        // NullPointerException.
        for (Map.Entry entry : (Set<Map.Entry>) concurrentMap.entrySet()) {
            FirebaseAnalytics firebaseAnalytics = analytics;
            if (firebaseAnalytics != null) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                Y0_2 q0 = firebaseAnalytics.a;
                q0.getClass();
                // One q0_2 job is queued per entry with its key and value, and only while the
                // static instance is set.
                q0.b(new q0_2(q0, null, key, value, false));
            }
        }
    }
}
