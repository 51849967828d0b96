package app.screen;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Objects;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.config5.AppContext;
import app.measurement.ConfigurationProcessor;
import app.security.AppConfigUtils;

public final class AllowedCharsFilter implements InputFilter {
	public final InputFieldComponent owner;

	public AllowedCharsFilter(InputFieldComponent owner) {
		this.owner = owner;
	}

	@Override
	public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

		InputFieldComponent field = this.owner;

		AppContext.getInstance().onUserInteraction();

		String empty = "";
		int guard = BodyPartReference$1.startsWith();
		BodyPartReference$1.startsWith(5, guard * 4 % guard == 0 ? empty : AppConfigUtils.xorShiftText(99, 74, empty));
		guard = BodyPartReference$1.startsWith();
		BodyPartReference$1.startsWith(4, guard * 3 % guard != 0 ? DVCSConstructionException$1.toString(32, empty) : empty);
		Objects.toString(source);
		guard = BodyPartReference$1.startsWith();
		BodyPartReference$1.startsWith(2, guard * 5 % guard != 0 ? SignerLocation$1.lastIndexOf(empty, 124) : empty);
		guard = BodyPartReference$1.startsWith();
		BodyPartReference$1.startsWith(2, guard * 4 % guard == 0 ? empty : AppConfigUtils.xorShiftText(52, 11, empty));
		guard = BodyPartReference$1.startsWith();
		BodyPartReference$1.startsWith(5, guard * 4 % guard == 0 ? empty : ConfigurationProcessor.xorChars(112, 119, empty));
		Objects.toString(dest);
		guard = BodyPartReference$1.startsWith();
		BodyPartReference$1.startsWith(5, guard * 4 % guard != 0 ? DVCSConstructionException$1.toString(85, empty) : empty);
		guard = BodyPartReference$1.startsWith();
		BodyPartReference$1.startsWith(6, guard * 3 % guard != 0 ? SecP192K1Field$1.endsWith(empty, 55, 31) : empty);

		String sourceCharacter = source.toString().substring(start, end);
		StringBuilder allowedChars = new StringBuilder();

		String allowedCharacter;
		for (int i = 0; i < sourceCharacter.length(); i++) {

			allowedCharacter = sourceCharacter.substring(i, i + 1);

			if (field.allowedCharacters == null
					|| field.allowedCharacters.equals("")
					|| field.allowedCharacters.contains(allowedCharacter)) {
				allowedChars.append(allowedCharacter);
			} else {
				continue;
			}
		}

		if (allowedChars.length() == 1
				&& sourceCharacter.length() == 1) {
			return null;
		}

		return allowedChars.subSequence(0, allowedChars.length());
	}
}
