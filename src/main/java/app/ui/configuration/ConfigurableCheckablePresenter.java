/*
 * Base presenter for a checkable view driven by configuration attributes. A subclass creates the
 * view and supplies the type-specific steps, and this class resolves layout, text, font and the
 * initial checked state from the component's attributes. initialize applies the full set once.
 * handleAction calls updateFlags, then either reapplies the full set, refreshes text and checked
 * state, toggles visibility, or hands a command to consumeInput. In a full pass, loadConfiguration
 * runs before the help, tooltip and footer texts are read, and refreshState runs before
 * applyInitialChecked, which ends by calling onInitialCheckedApplied.
 */
package app.ui.configuration;

import app.measurement.BackoffPolicy;

import measurement.StringDecoder;

import app.measurement.ConfigurationProcessor;

import app.display.FontApplier;

import app.screen.CommandParser;

import app.screen.BaseComponent;

import app.security.AppConfigUtils;

import app.codec6.DecryptingIdSource;

import app.expr.ExpressionParser;

import app.events.ToggleAware;

import app.ui5.MainActivity;

import app.config9.ConfigSource;

import android.view.View;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public abstract class ConfigurableCheckablePresenter<V extends CheckableView> extends BaseComponent implements CheckableView.CheckedChangeListener, ToggleAware {
    /**
     * The cast to V is unchecked and erased, so it checks nothing here; createCheckView must
     * return the V type the subclass expects.
     */
    public final V checkView;
    public String labelText = null;
    public String helpText = null;
    public String tooltipText = null;
    public String footerText = null;
    /**
     * Set by applyVisualAttributes from a dimension attribute, or from BackoffPolicy.toPixels when
     * that is null, so it is non-null once that method has run.
     */
    public Float fontSize;
    /** What a form reads of the field: its group, whether it must be checked, and the value it sends when checked. */
    public String groupKey = null;
    public boolean required = false;
    public String value = null;

    public ConfigurableCheckablePresenter(MainActivity document) {
        this.document = document;
        // createCheckView is called from this constructor, before a subclass's own field
        // initializers run, so an implementation must not rely on subclass fields.
        this.checkView = (V) createCheckView(document);
        checkView.setOnCheckedChangeListener(this);
    }

    public abstract CheckableView createCheckView(MainActivity document);

    public abstract void setCheckedState(boolean checked);

    /**
     * Its result becomes handleAction's return value when the attribute name parses to a command
     * other than CommandParser.DEFAULT.
     */
    public abstract boolean consumeInput(String text);

    public abstract void refreshState();

    public abstract void loadConfiguration();

    /**
     * Called at the end of applyInitialChecked, after the view's initial state is set.
     */
    public abstract void onInitialCheckedApplied();

    public void applyInitialChecked() {
        boolean resolved;
        // Two attributes are compared with fixed texts. If either matches, the state comes from a
        // boolean attribute that defaults to false; otherwise another attribute is evaluated with
        // ExpressionParser.apply.
        int key = StringDecoder.nextKey();
        String mode = StringDecoder.decode(118, 3, key * 5 % key == 0 ? "" : StringDecoder.decode(7, 9, ""));
        int key1 = StringDecoder.nextKey();
        // equals is called on the decoded text, so a null attribute gives false instead of
        // throwing.
        boolean useDefault = mode.equals(resolveAttribute(StringDecoder.decode(79, 2, key1 * 3 % key1 != 0 ? XorStrings.valueOf("", 84, 60) : "")));
        if (!useDefault) {
            int key2 = StringDecoder.nextKey();
            String altMode = StringDecoder.decode(51, 2, key2 * 4 % key2 != 0 ? DVCSConstructionException$1.toString(28, "") : "");
            int key3 = StringDecoder.nextKey();
            useDefault = altMode.equals(resolveAttribute(StringDecoder.decode(97, 6, key3 * 4 % key3 != 0 ? AppConfigUtils.xorShiftText(90, 76, "") : "")));
        }
        // For example, if neither attribute matches, useDefault stays false and the else branch
        // evaluates the expression attribute.
        if (useDefault) {
            int key4 = StringDecoder.nextKey();
            resolved = resolveBoolean(StringDecoder.decode(18, 5, key4 * 5 % key4 != 0 ? DVCSConstructionException$1.toString(116, "") : ""), Boolean.FALSE);
        } else {
            int key4 = StringDecoder.nextKey();
            resolved = ExpressionParser.apply(resolveAttribute(StringDecoder.decode(106, 5, key4 * 3 % key4 == 0 ? "" : ConfigurationProcessor.xorChars(2, 125, ""))));
        }
        // The state is set before the hook, so onInitialCheckedApplied sees the resolved value on
        // the view.
        checkView.setInitialChecked(resolved);
        onInitialCheckedApplied();
    }

    public final void applyVisualAttributes() {
        int seed = DVCSConstructionException$1.toString_2();
        String restoredValue = resolveAttribute(DVCSConstructionException$1.toString(5, seed * 3 % seed != 0 ? XorStrings.valueOf("", 65, 114) : ""));
        // A missing attribute becomes empty text, so setText never receives null.
        if (restoredValue == null) {
            restoredValue = "";
        }
        int attributeSeed = DVCSConstructionException$1.toString_2();
        int valueSeed = DVCSConstructionException$1.toString_2();
        // The attribute is first run through AppConfigUtils.encodeWithParams with the resolved
        // components and pageContext; single-line is true only when the result equals a fixed
        // text.
        boolean bSingleLine = AppConfigUtils.encodeWithParams(resolveComponents(), this.component.getAttribute(DVCSConstructionException$1.toString(3, attributeSeed * 4 % attributeSeed != 0 ? HashSP800DRBG$1.split("", 76) : "")), pageContext).equals(DVCSConstructionException$1.toString(3, valueSeed * 2 % valueSeed != 0 ? SecP192K1Field$1.endsWith("", 81, 26) : ""));
        this.checkView.setSingleLine(bSingleLine);
        int modeSeed = DVCSConstructionException$1.toString_2();
        // setSingleLineMode receives the processed attribute text itself, not a boolean.
        this.checkView.setSingleLineMode(AppConfigUtils.encodeWithParams(resolveComponents(), this.component.getAttribute(DVCSConstructionException$1.toString(5, modeSeed * 4 % modeSeed != 0 ? XorStrings.valueOf("", 20, 51) : "")), pageContext));
        this.checkView.setText(restoredValue);
        int sizeSeed = DecryptingIdSource.randomInt();
        this.fontSize = getDimensionAttribute(DecryptingIdSource.decryptString(114, 2, sizeSeed * 2 % sizeSeed != 0 ? XorStrings.valueOf("", 104, 3) : ""));
        // For example, with no size attribute getDimensionAttribute gives null, and a fixed size
        // text is converted to pixels for this document.
        if (this.fontSize == null) {
            int defaultSizeSeed = DecryptingIdSource.randomInt();
            this.fontSize = Float.valueOf(BackoffPolicy.toPixels(this.document, DecryptingIdSource.decryptString(114, 5, defaultSizeSeed * 4 % defaultSizeSeed != 0 ? SignerLocation$1.lastIndexOf("", 13) : ""), true));
        }
        this.checkView.setFontSize(this.fontSize.floatValue());
        int typefaceSeed = AppConfigUtils.nextRandomKey();
        String typeface = resolveAttribute(AppConfigUtils.xorShiftText(121, 4, typefaceSeed * 4 % typefaceSeed != 0 ? StringDecoder.decode(101, 121, "") : ""));
        int styleSeed = AppConfigUtils.nextRandomKey();
        String fontStyle = resolveAttribute(AppConfigUtils.xorShiftText(8, 3, styleSeed * 5 % styleSeed != 0 ? HashSP800DRBG$1.split("", 20) : ""));
        int attrSeed = AppConfigUtils.nextRandomKey();
        String attr = resolveAttribute(AppConfigUtils.xorShiftText(44, 2, attrSeed * 3 % attrSeed != 0 ? SecP192K1Field$1.endsWith("", 44, 126) : ""));
        // The three resolved attribute values are given together to FontApplier.applyFont for the
        // view's inner text view.
        FontApplier.applyFont(this.checkView.textView, typeface, fontStyle, attr);
        int colorSeed = DVCSConstructionException$1.toString_2();
        String fontColor = AppConfigUtils.encodeWithParams(resolveComponents(), this.component.getAttribute(DVCSConstructionException$1.toString(1, colorSeed * 4 % colorSeed == 0 ? "" : SignerLocation$1.lastIndexOf("", 51))), pageContext);
        // A null colour leaves the view's current colour untouched.
        if (fontColor != null) {
            this.checkView.setFontColor(fontColor);
        }
    }

    @Override
    public final boolean handleAction(String attributeName) {
        // The branches are tried in order: input state, header flag, toggle state, then a command
        // or an attribute change. Every path returns true except a non-default command, which
        // returns consumeInput's result.
        updateFlags(attributeName);
        if (hasInputState()) {
            // This full pass repeats initialize without the super.initialize call and adds a
            // relayout when isScrollRequiredState is set.
            applyWidth();
            applyHeight();
            applyScaleMode();
            applyAppearance();
            applyInitialVisibility();
            applyEnabled();
            applyPadding();
            int labelSeed = DecryptingIdSource.randomInt();
            this.labelText = resolveAttribute(DecryptingIdSource.decryptString(100, 3, labelSeed * 4 % labelSeed != 0 ? XorStrings.valueOf("", 91, 39) : ""));
            applyVisualAttributes();
            applyInnerAlignment();
            loadConfiguration();
            int helpSeed = XorStrings.valueOf();
            this.helpText = resolveAttribute(XorStrings.valueOf(helpSeed * 4 % helpSeed == 0 ? "" : BodyPartReference$1.startsWith(15, ""), 76, 4));
            int tooltipSeed = BodyPartReference$1.startsWith();
            this.tooltipText = resolveAttribute(BodyPartReference$1.startsWith(1, tooltipSeed * 2 % tooltipSeed != 0 ? BodyPartReference$1.startsWith(67, "") : ""));
            int footerSeed = XorStrings.valueOf();
            this.footerText = resolveAttribute(XorStrings.valueOf(footerSeed * 4 % footerSeed == 0 ? "" : AppConfigUtils.xorShiftText(98, 68, ""), 83, 2));
            this.checkView.setOnCheckedChangeListener(this);
            // refreshState comes before applyInitialChecked here, in initialize and in the header
            // branch.
            refreshState();
            applyInitialChecked();
            if (this.isScrollRequiredState) {
                View view = this.checkView;
                // requestLayout schedules a new measure and layout pass, and invalidate schedules
                // a redraw of the check view.
                view.requestLayout();
                view.invalidate();
            }
        } else if (isHeaderFlag) {
            // The header path redoes only state, text, font and checked state, and only when
            // ToggleAware.DefaultImpls.shouldRefresh allows it; layout is left unchanged.
            if (ToggleAware.DefaultImpls.shouldRefresh(this, this)) {
                refreshState();
                applyVisualAttributes();
                applyInitialChecked();
            }
        } else if (hasToggleState()) {
            toggleVisibility();
        } else {
            // A name that parses to a non-default command goes to the subclass; any other name is
            // treated as an attribute update through updateAttributesIfChanged(false).
            if (CommandParser.Companion.fromCode(attributeName) != CommandParser.DEFAULT) {
                return consumeInput(attributeName);
            }
            updateAttributesIfChanged(false);
        }
        return true;
    }

    @Override
    public final void initialize(ConfigSource source) {
        // The base class is initialized with the source before any attribute is resolved.
        super.initialize(source);
        applyWidth();
        applyHeight();
        applyScaleMode();
        applyAppearance();
        applyInitialVisibility();
        applyEnabled();
        applyPadding();
        int labelSeed = DecryptingIdSource.randomInt();
        this.labelText = resolveAttribute(DecryptingIdSource.decryptString(100, 3, labelSeed * 4 % labelSeed != 0 ? XorStrings.valueOf("", 91, 39) : ""));
        applyVisualAttributes();
        applyInnerAlignment();
        loadConfiguration();
        int helpSeed = XorStrings.valueOf();
        this.helpText = resolveAttribute(XorStrings.valueOf(helpSeed * 4 % helpSeed == 0 ? "" : BodyPartReference$1.startsWith(15, ""), 76, 4));
        int tooltipSeed = BodyPartReference$1.startsWith();
        this.tooltipText = resolveAttribute(BodyPartReference$1.startsWith(1, tooltipSeed * 2 % tooltipSeed != 0 ? BodyPartReference$1.startsWith(67, "") : ""));
        int footerSeed = XorStrings.valueOf();
        this.footerText = resolveAttribute(XorStrings.valueOf(footerSeed * 4 % footerSeed == 0 ? "" : AppConfigUtils.xorShiftText(98, 68, ""), 83, 2));
        this.checkView.setOnCheckedChangeListener(this);
        refreshState();
        applyInitialChecked();
    }

    @Override
    public final View getView() {
        // The check view also serves as the component's view.
        return this.checkView;
    }

    @Override
    public final boolean isScreenLayout() {
        // Always true for every instance of this presenter.
        return true;
    }

    /** The variable the form sends the field's value in: the key the field stores its value under. */
    public String getVariableName() {
        return key;
    }

    public String getValue() {
        // Returns null until something assigns the field.
        return value;
    }
}
