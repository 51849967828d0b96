/*
 * Prefixes the delegate's description with a fixed text taken from X_2.i and returns the joined
 * string.
 */
package app.dialog;

import E2.X_2;

import app.session3.Describable;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class DescriptionProvider implements Describable {
    public Describable delegate;

    @Override
    public final String getDescription() {
        Describable describable = this.delegate;
        if (describable == null) {
            describable = null;
        }
        // With no delegate the description is null, and StringBuilder.append writes a null String
        // as the four letters null.
        String description = describable != null ? describable.getDescription() : null;
        StringBuilder sb = new StringBuilder();
        int h = X_2.h();
        return sb.append(X_2.i(85, 2, h * 4 % h == 0 ? "" : XorStrings.valueOf("", 62, 2))).append(description).toString();
    }
}
