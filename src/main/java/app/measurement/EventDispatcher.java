package app.measurement;

import android.os.Bundle;

import java.util.Set;
import java.util.TreeSet;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

/**
 * Formats event, parameter and user property names and parameter bundles for the measurement log: while the log
 * is read at debug level an internal name is shown with its public name; otherwise names are shown as given.
 */
public final class EventDispatcher {
    public final AppServices services;

    public EventDispatcher(AppServices services) {
        this.services = services;
    }

    public final String formatEventName(String name) {
        return format(name, StringTable2.secondaryStrings, StringTable2.primaryStrings);
    }

    /** Formats an event: its origin, its name and its parameters. */
    public final String formatEventName(EventParcel event) {
        if (event == null) {
            return null;
        }
        if (!this.services.isLoggable()) {
            return event.toString();
        }
        return SecP192K1Field$1.endsWith("", 4, 106) + event.origin + SecP192K1Field$1.endsWith("", 4, 89)
                + formatEventName(event.name) + SecP192K1Field$1.endsWith("", 3, 72)
                + formatParams(event.params == null ? null : event.params.toBundle());
    }

    public final String formatParam(String name) {
        return format(name, StringTable3.decodedLabels, StringTable3.decodedStrings);
    }

    /** Formats a user property name. */
    public final String formatName(String name) {
        return format(name, StringTable3.decodedLabels, StringTable3.decodedStrings);
    }

    public final String formatParams(Bundle params) {
        if (params == null) {
            return null;
        }
        if (!this.services.isLoggable()) {
            return params.toString();
        }
        StringBuilder builder = new StringBuilder();
        Set<String> keys = new TreeSet<>(params.keySet());
        for (String key : keys) {
            builder.append(builder.length() == 0 ? SecP192K1Field$1.endsWith("", 2, 41) : SecP192K1Field$1.endsWith("", 3, 18));
            builder.append(formatParam(key)).append('=').append(params.get(key));
        }
        if (builder.length() == 0) {
            builder.append(SecP192K1Field$1.endsWith("", 2, 41));
        }
        return builder.append(SecP192K1Field$1.endsWith("", 5, 63)).toString();
    }

    private String format(String name, String[] internalNames, String[] publicNames) {
        if (name == null || !this.services.isLoggable()) {
            return name;
        }
        String publicName = PermissionHelper.findMatchingValue(internalNames, name, publicNames);
        if (publicName == null || publicName.equals(name)) {
            return name;
        }
        return publicName + SecP192K1Field$1.endsWith("", 1, 9) + name + SecP192K1Field$1.endsWith("", 1, 10);
    }
}
