package app.accessibility2;

import app.status.Failure;

import kotlin.jvm.JvmInline;

@JvmInline
public final class PositiveLong {

    public static void requirePositive(long seconds) {
        if (seconds <= 0) {
            new Failure.Failure18(0).raise();
            throw null;
        }
    }
}
