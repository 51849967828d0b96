/*
 * Numeric input field for an InputFieldComponent that keeps its formatting settings in final
 * fields. It installs a WheelTextWatcher that reads minValue, maxDigits, separator and prefix to
 * rewrite the text as it changes. getEnteredText strips the shown text with a helper-built regex
 * and puts minValue in front, and margin values given to setMarginValues are not applied.
 */
package app.layout2;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.codec6.Codec;
import app.measurement.ConfigurationProcessor;
import app.screen.InputFieldComponent;

public final class WheelEditText extends CustomEditText {
    public final int minValue;
    public final int maxDigits;
    public final String separator;
    public final String prefix;

    public WheelEditText(InputFieldComponent component, int minValue, int maxDigits, String separator, String prefix) {
        super(component);

        this.minValue = minValue;
        this.maxDigits = maxDigits;
        this.separator = separator;
        this.prefix = prefix;
        // Phone keypad without suggestions
        this.setRawInputType(524291);

        // Registered only after the four fields are assigned, because the watcher reads them on
        // every change.
        this.addTextChangedListener(new WheelTextWatcher(this));
    }

    /**
     * The result is minValue's decimal form followed by the stripped text: minValue 2 with
     * stripped text "1234" gives "21234".
     */
    public String getEnteredText() {
        String text = getText().toString();
        int seed = ConfigurationProcessor.randomId();
        String valueDigits = text.replaceAll(ConfigurationProcessor.xorChars(3, 31,
                seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 9) : ""), "");
        return this.minValue + valueDigits;
    }

    /**
     * Does nothing with the four margin values, so none of them reach CustomEditText.
     */
    @Override
    public final void setMarginValues(float top, float margins, float left, float bottom) {
        int seed = XorStrings.valueOf();
        XorStrings.valueOf(seed * 4 % seed == 0
                ? ""
                : SignerLocation$1.lastIndexOf("", 70), 85, 5);
        int seed2 = XorStrings.valueOf();
        XorStrings.valueOf(seed2 * 3 % seed2 == 0
                ? "" : Codec.decode(27, 15, ""), 124, 1);
        return;
    }
}
