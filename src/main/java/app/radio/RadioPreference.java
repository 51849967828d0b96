package app.radio;

import app.measurement.BackoffPolicy;
import app.measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import app.session3.ListenerRegistry;

import app.display.ViewTags;

import app.config5.AppContext;

import app.accessibility4.TextViewDelegate;

import accessibility.AccessibilityState;

import android.view.View;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui5.AppController;
import app.ui5.ComponentBinding;
import app.ui5.MainActivity;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.security.AppConfigUtils;

import app.codec6.DecryptingIdSource;

import app.ui.configuration.ConfigurableCheckablePresenter;
import app.ui.configuration.CheckableView;
import app.ui.configuration.ComponentInputAdapter;

import app.screen2.ScreenRecord;

/**
 * Presenter that ties a RadioButtonWidget to configuration attributes and keeps radios in the same
 * group exclusive. refreshState reads colors, group name, default checked state and target
 * package; registerView adds a type-7 ComponentBinding to ListenerRegistry. When a radio becomes
 * checked, through setCheckedState(true) or applyInitialChecked, it walks a registry list and
 * unchecks other checked type-7 radios whose group matches ignoring case. setCheckedState then
 * notifies AppContext and dispatches to the target package if one is set.
 */
public final class RadioPreference extends ConfigurableCheckablePresenter<RadioButtonWidget> {
    public Boolean defaultChecked = null;
    public String groupName = null;
    public String targetPackage = null;
    /**
     * Built with 7, the same number as the binding type that registerView adds and the group loops
     * filter on.
     */
    public final BackoffPolicy groupLock = new BackoffPolicy(7);

    public RadioPreference(MainActivity activityController) {
        super(activityController);
    }

    @Override
    public final CheckableView createCheckView(MainActivity activityController) {
        return new RadioButtonWidget(activityController);
    }

    @Override
    public final boolean consumeInput(String newValue) {
        int seed = StringDecoder.seed();
        // Only an exact case-insensitive match of the fixed value checks the radio and reports the
        // input as consumed; any other string is refused.
        if (newValue.equalsIgnoreCase(StringDecoder.decode(25, 3, seed * 4 % seed == 0 ? "" : StringDecoder.decode(98, 40, "")))) {
            checkView.setChecked(true);
            return true;
        }
        return false;
    }

    @Override
    public final void applyInitialChecked() {
        super.applyInitialChecked();
        // Runs after the superclass applies the initial state; only a checked radio with a
        // non-empty group clears its peers. If several defaults share a group, the one applied
        // last stays checked.
        if (this.groupName != null && ((RadioButtonWidget) this.checkView).checkedState) {
            if (!this.groupName.equals("")) {
                String checkboxGroup = this.groupName;
                this.groupLock.getClass();
                ListenerRegistry registry = ListenerRegistry.instance;
                int seed = StringDecoder.seed();
                List listeners = registry.getListeners(StringDecoder.decode(117, 1, seed * 4 % seed == 0 ? "" : AppConfigUtils.xorShiftText(3, 86, "")));
                // Uncheck the other radios that share this group.
                if (listeners != null) {
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        ComponentBinding att = (ComponentBinding) it.next();
                        // Type 7 is the tag registerView gives radio bindings, so other component
                        // kinds in the list are skipped.
                        if (att.type == 7) {
                            // Maps the bound view back to its presenter; the cast assumes every
                            // type-7 binding belongs to a RadioPreference.
                            RadioPreference radioButtonPreference = (RadioPreference) ViewTags.getTagged(att.view);
                            // Skips itself so the radio that was just checked is not cleared.
                            if (radioButtonPreference != null && radioButtonPreference != this) {
                                // Groups compare ignoring case, so "Size" and "size" form one
                                // group; peers with no group are never touched.
                                if (((RadioButtonWidget) radioButtonPreference.checkView).checkedState && radioButtonPreference.groupName != null && radioButtonPreference.groupName.equalsIgnoreCase(checkboxGroup))
                                    radioButtonPreference.checkView.setChecked(false);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void loadConfiguration() {
        int startsWith = BodyPartReference$1.startsWith();
        String positionKey = BodyPartReference$1.startsWith(3, startsWith * 4 % startsWith == 0 ? "" : StringDecoder.decode(34, 59, ""));
        int startsWith1 = BodyPartReference$1.startsWith();
        String defaultPosition = BodyPartReference$1.startsWith(2, startsWith1 * 2 % startsWith1 == 0 ? "" : XorStrings.valueOf("", 44, 57));
        // Uses the configured position when present, otherwise the fixed default.
        String position = resolveAttribute(positionKey);
        if (position == null)
            position = defaultPosition;
        checkView.setIndicatorPosition(position);
    }

    @Override
    public final void refreshState() {
        RadioButtonWidget widget = checkView;
        int split = HashSP800DRBG$1.split();
        String indicatorColorKey = HashSP800DRBG$1.split(split * 4 % split != 0 ? XorStrings.valueOf("", 84, 10) : "", 3);
        int split1 = HashSP800DRBG$1.split();
        widget.setIndicatorColor(getColorOrDefault(indicatorColorKey, HashSP800DRBG$1.split(split1 * 2 % split1 == 0 ? "" : BodyPartReference$1.startsWith(23, ""), 3)));
        int split2 = HashSP800DRBG$1.split();
        String backgroundColorKey = HashSP800DRBG$1.split(split2 * 5 % split2 != 0 ? SecP192K1Field$1.endsWith("", 110, 15) : "", 5);
        int split3 = HashSP800DRBG$1.split();
        widget.setBackgroundRadioColor(getColorOrDefault(backgroundColorKey, HashSP800DRBG$1.split(split3 * 2 % split3 != 0 ? SecP192K1Field$1.endsWith("", 10, 61) : "", 3)));
        int endsWith = SecP192K1Field$1.endsWith();
        this.groupName = resolveAttribute(SecP192K1Field$1.endsWith(endsWith * 2 % endsWith != 0 ? ConfigurationProcessor.xorChars(26, 67, "") : "", 5, 48));
        // Mirrors the group name into the superclass field so both hold the same value.
        this.groupKey = this.groupName;
        int randomId = ConfigurationProcessor.randomId();
        // A missing attribute yields FALSE, so radios start unchecked unless configured otherwise.
        this.defaultChecked = resolveBoolean(ConfigurationProcessor.xorChars(5, 13, randomId * 4 % randomId == 0 ? "" : DVCSConstructionException$1.toString(18, "")), Boolean.FALSE);
        int valueOf = XorStrings.valueOf();
        this.targetPackage = resolveAttribute(XorStrings.valueOf(valueOf * 5 % valueOf == 0 ? "" : DecryptingIdSource.decryptString(73, 77, ""), 8, 4));
    }

    @Override
    public final void setCheckedState(boolean event) {
        // Only a transition to checked does anything; unchecking, including by a peer, neither
        // notifies nor dispatches.
        if (event) {
            if (this.groupName != null && !this.groupName.equals("")) {
                String checkboxGroup = this.groupName;
                this.groupLock.getClass();
                ListenerRegistry registry = ListenerRegistry.instance;
                int seed = StringDecoder.seed();
                List listeners = registry.getListeners(StringDecoder.decode(117, 1, seed * 4 % seed == 0 ? "" : AppConfigUtils.xorShiftText(3, 86, "")));
                // Uncheck the other radios that share this group.
                if (listeners != null) {
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        ComponentBinding att = (ComponentBinding) it.next();
                        if (att.type == 7) {
                            RadioPreference radioButtonPreference = (RadioPreference) ViewTags.getTagged(att.view);
                            if (radioButtonPreference != null && radioButtonPreference != this) {
                                if (((RadioButtonWidget) radioButtonPreference.checkView).checkedState && radioButtonPreference.groupName != null && radioButtonPreference.groupName.equalsIgnoreCase(checkboxGroup))
                                    radioButtonPreference.checkView.setChecked(false);
                            }
                        }
                    }
                }
            }
            // Interaction is reported before the dispatch, and also when no target package is set.
            AppContext.getInstance().onUserInteraction();
            if (this.targetPackage != null && !this.targetPackage.equals(""))
                AppController.getInstance().dispatch(resolveComponents(), this.targetPackage, false);
        }
    }

    @Override
    public final void onInitialCheckedApplied() {
        // Runs only for a checked radio with a tooltip. It copies that variable's value into the
        // help variable after a round trip through parseInt. For example, "007" is stored as "7".
        if (this.tooltipText != null && ((RadioButtonWidget) this.checkView).checkedState) {
            AppContext appContext = AppContext.getInstance();
            ScreenRecord screen = resolveComponents();
            String tooltip = this.tooltipText;
            String help = this.helpText;
            int actionId;
            try {
                actionId = Integer.parseInt(appContext.getValue(screen, tooltip));
            } catch (IllegalArgumentException e) {
                return;
            }
            appContext.setVariable(screen, String.valueOf(actionId), help);
        }
    }

    @Override
    public final List<View> getChildViews() {
        // Returns a new one-element list holding only the label view; the indicator is exposed
        // separately through getAccessibleView.
        List<View> viewList = new ArrayList<>();
        viewList.add(((CheckableView) this.checkView).getTextView());
        return viewList;
    }

    @Override
    public final View getAccessibleView() {
        // The accessible view is the drawn indicator, not the label.
        return ((RadioButtonWidget) this.checkView).getRadioView();
    }

    @Override
    public final void registerView() {
        super.registerView();
        // A binding is registered only when the widget exists; type 7 is what the group loops
        // filter on.
        if (this.checkView != null) {
            ListenerRegistry registry = ListenerRegistry.instance;
            int split = HashSP800DRBG$1.split();
            registry.addListener(HashSP800DRBG$1.split(split * 5 % split != 0 ? BodyPartReference$1.startsWith(33, "") : "", 2), new ComponentBinding(this.component, new ComponentInputAdapter(this.component), this.checkView, 7));
        }
    }

    @Override
    public final void initAccessibilityHandler() {
        this.accessibilityHandler = new TextViewDelegate(new AccessibilityState(this));
    }
}
