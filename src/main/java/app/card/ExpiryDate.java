/*
 * Holds a card label, a separator and an expiry date in a Calendar set to the device's default
 * time zone, and renders them in three ways: the label in space-separated blocks of four
 * characters, the expiry as MMYY, and a combined descriptive string. The constructor needs a
 * non-null date, since Calendar.setTime dereferences it.
 */
package app.card;

import app.messaging.MessageCodec;

import app.measurement.AppInfoProvider;
import app.measurement.ConstantTable;

import android.support.v4.media.c_2;

import app.codec6.DecryptingIdSource;

import app.security.AppConfigUtils;

import app.text.BuilderText;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ExpiryDate {
    public final String label;

    public Calendar calendar;

    public final String separator;

    public ExpiryDate(Date date, String str, String str2) {
        this.calendar = null;

        this.label = str;
        this.separator = str2;
        this.calendar = Calendar.getInstance(TimeZone.getDefault());
        this.calendar.setTime(date);
    }

    /**
     * Groups the first characters of the label in blocks of four, separated by spaces.
     */
    public String groupByFour() {
        String s = "";

        // At most four groups of four characters are taken, so label characters past index 15 are
        // dropped; e.g. "4111111111111111" gives "4111 1111 1111 1111".
        for (int i = 0; (i < this.label.length())
                && (i < 4); ++i) {
            final int indexEntry = i << 2;

            for (int j = indexEntry; (j < this.label.length())
                    && (j < (indexEntry + 4)); ++j) {
                s = AppInfoProvider.newBuilder(s).append(this.label.charAt(j)).toString();
            }

            // No space follows the fourth group, but any earlier group whose index is below the
            // label length still appends one, so "123456" yields "1234 56  ".
            if (i != 3) {
                s = c_2.b(s, " ");
            }
        }

        return s;
    }

    /**
     * Returns the expiry date formatted as 'MMYY'.
     *
     * @return - the expiry date
     */
    public String formatExpiry() {
        // Calendar.MONTH is zero-based, so January (0) becomes "1" and pads to "01".
        final String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        // The year is reduced to two digits: 2027 gives 27, and 2005 gives 5, which pads to "05",
        // so March 2005 formats as "0305".
        final String year = String.valueOf(calendar.get(Calendar.YEAR) % 100);
        return MessageCodec.padLeftWith(month, '0', 2).concat(
                MessageCodec.padLeftWith(year, '0', 2));
    }

    /**
     * Returns the expiry date formatted as 'MMYY'.
     *
     * @return - the expiry date
     */
    public String formatExpiryCompact() {
        // Produces exactly the same text as formatExpiry; only the concatenation style differs.
        final String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        final String year = String.valueOf(calendar.get(Calendar.YEAR) % 100);
        return MessageCodec.padLeftWith(month, '0', 2) + "" +
                MessageCodec.padLeftWith(year, '0', 2);
    }

    @Override
    public String toString() {
        int seed;
        // Decoded literal pieces are interleaved with the label, the Calendar's own toString
        // output and the separator.
        StringBuilder builder = new StringBuilder(AppConfigUtils.xorShiftText(105, 4,
                (seed = AppConfigUtils.nextInt()) * 5 % seed != 0 ? ConstantTable.xorChars(101, 22, "") : ""))
                .append(this.label);
        int seed1 = AppConfigUtils.nextInt();
        StringBuilder builder1 = builder.append(AppConfigUtils.xorShiftText(126, 3,
                seed1 * 3 % seed1 == 0 ? "" : HashSP800DRBG$1.split("", 42))).append(this.calendar);
        int seed2 = AppConfigUtils.nextInt();
        return BuilderText.appendAll(builder1.append(AppConfigUtils.xorShiftText(126, 2,
                seed2 * 3 % seed2 != 0 ? DecryptingIdSource.decryptString(61, 121, "") : "")), this.separator, "");
    }
}
