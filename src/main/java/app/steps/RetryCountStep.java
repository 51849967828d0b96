/*
 * Reads a one-digit retry count from the inherited reader at construction. At execution a count of
 * 0 moves to port 14 and continues; any other count calls session.connect(419, "") and stops.
 */
package app.steps;

import app.binding2.BlockNode;
import app.session8.SessionController;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class RetryCountStep extends BlockNode {
    public int retryCount = 0;

    public RetryCountStep() {
        int seed = XorStrings.valueOf();
        XorStrings.valueOf(seed * 3 % seed != 0 ? XorStrings.valueOf("", 69, 124) : "", 2, 4);
        // A non-digit character makes parseInt throw, so construction fails.
        retryCount = Integer.parseInt(reader.readChars(1));
    }

    @Override
    public final boolean execute(SessionController session) {
        if (retryCount == 0) {
            session.port = 14;
            return true;
        }
        session.connect(419, "");
        return false;
    }
}
