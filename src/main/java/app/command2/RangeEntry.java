/*
 * Holds a named integer range and renders it as text. toString appends start, end and name in that
 * order, each after a separator string produced at run time. It then hands the builder to a helper
 * that returns the final string.
 */
package app.command2;

import app.codec6.DecryptingIdSource;
import app.json.PayloadJsonAdapter;
import app.measurement.ConfigurationProcessor;
import app.security.AppConfigUtils;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class RangeEntry {
    /**
     * start and end are printed exactly as given; nothing here checks their order or range.
     */
    public int start;

    public int end;

    public String name;

    @Override
    public final String toString() {
        int guard;
        StringBuilder e = new StringBuilder(AppConfigUtils.xorShiftText(13, 2, (guard = AppConfigUtils.nextRandomKey()) * 5 % guard == 0 ? "" : SecP192K1Field$1.endsWith("", 123, 37))).append(this.start);
        e = e.append(AppConfigUtils.xorShiftText(87, 4, (guard = AppConfigUtils.nextRandomKey()) * 2 % guard != 0 ? ConfigurationProcessor.decode(93, 124, "") : "")).append(this.end);
        e = e.append(AppConfigUtils.xorShiftText(42, 5, (guard = AppConfigUtils.nextRandomKey()) * 4 % guard != 0 ? DecryptingIdSource.decryptString(97, 96, "") : "")).append(this.name);
        return PayloadJsonAdapter.appendDecoded(64, 2, (guard = AppConfigUtils.nextRandomKey()) * 4 % guard == 0 ? "" : AppConfigUtils.xorShiftText(35, 65, ""), "", e);
    }
}
