/*
 * ArrayAdapter that shows ConfigurationVisualItemVTList entries in a spinner using the platform's
 * simple spinner layouts. The closed view and each dropdown row take their text from an item
 * attribute rather than the item's toString. Only the closed view is styled, and only when an
 * ItemCallback was supplied: a parsed text color, a font size from textStyle, and a font chosen
 * from actionName, tagName and valueKey.
 */
package app.ui5;

import app.codec6.DecryptingIdSource;
import app.display.FontApplier;
import app.font.TypefaceLoader;
import app.measurement.ConfigurationProcessor;
import app.measurement.BackoffPolicy;
import app.screen.ItemCallback;
import app.security.AppConfigUtils;
import app.style.ColorParser;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ThemedSpinnerAdapter extends ArrayAdapter<ConfigurationVisualItemVTList> {
    /**
     * The same list handed to the superclass, kept so items can be read by position; positions
     * passed in must be valid indices into it.
     */
    public final ArrayList items;
    public final String textStyle;
    public final String actionName;
    public final String tagName;
    public final String valueKey;
    public final String textColor;
    public final ItemCallback callback;

    public ThemedSpinnerAdapter(Context context, ArrayList items, String textStyle, String actionName, String tagName, String valueKey, String textColor, ItemCallback callback) {
        // The platform spinner layouts have a TextView as their root, which is what lets getView
        // and getDropDownView cast the result to TextView.
        super(context, android.R.layout.simple_spinner_item, items);

        int degree = AppConfigUtils.randomInt();
        AppConfigUtils.xorShiftText(75, 4,
                degree * 3 % degree == 0 ? ""
                : DecryptingIdSource.decryptString(119, 59, ""));

        this.items = items;
        // Dropdown rows use the platform dropdown item layout, while the closed spinner keeps
        // simple_spinner_item.
        this.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.textStyle = textStyle;
        this.actionName = actionName;
        this.tagName = tagName;
        this.valueKey = valueKey;
        this.textColor = textColor;
        this.callback = callback;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        int seed = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(seed * 3 % seed == 0 ? ""
                : AppConfigUtils.xorShiftText(5, 124, ""),
                5);
        int seed1 = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(seed1 * 4 % seed1 != 0 ? ConfigurationProcessor.xorChars(64, 40, "")
                : "", 5);
        // The superclass fills the row, reusing convertView when given, with the item's toString;
        // the attribute text set below replaces it.
        TextView dropDownView = (TextView) super.getDropDownView(position, convertView, parent);
        ConfigurationVisualItemVTList item = (ConfigurationVisualItemVTList) this.items.get(position);
        int seed2 = SignerLocation$1.lastIndexOf();
        dropDownView.setText(item.getAttribute(SignerLocation$1.lastIndexOf(seed2 * 3 % seed2 == 0
                ? "" : SignerLocation$1.lastIndexOf("", 84), 4)));
        return dropDownView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int seed = XorStrings.valueOf();
        XorStrings.valueOf(seed * 4 % seed != 0
                ? BodyPartReference$1.startsWith(50, "") : "", 26, 5);
        int seed1 = XorStrings.valueOf();
        XorStrings.valueOf(seed1 * 3 % seed1 != 0
                ? SignerLocation$1.lastIndexOf("", 109)
                : "", 47, 5);
        // Same flow as the dropdown row: the superclass builds or reuses the TextView, then its
        // text is replaced from an item attribute.
        TextView textView = (TextView) super.getView(position, convertView, parent);
        ConfigurationVisualItemVTList item = (ConfigurationVisualItemVTList) this.items.get(position);
        int seed2 = XorStrings.valueOf();
        textView.setText(item.getAttribute(XorStrings.valueOf(seed2
                * 3 % seed2 == 0 ? "" : HashSP800DRBG$1.split("", 10),
                116, 4)));
        // Styling depends on the callback being non-null even though the callback itself is not
        // invoked here; without one the view keeps the platform default look.
        if (this.callback != null) {
            TypefaceLoader loader = FontApplier.loader;
            // A null result from ColorParser leaves the current text color unchanged.
            Integer color = ColorParser.parse(this.textColor);
            if (color != null) {
                textView.setTextColor(color.intValue());
            }
            BackoffPolicy.applyFontSize(getContext(), textView, this.textStyle);
            FontApplier.applyFont(textView, this.actionName, this.tagName, this.valueKey);
        }
        return textView;
    }
}
