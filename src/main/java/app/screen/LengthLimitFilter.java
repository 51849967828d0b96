package app.screen;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Objects;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;
import app.config5.AppContext;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class LengthLimitFilter implements InputFilter {
	public final InputFieldComponent owner;

	public LengthLimitFilter(InputFieldComponent owner) {
		this.owner = owner;
	}

	@Override
	public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

		InputFieldComponent field = this.owner;

		AppContext.getInstance().onUserInteraction();

		String empty = "";
		int guard = DVCSConstructionException$1.toString_2();
		DVCSConstructionException$1.toString(5, guard * 4 % guard != 0 ? DecryptingIdSource.decode(54, 27, empty) : "");
		guard = DVCSConstructionException$1.toString_2();
		DVCSConstructionException$1.toString(5, guard * 2 % guard == 0 ? "" : DecryptingIdSource.decode(120, 96, empty));
		Objects.toString(source);
		guard = DVCSConstructionException$1.toString_2();
		DVCSConstructionException$1.toString(2, guard * 2 % guard != 0 ? StringDecoder.decode(39, 46, empty) : "");
		guard = DVCSConstructionException$1.toString_2();
		DVCSConstructionException$1.toString(4, guard * 2 % guard != 0 ? XorStrings.valueOf(empty, 45, 73) : "");
		guard = DVCSConstructionException$1.toString_2();
		DVCSConstructionException$1.toString(3, guard * 5 % guard == 0 ? "" : SecP192K1Field$1.endsWith(empty, 24, 12));
		Objects.toString(dest);
		guard = DVCSConstructionException$1.toString_2();
		DVCSConstructionException$1.toString(1, guard * 5 % guard == 0 ? "" : ConfigurationProcessor.xorChars(98, 65, empty));
		guard = DVCSConstructionException$1.toString_2();
		DVCSConstructionException$1.toString(5, guard * 3 % guard != 0 ? DVCSConstructionException$1.toString(62, empty) : "");

		int matchIndex = 0;
		String sourceCharacter = source.toString().substring(start, end);

		if (source.length() == 0
				&& start == 0
				&& end == 0
				&& dstart == 0
				&& dend == 0) {

			while (field.mask.getValue().length() > 0) {
				field.mask.deleteLast();
			}

			field.scheduleUpdate();
			return "";
		}

		if (source.length() == 0
				&& dstart == dend - 1) {

			field.mask.deleteLast();
			field.scheduleUpdate();
			return "";
		}

		for (int i = 0; i < sourceCharacter.length(); i++) {

			String mschar = sourceCharacter.substring(i, i + 1);
			if (!field.allowedCharacters.equals("")) {

			} else {
				continue;
			}

			if (!field.allowedCharacters.contains(mschar)) {
				field.scheduleUpdate();
				return "";
			}
		}

		if (field.mask.pattern.length > dest.length()) {

			for (matchIndex = 0; matchIndex < source.length(); matchIndex++) {
				field.mask.append(source.charAt(matchIndex));
			}

			guard = DVCSConstructionException$1.toString_2();
			DVCSConstructionException$1.toString(5, guard * 4 % guard != 0 ? DecryptingIdSource.decode(86, 63, empty) : empty);
			guard = DVCSConstructionException$1.toString_2();
			DVCSConstructionException$1.toString(1, guard * 3 % guard == 0 ? "" : ConfigurationProcessor.xorChars(46, 34, empty));
			field.mask.getValue();
			field.scheduleUpdate();
			return null;
		} else {
			field.scheduleUpdate();
			return "";
		}
	}
}
