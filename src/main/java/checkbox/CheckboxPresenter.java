/*
 * Drives a checkbox component by pairing a CheckboxPresenterView with the component's configured
 * attributes. refreshState reads colours, border width and the values tied to checking and
 * unchecking, and loadConfiguration sets the indicator position. setCheckedState dispatches the
 * matching value through AppController. onInitialCheckedApplied merges this box's caption into a
 * list stored under key and can write the list size under countKey. consumeInput lets text input
 * check, uncheck or toggle the box. The value fields stay null until refreshState fills them, so
 * until then setCheckedState dispatches nothing and no count is written.
 */
package checkbox;

import accessibility.AccessibilityState;
import app.accessibility4.TextViewDelegate;
import app.codec6.DecryptingIdSource;
import app.config5.AppContext;
import app.measurement.ConfigurationProcessor;
import app.measurement.TypeFactory;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;
import app.session3.ListenerRegistry;
import app.ui.configuration.CheckableView;
import app.ui.configuration.ComponentInputAdapter;
import app.ui.configuration.ConfigurableCheckablePresenter;
import app.ui5.AppController;
import app.ui5.ComponentBinding;
import app.ui5.MainActivity;

import android.view.View;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import emv.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class CheckboxPresenter extends ConfigurableCheckablePresenter<CheckboxPresenterView> {
    /**
     * Background fill colour resolved in refreshState; it is null before that and also serves as
     * the fallback border colour.
     */
    private Integer defaultColor;
    /**
     * Attribute-resolved key under which onInitialCheckedApplied stores the list size; null means
     * no count is written.
     */
    private String countKey = null;
    /**
     * Value dispatched when the box becomes checked; null or empty means checking dispatches
     * nothing.
     */
    private String checkedValue = null;
    /**
     * Value dispatched when the box becomes unchecked; null or empty means unchecking dispatches
     * nothing.
     */
    private String uncheckedValue = null;
    /**
     * Built with argument 2 and used only in onInitialCheckedApplied to add or remove the caption
     * in the stored list.
     */
    private final TypeFactory valueCodec = new TypeFactory(2);

    /**
     * The presenter casts checkView to CheckboxPresenterView throughout, so this must keep
     * returning that type.
     */
    @Override
    public CheckableView createCheckView(MainActivity context) {
        return new CheckboxPresenterView(context);
    }

    /**
     * Compares the input case-insensitively against three words computed at run time. The first
     * checks the box, the second unchecks it and the third toggles it. The method returns true
     * when a word matched, so the caller knows the input was used.
     */
    @Override
    public boolean consumeInput(String str) {
        int startsWith = BodyPartReference$1.startsWith();
        if (str.equalsIgnoreCase(BodyPartReference$1.startsWith(3, (startsWith * 3) % startsWith != 0 ? DecryptingIdSource.decryptString(88, 67, "") : ""))) {
            ((CheckboxPresenterView) this.checkView).setChecked(true);
            return true;
        }
        int startsWith2 = BodyPartReference$1.startsWith();
        if (str.equalsIgnoreCase(BodyPartReference$1.startsWith(6, (startsWith2 * 4) % startsWith2 != 0 ? AppConfigUtils.xorShiftText(93, 86, "") : ""))) {
            ((CheckboxPresenterView) this.checkView).setChecked(false);
            return true;
        }
        int startsWith3 = BodyPartReference$1.startsWith();
        // Input matching none of the three words is left unconsumed and changes nothing.
        if (!str.equalsIgnoreCase(BodyPartReference$1.startsWith(4, (startsWith3 * 2) % startsWith3 != 0 ? BodyPartReference$1.startsWith(123, "") : ""))) {
            return false;
        }
        // Toggling flips the current checkedState, so repeated toggles alternate between checked
        // and unchecked.
        this.checkView.setChecked(!this.checkView.checkedState);
        return true;
    }

    /**
     * Sets the indicator position from a configured attribute and falls back to a second computed
     * string.
     */
    @Override
    public void loadConfiguration() {
        String str;
        int endsWith = SecP192K1Field$1.endsWith();
        String startsWith = SecP192K1Field$1.endsWith((endsWith * 5) % endsWith == 0 ? "" : DVCSConstructionException$1.toString(26, ""), 3, 121);
        int endsWith2 = SecP192K1Field$1.endsWith();
        String startsWith2 = SecP192K1Field$1.endsWith((endsWith2 * 3) % endsWith2 == 0 ? "" : XorStrings.valueOf("", 124, 116), 5, 61);
        String resolveAttribute = resolveAttribute(startsWith);
        // Only a null result selects the fallback; an empty attribute string is still applied as
        // given.
        if (resolveAttribute != null) {
            str = resolveAttribute;
        } else {
            str = startsWith2;
        }
        ((CheckboxPresenterView) this.checkView).setIndicatorPosition(str);
    }

    /**
     * Reads attributes in a fixed order: indicator colour, background colour, border colour,
     * border width, then the checked, unchecked and count keys. The background colour has to come
     * before the border colour, because the border falls back to it.
     */
    @Override
    public void refreshState() {
        CheckboxPresenterView checkboxPresenterView = (CheckboxPresenterView) this.checkView;
        int startsWith = BodyPartReference$1.startsWith();
        String startsWith2 = BodyPartReference$1.startsWith(4, (startsWith * 5) % startsWith == 0 ? "" : DecryptingIdSource.decryptString(32, 11, ""));
        int startsWith3 = BodyPartReference$1.startsWith();
        checkboxPresenterView.setIndicatorColor(getColorOrDefault(startsWith2, BodyPartReference$1.startsWith(5, (startsWith3 * 2) % startsWith3 != 0 ? ConfigurationProcessor.xorChars(15, 48, "") : "")));
        int startsWith4 = BodyPartReference$1.startsWith();
        String startsWith5 = BodyPartReference$1.startsWith(4, (startsWith4 * 3) % startsWith4 == 0 ? "" : SecP192K1Field$1.endsWith("", 31, 45));
        int startsWith6 = BodyPartReference$1.startsWith();
        // The background colour is kept in defaultColor so that the border colour below can fall
        // back to it; it is unboxed on the next line.
        this.defaultColor = getColorOrDefault(startsWith5, BodyPartReference$1.startsWith(2, (startsWith6 * 5) % startsWith6 != 0 ? AppConfigUtils.xorShiftText(92, 91, "") : ""));
        ((CheckboxPresenterView) this.checkView).checkboxView.setBackgroundCheckColor(this.defaultColor.intValue());
        CheckboxPresenterView checkboxPresenterView2 = (CheckboxPresenterView) this.checkView;
        int startsWith7 = SecP192K1Field$1.endsWith();
        String startsWith8 = SecP192K1Field$1.endsWith((startsWith7 * 3) % startsWith7 != 0 ? DecryptingIdSource.decryptString(70, 105, "") : "", 3, 6);
        Integer num = this.defaultColor;
        num.intValue();
        // The border colour defaults to the background colour and is replaced only when the
        // attribute resolves to a non-null colour.
        Integer resolveIntAttribute = getColorAttribute(startsWith8);
        if (resolveIntAttribute != null) {
            num = resolveIntAttribute;
        }
        checkboxPresenterView2.setCheckBoxBorderColor(num.intValue());
        int nextRandomKey = AppConfigUtils.nextRandomKey();
        String xorShiftText = AppConfigUtils.xorShiftText(15, 4, (nextRandomKey * 5) % nextRandomKey == 0 ? "" : AppConfigUtils.xorShiftText(70, 64, ""));
        // The default border width is 6% of the indicator width. With a 20-pixel font the
        // indicator is int(20*1.2)=24 wide, which gives 1.44.
        float indicatorWidth = checkboxPresenterView2.getIndicatorWidth() * 0.06f;
        Float resolveFloatAttribute = getDimensionAttribute(xorShiftText);
        // A configured dimension overrides the computed default only when it resolves to non-null.
        if (resolveFloatAttribute != null) {
            indicatorWidth = resolveFloatAttribute.floatValue();
        }
        checkboxPresenterView2.setCheckboxBorder(indicatorWidth);
        int randomInt = DecryptingIdSource.randomInt();
        this.checkedValue = resolveAttribute(DecryptingIdSource.decryptString(10, 5, (randomInt * 3) % randomInt == 0 ? "" : XorStrings.valueOf("", 62, 18)));
        // The checked value also becomes the presenter's current value.
        this.value = this.checkedValue;
        int randomInt2 = DecryptingIdSource.randomInt();
        this.uncheckedValue = resolveAttribute(DecryptingIdSource.decryptString(27, 5, (randomInt2 * 2) % randomInt2 != 0 ? DVCSConstructionException$1.toString(26, "") : ""));
        int startsWith9 = DVCSConstructionException$1.toString_2();
        // Resolved last; it stays null when the attribute is absent, which turns off the count
        // write in onInitialCheckedApplied.
        this.countKey = resolveAttribute(DVCSConstructionException$1.toString(3, (startsWith9 * 2) % startsWith9 == 0 ? "" : ConfigurationProcessor.xorChars(45, 13, "")));
    }

    /**
     * Reports user interaction to AppContext on every call. It then dispatches checkedValue when z
     * is true, or uncheckedValue when z is false, with the current component records, and only
     * when that value is non-null and non-empty.
     */
    @Override
    public void setCheckedState(boolean z) {
        AppContext.getInstance().onUserInteraction();
        if (z) {
            if (this.checkedValue != null && !this.checkedValue.equals("")) {
                AppController appController = AppController.getInstance();
                ScreenRecord screenRecord = resolveComponents();
                String str = this.checkedValue;
                appController.dispatch(screenRecord, str, false);
                return;
            }
            return;
        }
        // An absent or empty unchecked value returns before the dispatch.
        if (this.uncheckedValue == null || this.uncheckedValue.equals("")) {
            return;
        }
        if (this.uncheckedValue != null && !this.uncheckedValue.equals("")) {
            AppController appController2 = AppController.getInstance();
            ScreenRecord screenRecord2 = resolveComponents();
            String str2 = this.uncheckedValue;
            appController2.dispatch(screenRecord2, str2, false);
        }
    }

    /**
     * Does nothing without a key. Otherwise it reads the string stored under key, lets valueCodec
     * apply this caption and checked state, and stores the joined result back under the same key.
     * If countKey is configured, it then stores the resulting list size there as a decimal string.
     */
    @Override
    public void onInitialCheckedApplied() {
        if (this.key != null) {
            String value = AppContext.getInstance().getValue(resolveComponents(), this.key);
            // Adds or removes this item's value from the stored list depending on the checked state.
            List<String> updateList = this.valueCodec.updateList(value, this.caption, ((CheckboxPresenterView) this.checkView).checkedState);
            String join = StringUtils.join(updateList);
            AppContext.getInstance().setValue(resolveComponents(), this.key, join);
            // The count comes from the updated list, so it reflects this box's change as well.
            int size = updateList.size();
            if (this.countKey != null) {
                AppContext.getInstance().setValue(resolveComponents(), this.countKey, String.valueOf(size));
            }
        }
    }

    public CheckboxPresenter(MainActivity context) {
        super(context);
    }

    @Override
    public void registerView() {
        // The base class registers first; if that leaves checkView null, no listener is added.
        super.registerView();
        if (this.checkView == null) {
            return;
        }
        ListenerRegistry listenerRegistry = ListenerRegistry.instance;
        int randomId = ConfigurationProcessor.randomId();
        String xorChars = ConfigurationProcessor.xorChars(4, 126, (randomId * 5) % randomId != 0 ? SecP192K1Field$1.endsWith("", 106, 110) : "");
        // Binds this component, an input adapter for it and the view under a listener name
        // computed at run time.
        listenerRegistry.addListener(xorChars, new ComponentBinding(this.component, new ComponentInputAdapter(this.component), this.checkView, 8));
    }

    @Override
    public void initAccessibilityHandler() {
        // Accessibility for this presenter goes through a TextViewDelegate wrapping state built
        // from this presenter.
        this.accessibilityHandler = new TextViewDelegate(new AccessibilityState(this));
    }

    @Override
    public View getAccessibleView() {
        // Accessibility focus lands on the drawn box rather than on the text label.
        return ((CheckboxPresenterView) this.checkView).getCheckboxView();
    }

    public String getCountKey() {
        return this.countKey;
    }

    @Override
    public List<View> getChildViews() {
        // Only the text view is reported as a child; the box itself is exposed through
        // getAccessibleView.
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(((CheckboxPresenterView) this.checkView).getTextView());
        return arrayList;
    }
}
