/*
 * Opens a date dialog for an InputFieldComponent when its view is clicked. The dialog starts from
 * the field's current text, or from today's date when the text is empty or fails to parse. The
 * field's input view, component attributes and component type decide the dialog theme and whether
 * the picker shows a calendar or spinners. The built DatePickerDialog is stored in host.dialog and
 * shown. The picked date comes back through a DateSetListener that holds this opener and so
 * reaches the same host.
 */
package app.screen;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import app.expression.lookup.ErrorCodes;
import app.layout2.TextInputView;
import app.measurement.StringDecoder;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;

import java.util.Calendar;

import logging.LogHub;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class DatePickerOpener implements View.OnClickListener {
	/**
	 * Field whose input view, attributes and dialog slot this listener reads and writes;
	 * DateSetListener reaches it again through this reference.
	 */
	public final InputFieldComponent host;

	public DatePickerOpener(final InputFieldComponent host) {
		this.host = host;
	}

	@Override
	public void onClick(final View view) {
		final InputFieldComponent field = host;
		int dayOfMonth;
		int month;
		int year;
		// Only non-null, non-empty text is parsed; otherwise the else branch starts the dialog at
		// the current date.
		if (((TextInputView) field.inputView).getText() != null && !((TextInputView) field.inputView).getText().toString().equals("")) {
			int key = SecP192K1Field$1.endsWith();
			SecP192K1Field$1.endsWith(key * 3 % key != 0
					? AppConfigUtils.xorShiftText(8, 50, "") : "", 2, 113);
			int key1 = SecP192K1Field$1.endsWith();
			SecP192K1Field$1.endsWith(key1 * 4 % key1 == 0 ? ""
					: SecP192K1Field$1.endsWith("", 68, 7), 5, 85);
			((TextInputView) field.inputView).getText().toString();
			final String currentValue = ((TextInputView) field.inputView).getText().toString();
			try {
				// Day, month and year are cut from the text around separator positions; any parse
				// or substring failure lands in the catch, so bad text never stops the dialog from
				// opening.
				dayOfMonth = Integer.parseInt(currentValue.substring(0, currentValue.indexOf("")));
				// The month is made zero-based to match Calendar.MONTH and DatePickerDialog, e.g.
				// a written month of 3 becomes 2.
				month = Integer.parseInt(currentValue.substring(currentValue.indexOf("") + 1, currentValue.lastIndexOf(""))) - 1;
				year = Integer.parseInt(currentValue.substring(currentValue.lastIndexOf("") + 1));
			} catch (final Exception e) {
				// The failure is logged under PARSE_ERROR and the dialog falls back to today's
				// day, month and year.
				LogHub.instance.log(e, ErrorCodes.PARSE_ERROR);
				final Calendar calendar = Calendar.getInstance();
				dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
				month = calendar.get(Calendar.MONTH);
				year = calendar.get(Calendar.YEAR);
				int key2 = SecP192K1Field$1.endsWith();
				SecP192K1Field$1.endsWith(key2 * 5 % key2 == 0 ? ""
						: HashSP800DRBG$1.split("", 117), 4, 107);
				int key3 = SecP192K1Field$1.endsWith();
				SecP192K1Field$1.endsWith(key3 * 3 % key3 != 0
						? SecP192K1Field$1.endsWith("", 125, 61) : "", 4, 109);
			}
		} else {
			final Calendar calendar = Calendar.getInstance();
			dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
			month = calendar.get(Calendar.MONTH);
			year = calendar.get(Calendar.YEAR);
		}
		// The listener keeps this opener, so onDateSet writes into the same host this click used.
		final DateSetListener listener = new DateSetListener(this);
		final ScreenRecord translator = field.createTranslator();
		final ConfigurationVisualComponent component = field.component;
		int styleKey = SecP192K1Field$1.endsWith();
		((TextInputView) field.inputView).setThemeStyle(AppConfigUtils.encodeWithParams(translator, component.getAttribute(SecP192K1Field$1.endsWith(styleKey * 2 % styleKey != 0 ? StringDecoder.decode(117, 68, "") : "", 2, 109)), field.pageContext));
		// Theme id chosen below: 4 or 2 when the style matches the first name, 5 or 3 when it
		// matches the second, otherwise 0; within each match the component type picks one of the
		// pair.
		int style;
		selectStyle: {
			if (((TextInputView) field.inputView).getThemeStyle() != null) {
				final String themeStyle = ((TextInputView) field.inputView).getThemeStyle();
				int themeKey = SecP192K1Field$1.endsWith();
				if (themeStyle.equalsIgnoreCase(SecP192K1Field$1.endsWith(themeKey * 3 % themeKey != 0
						? HashSP800DRBG$1.split("", 27) : "", 4, 24))) {
					int typeKey = SecP192K1Field$1.endsWith();
					style = SecP192K1Field$1.endsWith(typeKey * 3 % typeKey == 0 ? ""
							: StringDecoder.decode(35, 2, ""), 4, 92)
							.equalsIgnoreCase(field.getComponentType()) ? 4 : 2;
					// Leaves the labelled block so the second check cannot overwrite the style
					// just chosen.
					break selectStyle;
				}
			}
			if (((TextInputView) field.inputView).getThemeStyle() != null) {
				final String themeStyle = ((TextInputView) field.inputView).getThemeStyle();
				int themeKey = SecP192K1Field$1.endsWith();
				if (themeStyle.equalsIgnoreCase(SecP192K1Field$1.endsWith(themeKey * 3 % themeKey == 0 ? ""
						: BodyPartReference$1.startsWith(57, ""), 2, 65))) {
					int typeKey = SecP192K1Field$1.endsWith();
					if (SecP192K1Field$1.endsWith(typeKey * 2 % typeKey == 0 ? ""
							: AppConfigUtils.xorShiftText(63, 83, ""), 2, 21).equalsIgnoreCase(field.getComponentType())) {
						style = 5;
					} else {
						style = 3;
					}
				} else {
					style = 0;
				}
			} else {
				style = 0;
			}
		}
		// The subclass puts the host's valueTemplate back as the title after the base class
		// handles each date change, so the title stays fixed while the user moves through dates.
		field.dialog = new DatePickerDialog(field.document, style, listener, year, month, dayOfMonth) {
            @Override
            public void onDateChanged(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
                super.onDateChanged(view, year, monthOfYear, dayOfMonth);
                setTitle(DatePickerOpener.this.host.valueTemplate);
            }
        };
		final String componentType = field.getComponentType();
		int calendarKey = SecP192K1Field$1.endsWith();
		// One component type shows the calendar view with the spinners hidden; every other type
		// shows the spinners only.
		if (componentType.equalsIgnoreCase(SecP192K1Field$1.endsWith(calendarKey * 5 % calendarKey != 0
				? StringDecoder.decode(41, 25, "") : "", 1, 64))) {
			field.dialog.getDatePicker().setCalendarViewShown(true);
			field.dialog.getDatePicker().setSpinnersShown(false);
		} else {
			field.dialog.getDatePicker().setCalendarViewShown(false);
			field.dialog.getDatePicker().setSpinnersShown(true);
		}

		field.dialog.setTitle(field.valueTemplate);
		// Outside touches and the back key both dismiss the dialog; a cancelled dialog leaves the
		// field text unchanged.
		field.dialog.setCanceledOnTouchOutside(true);
		field.dialog.setCancelable(true);
		field.dialog.show();
    }
}
