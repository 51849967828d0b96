/*
 * Builds stack trace elements whose class name starts with a prefix computed once at class load,
 * taking the file and line from an exception's top frame.
 */
package app.trace2;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class StackTraces {
    public static final String prefix;

    static {
        final int endsWith = SecP192K1Field$1.endsWith();
        prefix = SecP192K1Field$1.endsWith(endsWith * 3 % endsWith != 0
                ? DVCSConstructionException$1.toString(32, "") : "",
                5, 29);
    }

    /**
     * Throws ArrayIndexOutOfBoundsException when ex has an empty stack trace; the method name is
     * left empty.
     */
    public static final StackTraceElement createStackTraceElement(final String s, final Exception ex) {
        final StackTraceElement stackTraceElement = ex.getStackTrace()[0];
        return new StackTraceElement(StackTraces.prefix + "" + s, "", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
    }
}
