/*
 * Takes the date picked in the dialog that DatePickerOpener builds and writes it into the host
 * field through the field's input mask. The date becomes a two-digit day, two-digit month and
 * four-digit year. The mask is emptied and these digits are fed in one at a time, so the mask adds
 * its own separators. The mask's formatted text then becomes the view text. The host is marked as
 * user-edited and asked to update after the clearing and after the refill. Editable views outside
 * pin mode get their font re-applied, and the view's error is cleared.
 */
package app.screen;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.layout2.CustomEditText;
import app.layout2.TextInputView;
import app.display.FontApplier;
import app.measurement.BackoffPolicy;
import app.measurement.StringDecoder;
import app.measurement.TextDecoder;
import app.messaging.MessageCodec;
import app.security.AppConfigUtils;
import app.text.CharDecoder;

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Opener that created this listener; its host field is the target of every write.
     */
    public final DatePickerOpener opener;

    public DateSetListener(final DatePickerOpener opener) {
        this.opener = opener;
    }

    @Override
    public void onDateSet(final DatePicker view, final int year, final int month, final int day) {
        final InputFieldComponent host = this.opener.host;
        // The value is flagged as user-set before any text changes.
        host.userEdited = true;
        // The picker's month is zero-based, hence month + 1; each part is left-padded with zeros,
        // e.g. day 7, month index 0 and year 45 give "07" + "01" + "0045" = "07010045".
        final String formattedDate = MessageCodec.padLeftWith(String.valueOf(day), '0', 2)
                + MessageCodec.padLeftWith(String.valueOf(month + 1), '0', 2)
                + MessageCodec.padLeftWith(String.valueOf(year), '0', 4);
        // clear whatever the mask currently holds
        for (int removes = 0; removes < 8; removes++) {
            // Exactly eight deleteChar calls are made, one per digit of the formatted date written
            // below.
            host.mask.deleteChar();
        }
        // The first update follows the clearing; a second one follows the refill.
        host.scheduleUpdate();
        String pending = "";
        // feed the new date through the mask one character at a time
        for (final char ch : formattedDate.toCharArray()) {
            int split = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split(split * 5 % split == 0 ? ""
                    : SignerLocation$1.lastIndexOf("", 36), 4);
            int split1 = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split(split1 * 3 % split1 == 0 ? ""
                    : ProtoStrings.valueOf("", 105, 51), 3);
            // Formatted text before this character, kept so the growth it causes can be measured.
            final String before = host.mask.getFormatted();
            int split2 = HashSP800DRBG$1.split();
            int check = split2 * 5 % split2;
            String decoded = "";
            HashSP800DRBG$1.split(check == 0 ? ""
                    : CharDecoder.decode(2, 99, ""), 2);
            int split3 = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split(split3 * 3 % split3 == 0 ? ""
                    : StringDecoder.decode(6, 54, ""), 6);
            // The mask decides where the digit lands and which separator characters appear with
            // it.
            host.mask.inputChar(ch);
            final String after = host.mask.getFormatted();
            int split4 = HashSP800DRBG$1.split();
            if (split4 * 3 % split4 != 0) {
                decoded = TextDecoder.decode(89, 10, "");
            }
            HashSP800DRBG$1.split(decoded, 2);
            int split5 = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split(split5 * 3 % split5 != 0
                    ? AppConfigUtils.xorShiftText(113, 117, "") : "", 2);
            // Only growth is collected; a character that leaves the formatted text the same length
            // or shorter adds nothing.
            if (before.length() < after.length()) {
                pending += after.substring(before.length());
            }
            int split6 = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split(split6 * 3 % split6 != 0
                    ? CharDecoder.decode(34, 101, "") : "", 1);
            int split7 = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split(split7 * 3 % split7 == 0 ? ""
                    : CharDecoder.decode(9, 86, ""), 5);
        }
        ((TextInputView) host.inputView).setText(host.mask.getFormatted());
        // Update after the view holds the final masked text.
        host.scheduleUpdate();
        // Font size and face are re-applied only to editable views not in pin mode; other views
        // keep their current font.
        if (((TextInputView) host.inputView).isEditable() && !host.pinMode) {
            BackoffPolicy.applyFontSize(host.document, (CustomEditText) host.inputView, ((TextInputView) host.inputView).getFontSize());
            FontApplier.applyFont((CustomEditText) host.inputView, ((TextInputView) host.inputView).getFontFamily(), ((TextInputView) host.inputView).getFontStyle(),
                    ((TextInputView) host.inputView).getFontWeight());
        }
        ((TextInputView) host.inputView).setError(null);
    }
}
