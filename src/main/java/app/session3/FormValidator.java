/*
 * Checks every component bound to one form and then either reports the problems or, when all
 * checks pass, writes the entered values into screen variables. A component belongs to the form
 * when its binding's formId equals the given string, ignoring case. validateAndReport walks
 * ListenerRegistry.instance twice. The first pass records per-field messages in a Hashtable keyed
 * by name, files those names by numeric priority in a TreeMap through addToGroup, and tallies
 * checkbox and radio/switch groups so they can be judged after the pass. A failure builds a
 * summary toast in ascending priority order; success runs the second pass, which stores values
 * through AppContext and hides the soft keyboard for text inputs. isNoneMarker and isDefaultMarker
 * compare SettingsLoader.token with fixed strings to decide whether text-input errors go onto the
 * field, into the toast, or both.
 */
package app.session3;

import app.measurement.AppInfoProvider;
import app.measurement.ConfigurationProcessor;
import app.measurement.FlagSupplier;
import app.measurement.StringDecoder;

import app.layout2.TextInputView;

import app.screen.InputFieldComponent;
import app.screen.InputHolder;

import app.codec2.SettingsLoader;
import app.codec6.DecryptingIdSource;
import app.config5.AppContext;
import app.config9.ConfigSource;
import app.display.ViewTags;
import app.expression.lookup.LogLevel3;
import app.format.ObjectFormatter;
import app.radio.RadioButtonWidget;
import app.radio.RadioPreference;
import app.regex.CompiledPattern;
import app.regex.PatternMatcher;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;
import app.textinput.CharCursor;
import app.toggle.ToggleBoxController;
import app.toggle.ToggleSwitchView;
import app.ui.configuration.CheckableView;
import app.ui.configuration.ComponentInputAdapter;
import app.ui.configuration.ConfigurableCheckablePresenter;
import app.ui5.AppController;
import app.ui5.ComponentBinding;
import checkbox.CheckboxPresenter;
import checkbox.CheckboxPresenterView;
import logging.LogHub;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentInputInterface;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTHidden;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTInput;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTRadioButton;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Validates the components bound to a form. Errors are reported on the fields
 * and in a toast; when everything is valid the values are stored as screen variables.
 */
public final class FormValidator {
    /**
     * Appends key to the list stored under priority, creating the list on first use. A null
     * priority drops the key, so it never appears in the toast lines built from these groups.
     * Example: keys a, b, c with priorities 2, 0, 2 give {0=[b], 2=[a, c]}, and the TreeMap yields
     * 0 before 2. Duplicate keys are not filtered, so a name added twice is listed twice.
     */
    public static void addToGroup(Integer priority, String key, TreeMap<Integer, ArrayList<String>> groups) {
        if (priority != null) {
            if (!groups.containsKey(priority)) {
                groups.put(priority, new ArrayList<>());
            }
            groups.get(priority).add(key);
        }
    }

    /**
     * Returns true when str is null or equals either of two strings produced by
     * DecryptingIdSource.decryptString, and false for any other value. The argument passed to each
     * decryptString call is chosen by a ternary on a value from DecryptingIdSource.randomInt(),
     * picking either the empty literal or a StringDecoder result. validateAndReport passes
     * SettingsLoader.token here to decide whether errors are recorded for the summary toast and
     * whether that toast is shown.
     */
    public static boolean isDefaultMarker(String str) {
        if (str != null) {
            int seed = DecryptingIdSource.randomInt();
            // The first candidate is compared first; a match skips the second check and falls
            // through to return true.
            if (!str.equals(DecryptingIdSource.decryptString(86, 3,
                    seed * 3 % seed != 0 ? StringDecoder.decode(119, 21, "") : ""))) {
                // This second candidate is reached only when the first one differs, and failing it
                // as well is the only path to false.
                int seed2 = DecryptingIdSource.randomInt();
                if (!str.equals(DecryptingIdSource.decryptString(70, 4,
                        seed2 * 5 % seed2 != 0 ? StringDecoder.decode(75, 92, "") : ""))) {
                    return false;
                }
            }
        }
        // Reached for a null str or for a match with either candidate.
        return true;
    }

    /**
     * Follows the same pattern as isDefaultMarker, but the candidates come from
     * ConfigurationProcessor.xorChars: a null str or a match with either candidate gives true. In
     * validateAndReport a true result means text-input errors are shown directly on the
     * TextInputView through setError. Both marker checks accept null, so a null token turns on the
     * inline errors and the toast together.
     */
    public static boolean isNoneMarker(String str) {
        if (str != null) {
            int seed = ConfigurationProcessor.randomId();
            if (!str.equals(ConfigurationProcessor.xorChars(1, 63,
                    seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.split("", 1)))) {
                // Checked only after the first candidate has differed from str.
                int seed2 = ConfigurationProcessor.randomId();
                if (!str.equals(ConfigurationProcessor.xorChars(1, 22,
                        seed2 * 5 % seed2 == 0 ? "" : ConfigurationProcessor.xorChars(30, 34, "")))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Validates the form named by str and returns true when nothing failed. Bindings are matched
     * on formId with equalsIgnoreCase, so ids that differ only in case name the same form. A null
     * str skips both validation and storage and returns true. context is used for the toast and
     * for the input-method service lookup. source only decides which screen record the attribute
     * expansions and stored variables use. On failure, errors may be set on views and a toast
     * shown; on success, screen variables are written.
     */
    public static boolean validateAndReport(Context context, ConfigSource source, String str) {
        // Fallback priority for any error whose priority attribute is missing or not an integer,
        // so such errors are grouped under 0 in the toast. A field with priority -1 is therefore
        // listed ahead of them.
        Integer lowestPriority = 0;
        ScreenRecord screen;
        // A screen is looked up only for a non-null source whose isEnabled() is false. For a null
        // or enabled source, screen stays null, and every encodeWithParams and setVariable call
        // below receives null.
        if (source != null && !source.isEnabled()) {
            ConfigSource effectiveSource;
            // When the source reports isReady(), the screen is resolved from
            // NavigationStack.currentContext instead of the source itself; findScreen receives
            // null if that context is null.
            if (source.isReady()) {
                effectiveSource = NavigationStack.currentContext;
            } else {
                effectiveSource = source;
            }
            screen = ScreenRecord.findScreen(effectiveSource != null ? effectiveSource.getName() : null);
        } else {
            screen = null;
        }
        // This key enumeration is used up by the first pass, and an Enumeration cannot be rewound,
        // so the storage pass on success takes a fresh one.
        Enumeration<String> keys = ListenerRegistry.instance.keys();
        // The token is read once and reused for every isNoneMarker and isDefaultMarker decision,
        // including whether the toast is shown.
        String token = SettingsLoader.token;
        // Maps a field or group name to its message. A later error under the same name replaces
        // the earlier text, while priorityGroups keeps both entries, so the toast then prints that
        // name twice, each time with the newest message.
        Hashtable errors = new Hashtable<>();
        // Maps each priority to names in the order their errors were recorded; iterating the
        // TreeMap gives ascending priorities for the toast.
        TreeMap<Integer, ArrayList<String>> priorityGroups = new TreeMap<>();
        boolean valid;
        if (str != null) {
            // The checkbox groups of type 5 are keyed by groupKey. For each group these tables
            // hold whether any required member is checked, the label used in its message, and its
            // priority. A group is judged only after every binding has been seen, because one
            // checked member is enough to satisfy it.
            Hashtable checkboxChecked = new Hashtable<>();
            Hashtable checkboxNames = new Hashtable<>();
            Hashtable checkboxPriorities = new Hashtable<>();
            // These three tables do the same bookkeeping for types 6 and 7. Both types write into
            // them, so a switch and a radio button with the same groupKey count as one group.
            Hashtable groupChecked = new Hashtable<>();
            Hashtable groupNames = new Hashtable<>();
            Hashtable groupPriorities = new Hashtable<>();
            AppController controller = AppController.getInstance();
            int guard = HashSP800DRBG$1.split();
            String defaultMessageKey;
            if (guard * 5 % guard != 0) {
                defaultMessageKey = BodyPartReference$1.startsWith(99, "");
            } else {
                defaultMessageKey = "";
            }
            // Fallback error text for hidden and text fields whose message attribute is absent,
            // looked up once through AppController.lookupString.
            String defaultErrorMessage = controller.lookupString(HashSP800DRBG$1.split(defaultMessageKey, 2));
            // Starts true and is only ever cleared: any one failing field, or later any
            // unsatisfied group, makes the whole form invalid.
            valid = true;
            while (keys.hasMoreElements()) {
                String key = keys.nextElement();
                // One registry key can carry several bindings, and the formId test below skips
                // those belonging to other forms.
                List<ComponentBinding> bindings = ListenerRegistry.instance.getListeners(key);
                if (bindings != null) {
                    for (ComponentBinding binding : bindings) {
                        String bindingForm = binding.formId;
                        View view = binding.view;
                        ConfigurationVisualComponentInputInterface input = binding.input;
                        // formId is compared with str ignoring case; a binding with a null formId
                        // is never part of any form.
                        if (bindingForm != null && bindingForm.equalsIgnoreCase(str)) {
                            int type = binding.type;
                            String syntaxErrorSeed = "";
                            String patternSeed = "";
                            String markerSeed = "";
                            String prioritySeed = "";
                            String altPrioritySeed = "";
                            // Types 0 and 1 go to the text-input branch below. Case 4 reads an
                            // InputHolder.Entry. Cases 5 and 8 use a CheckboxPresenter tag, 6 and
                            // 7 a RadioPreference tag, and 9 a ToggleBoxController tag. Types 8
                            // and 9, and any type not listed, add no errors here.
                            if (type != 0 && type != 1) {
                                String checkboxPrioritySeed = "";
                                switch (type) {
                                    // Here the value comes from an InputHolder.Entry view. Unlike
                                    // text inputs, errors in this case are recorded for the toast
                                    // whatever the token is, and no setError is called on the
                                    // view.
                                    case 4:
                                        {
                                            // hidden field
                                            ConfigurationVisualComponent component = (ConfigurationVisualComponentVTHidden) input;
                                            int nameGuard = HashSP800DRBG$1.split();
                                            // The name used in messages and as the errors key
                                            // comes from a component attribute, expanded with
                                            // encodeWithParams for the resolved screen.
                                            String fieldName = AppConfigUtils.encodeWithParams(screen,
                                                    component.getAttribute(HashSP800DRBG$1.split(nameGuard * 4 % nameGuard
                                                    != 0 ? DecryptingIdSource.decryptString(67, 92, "") : "", 2)), null);
                                            // The value is read from the entry's value field and
                                            // read again below for the pattern check.
                                            InputHolder.Entry entry = (InputHolder.Entry) view;
                                            String value = entry.value;
                                            ConfigurationVisualComponent component1 = (ConfigurationVisualComponentVTHidden) input;
                                            int messageGuard = HashSP800DRBG$1.split();
                                            // Per-field message for a pattern mismatch; when the
                                            // attribute is absent it falls back to
                                            // defaultErrorMessage before expansion.
                                            String messageAttribute = component1.getAttribute(HashSP800DRBG$1.split(messageGuard * 2
                                                    % messageGuard != 0 ? HashSP800DRBG$1.split("", 53)
                                                    : "", 5));
                                            if (messageAttribute == null) {
                                                messageAttribute = defaultErrorMessage;
                                            }
                                            String invalidMessage = AppConfigUtils.encodeWithParams(screen, messageAttribute, null);
                                            ConfigurationVisualComponent component2 = (ConfigurationVisualComponentVTHidden) input;
                                            int requiredGuard = HashSP800DRBG$1.split();
                                            String requiredKey;
                                            if (requiredGuard * 5 % requiredGuard == 0) {
                                                requiredKey = "";
                                            } else {
                                                requiredKey = AppConfigUtils.xorShiftText(13, 54, "");
                                            }
                                            // Requirement attribute; when it is absent, a default
                                            // string from HashSP800DRBG$1.split is substituted
                                            // before expansion.
                                            String requiredAttribute = component2.getAttribute(HashSP800DRBG$1.split(requiredKey, 3));
                                            if (requiredAttribute == null) {
                                                int markerGuard = HashSP800DRBG$1.split();
                                                if (markerGuard * 3 % markerGuard != 0) {
                                                    markerSeed = BodyPartReference$1.startsWith(68, "");
                                                }
                                                requiredAttribute = HashSP800DRBG$1.split(markerSeed, 6);
                                            }
                                            // The requirement text is expanded with
                                            // encodeWithParams before the comparison, so the
                                            // comparison sees the expanded text rather than the
                                            // raw attribute.
                                            String required = AppConfigUtils.encodeWithParams(screen, requiredAttribute, null);
                                            int optionalGuard = HashSP800DRBG$1.split();
                                            // The field counts as required unless the expanded
                                            // requirement text equals, ignoring case, a fixed
                                            // string from HashSP800DRBG$1.split; only a required
                                            // field can fail for being empty.
                                            if (!required.equalsIgnoreCase(HashSP800DRBG$1.split(optionalGuard * 4 % optionalGuard == 0
                                                    ? "" : ConfigurationProcessor.xorChars(110, 96, ""), 4))) {
                                                String current = entry.value;
                                                // Blank means null, empty, or whitespace only after
                                                // trim(), so a value of two spaces fails a required
                                                // field.
                                                if (current == null || current.trim().length() == 0) {
                                                    AppController appController = AppController.getInstance();
                                                    int templateGuard = HashSP800DRBG$1.split();
                                                    String template = appController.lookupString(HashSP800DRBG$1.split(templateGuard * 2 % templateGuard != 0
                                                            ? DVCSConstructionException$1.toString(123,
                                                            "")
                                                            : "", 5));
                                                    int placeholderGuard = HashSP800DRBG$1.split();
                                                    // String.replaceAll treats the placeholder as a
                                                    // regular expression and the field name as a
                                                    // replacement string, in which backslash and dollar
                                                    // sign have special meaning.
                                                    String requiredMessage = template.replaceAll(HashSP800DRBG$1.split(placeholderGuard * 5
                                                            % placeholderGuard == 0 ? ""
                                                            : ConfigurationProcessor.xorChars(27, 39, ""),
                                                            3), fieldName);
                                                    ConfigurationVisualComponent component3 = (ConfigurationVisualComponentVTHidden) input;
                                                    int priorityGuard = HashSP800DRBG$1.split();
                                                    String priorityKey;
                                                    if (priorityGuard * 5 % priorityGuard == 0) {
                                                        priorityKey = "";
                                                    } else {
                                                        priorityKey = DecryptingIdSource.decryptString(122, 56, "");
                                                    }
                                                    String priorityAttribute = component3.getAttribute(HashSP800DRBG$1.split(priorityKey,
                                                            5));
                                                    Integer priority;
                                                    // A missing or non-numeric priority attribute makes
                                                    // parseInt throw; the exception is logged and the
                                                    // error is grouped under lowestPriority. Example:
                                                    // "3" groups under 3, while "high" or null groups
                                                    // under 0.
                                                    try {
                                                        priority = Integer.parseInt(priorityAttribute);
                                                    } catch (Exception e) {
                                                        LogHub.instance.log(e, LogLevel3.DEFAULT);
                                                        priority = lowestPriority;
                                                    }
                                                    // The error is recorded without consulting
                                                    // isDefaultMarker, unlike the text-input branch.
                                                    addToGroup(priority, fieldName, priorityGroups);
                                                    errors.put(fieldName, requiredMessage);
                                                    valid = false;
                                                }
                                            }
                                            // The pattern check runs only for non-blank values,
                                            // while the required error needs a blank one, so a
                                            // hidden field gets at most one of the two errors.
                                            String entryValue = entry.value;
                                            if (entryValue != null && entryValue.trim().length() != 0) {
                                                ConfigurationVisualComponent component3 = (ConfigurationVisualComponentVTHidden) input;
                                                int patternGuard = HashSP800DRBG$1.split();
                                                if (patternGuard * 3 % patternGuard != 0) {
                                                    patternSeed = StringDecoder.decode(10, 82, "");
                                                }
                                                String patternAttribute = component3.getAttribute(HashSP800DRBG$1.split(patternSeed, 5));
                                                // Without a pattern attribute, any non-blank value
                                                // is accepted.
                                                if (patternAttribute != null) {
                                                    String pattern = AppConfigUtils.encodeWithParams(screen, patternAttribute, null);
                                                    boolean matches;
                                                    // The labelled blocks let each outcome assign
                                                    // matches exactly once. Each break evaluate leaves
                                                    // with false; leaving the matched block, or the scan
                                                    // block inside it, falls through to matches = true.
                                                    evaluate: {
                                                        try {
                                                            // PatternMatcher compiles the expanded pattern. A
                                                            // null compiled pattern leads to raiseSyntaxError,
                                                            // and if that returns, throw null raises a
                                                            // NullPointerException. Either way control reaches
                                                            // the catch below and its String.matches fallback.
                                                            PatternMatcher matcher = new PatternMatcher(pattern);
                                                            CharCursor cursor = new CharCursor(value);
                                                            CompiledPattern compiled = matcher.pattern;
                                                            if (compiled == null) {
                                                                int errorGuard = DVCSConstructionException$1.toString_2();
                                                                if (errorGuard * 3 % errorGuard != 0) {
                                                                    syntaxErrorSeed = ConfigurationProcessor.xorChars(97, 76, "");
                                                                }
                                                                PatternMatcher.raiseSyntaxError(DVCSConstructionException$1.toString(3, syntaxErrorSeed));
                                                                throw null;
                                                            }
                                                            matcher.input = cursor;
                                                            matched: {
                                                                scan: {
                                                                    // When bit 2 of the compiled flags is set, only a
                                                                    // match starting at index 0 is tried. Otherwise
                                                                    // every start position is scanned, so the pattern
                                                                    // may match inside the value rather than spanning
                                                                    // all of it.
                                                                    if ((compiled.flags & 2) != 2) {
                                                                        char[] prefix = compiled.prefix;
                                                                        if (prefix == null) {
                                                                            // With no literal prefix, matchesAt is tried at each
                                                                            // start index until cursor.isEnd(i - 1) reports
                                                                            // true. The first success leaves the scan block and
                                                                            // sets matches to true.
                                                                            for (int i = 0; !cursor.isEnd(i - 1); i++) {
                                                                                if (matcher.matchesAt(i)) {
                                                                                    break scan;
                                                                                }
                                                                            }
                                                                            matches = false;
                                                                            break evaluate;
                                                                        }
                                                                        // look for the literal prefix before trying a full match
                                                                        for (int i = 0; !cursor.isEnd(prefix.length + i - 1); i++) {
                                                                            // For each start i, prefix characters are compared
                                                                            // with compareChars until one differs or the last
                                                                            // one has matched; next equals prefix.length only
                                                                            // after a full prefix match. Example with prefix
                                                                            // "ab" and value "xxab": i = 0 stops at 'x' with
                                                                            // next 1, so matchesAt is skipped. At i = 2, 'a' and
                                                                            // then 'b' match, next reaches 2, and matchesAt(2)
                                                                            // decides.
                                                                            int position = i;
                                                                            int index = 0;
                                                                            int next;
                                                                            while (true) {
                                                                                int following = position + 1;
                                                                                char charAt = cursor.text.charAt(position);
                                                                                next = index + 1;
                                                                                if (PatternMatcher.compareChars(charAt, prefix[index], false) != 0
                                                                                        || next >= prefix.length) {
                                                                                    break;
                                                                                }
                                                                                index = next;
                                                                                position = following;
                                                                            }
                                                                            // The cheap prefix test filters start positions, so
                                                                            // the full matchesAt runs only where the literal
                                                                            // prefix occurs.
                                                                            if (next == prefix.length && matcher.matchesAt(i)) {
                                                                                break matched;
                                                                            }
                                                                        }
                                                                        // No start position passed both the prefix test and
                                                                        // matchesAt.
                                                                        matches = false;
                                                                        break evaluate;
                                                                    }
                                                                    // Anchored case: a single attempt at index 0.
                                                                    if (!matcher.matchesAt(0)) {
                                                                        matches = false;
                                                                        break evaluate;
                                                                    }
                                                                }
                                                            }
                                                            matches = true;
                                                        } catch (Exception e) {
                                                            LogHub.instance.log(e, LogLevel3.DEFAULT);
                                                            try {
                                                                matches = value.matches(pattern);
                                                            } catch (Exception inner) {
                                                                LogHub.instance.log(inner, LogLevel3.DEFAULT);
                                                                matches = false;
                                                            }
                                                        }
                                                    }
                                                    // A mismatch stores invalidMessage, the
                                                    // attribute-based or default text, rather than the
                                                    // required message.
                                                    if (!matches) {
                                                        ConfigurationVisualComponent component4 = (ConfigurationVisualComponentVTHidden) input;
                                                        int priorityGuard = HashSP800DRBG$1.split();
                                                        // Priority is handled as in the required branch:
                                                        // missing or unparseable text falls back to
                                                        // lowestPriority.
                                                        String priorityAttribute = component4.getAttribute(HashSP800DRBG$1.split(priorityGuard
                                                                * 5 % priorityGuard != 0 ? StringDecoder.decode(33, 33, "")
                                                                : "", 5));
                                                        Integer priority;
                                                        try {
                                                            priority = Integer.parseInt(priorityAttribute);
                                                        } catch (Exception e) {
                                                            LogHub.instance.log(e, LogLevel3.DEFAULT);
                                                            priority = lowestPriority;
                                                        }
                                                        errors.put(fieldName, invalidMessage);
                                                        addToGroup(priority, fieldName, priorityGroups);
                                                        valid = false;
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    case 5:
                                        {
                                            // The presenter is fetched from the view through
                                            // ViewTags, and an untagged view is ignored. Only
                                            // required checkboxes with a non-empty groupKey take
                                            // part in the group tally.
                                            CheckboxPresenter toggle = (CheckboxPresenter) ViewTags.getTagged(view);
                                            if (toggle != null) {
                                                String label = toggle.label;
                                                String groupKey = toggle.groupKey;
                                                CheckboxPresenterView checkbox = (CheckboxPresenterView) view;
                                                // The group entry is written when the group is first
                                                // seen, or when it is stored as unchecked and this
                                                // member is checked; once true, it never reverts.
                                                // Example: members unchecked, checked, unchecked
                                                // store false, then true, and the third is skipped.
                                                // The group passes and keeps the second member's
                                                // label and priority.
                                                if (toggle.required && !groupKey.equals("") && (!checkboxChecked.containsKey(groupKey)
                                                        || !(Boolean) checkboxChecked.get(groupKey) && checkbox.isChecked())) {
                                                    checkboxChecked.put(groupKey, checkbox.isChecked());
                                                    checkboxNames.put(groupKey, label);
                                                    ConfigurationVisualComponent component = (ConfigurationVisualComponentVTCheckbox) input;
                                                    int priorityGuard = HashSP800DRBG$1.split();
                                                    if (priorityGuard * 3 % priorityGuard != 0) {
                                                        checkboxPrioritySeed = SignerLocation$1.lastIndexOf("", 8);
                                                    }
                                                    // An Integer.MIN_VALUE result from parseIntSafe is
                                                    // mapped to 0, the same value as the lowestPriority
                                                    // fallback used for fields.
                                                    int priority = FlagSupplier.parseIntSafe(component.getAttribute(HashSP800DRBG$1.split(checkboxPrioritySeed,
                                                            5)));
                                                    if (priority == Integer.MIN_VALUE) {
                                                        priority = 0;
                                                    }
                                                    checkboxPriorities.put(groupKey, priority);
                                                }
                                            }
                                            break;
                                        }
                                    case 6:
                                        {
                                            // Presenter tied to a CheckableView. It uses the same
                                            // first-seen-or-upgrade rule as checkboxes but writes
                                            // into the shared radio group tables.
                                            RadioPreference switchComponent = (RadioPreference) ViewTags.getTagged(view);
                                            if (switchComponent != null) {
                                                String label = switchComponent.label;
                                                CheckableView button = (CheckableView) view;
                                                if (switchComponent.required) {
                                                    String groupKey = switchComponent.groupKey;
                                                    if (!groupKey.equals("") && (!groupChecked.containsKey(groupKey)
                                                            || !(Boolean) groupChecked.get(groupKey) && button.isChecked())) {
                                                        groupChecked.put(groupKey, button.isChecked());
                                                        groupNames.put(groupKey, label);
                                                        ConfigurationVisualComponent component = (ConfigurationVisualComponentVTRadioButton) input;
                                                        int priorityGuard = HashSP800DRBG$1.split();
                                                        if (priorityGuard * 5 % priorityGuard != 0) {
                                                            prioritySeed = SecP192K1Field$1.endsWith("",
                                                                    12, 45);
                                                        }
                                                        String attribute = component.getAttribute(HashSP800DRBG$1.split(prioritySeed,
                                                                4));
                                                        // Priority is stored only when the attribute exists.
                                                        // Without it the group has no groupPriorities entry,
                                                        // and addToGroup later receives null, so a failing
                                                        // group still invalidates the form but is left out
                                                        // of the toast lines.
                                                        if (attribute != null) {
                                                            int parseInt = Integer.parseInt(attribute);
                                                            if (parseInt == Integer.MIN_VALUE) {
                                                                parseInt = 0;
                                                            }
                                                            groupPriorities.put(groupKey, parseInt);
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    case 7:
                                        {
                                            // Same steps as the switch case, including the shared
                                            // tables. It differs only in reading checkedState from
                                            // the RadioButtonWidget and fetching the priority
                                            // attribute through the adapter's component.
                                            RadioPreference radio = (RadioPreference) ViewTags.getTagged(view);
                                            if (radio != null) {
                                                String label = radio.label;
                                                CheckableView radioView = (RadioButtonWidget) view;
                                                if (radio.required) {
                                                    String groupKey = radio.groupKey;
                                                    if (!groupKey.equals("") && (!groupChecked.containsKey(groupKey)
                                                            || !(Boolean) groupChecked.get(groupKey) && radioView.checkedState)) {
                                                        groupChecked.put(groupKey, radioView.checkedState);
                                                        groupNames.put(groupKey, label);
                                                        ComponentInputAdapter adapter = (ComponentInputAdapter) input;
                                                        int priorityGuard = HashSP800DRBG$1.split();
                                                        if (priorityGuard * 4 % priorityGuard != 0) {
                                                            altPrioritySeed = AppConfigUtils.xorShiftText(125, 21,
                                                                    "");
                                                        }
                                                        String priorityKey = HashSP800DRBG$1.split(altPrioritySeed, 3);
                                                        String attribute = adapter.component.getAttribute(priorityKey);
                                                        if (attribute != null) {
                                                            int parseInt = Integer.parseInt(attribute);
                                                            if (parseInt == Integer.MIN_VALUE) {
                                                                parseInt = 0;
                                                            }
                                                            groupPriorities.put(groupKey, parseInt);
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    case 8:
                                        // Types 8 and 9 only look up the tag here and never add
                                        // errors; their values are collected in the storage pass.
                                        if ((CheckboxPresenter) ViewTags.getTagged(view) != null) {
                                            CheckboxPresenterView checkboxView = (CheckboxPresenterView) view;
                                        }
                                        break;
                                    case 9:
                                        if ((ToggleBoxController) ViewTags.getTagged(view) != null) {
                                            ToggleSwitchView toggleView = (ToggleSwitchView) view;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                // text input
                                TextInputView textInput = (TextInputView) view;
                                // Text input of type 0 or 1. The field name is the
                                // InputFieldComponent valueTemplate, used unexpanded, when it is
                                // set; otherwise it is the component attribute expanded with
                                // encodeWithParams.
                                String fieldName;
                                if (textInput.getVTUIComponent() instanceof InputFieldComponent
                                        && ((InputFieldComponent) textInput.getVTUIComponent()).valueTemplate != null) {
                                    fieldName = ((InputFieldComponent) textInput.getVTUIComponent()).valueTemplate;
                                } else {
                                    ConfigurationVisualComponent component = (ConfigurationVisualComponentVTInput) input;
                                    int nameGuard = HashSP800DRBG$1.split();
                                    fieldName = AppConfigUtils.encodeWithParams(screen,
                                            component.getAttribute(HashSP800DRBG$1.split(nameGuard * 3 % nameGuard != 0
                                            ? XorStrings.valueOf("",
                                            31, 46) : "", 5)), null);
                                }
                                // The current text is read here for the pattern check, while
                                // emptiness is judged separately by isInputEmpty.
                                String currentText = ((InputFieldComponent) textInput.getVTUIComponent()).getCurrentText();
                                ConfigurationVisualComponent component = (ConfigurationVisualComponentVTInput) input;
                                int messageGuard = HashSP800DRBG$1.split();
                                String messageAttribute = component.getAttribute(HashSP800DRBG$1.split(messageGuard * 5 % messageGuard == 0
                                        ? "" : StringDecoder.decode(124, 27, ""), 3));
                                if (messageAttribute == null) {
                                    messageAttribute = defaultErrorMessage;
                                }
                                // Message for pattern mismatches, defaulting to
                                // defaultErrorMessage when the attribute is absent.
                                String invalidMessage = AppConfigUtils.encodeWithParams(screen, messageAttribute, null);
                                ConfigurationVisualComponent component1 = (ConfigurationVisualComponentVTInput) input;
                                int requiredGuard = HashSP800DRBG$1.split();
                                String requiredAttribute = component1.getAttribute(HashSP800DRBG$1.split(requiredGuard * 4 % requiredGuard
                                        == 0 ? "" : SignerLocation$1.lastIndexOf("", 62), 4));
                                // A missing requirement attribute gets a default from
                                // HashSP800DRBG$1.split, as for hidden fields.
                                if (requiredAttribute == null) {
                                    int defaultGuard = HashSP800DRBG$1.split();
                                    requiredAttribute = HashSP800DRBG$1.split(defaultGuard * 5 % defaultGuard != 0
                                            ? HashSP800DRBG$1.split("",
                                            121) : "", 2);
                                }
                                // The requirement text is expanded twice: first with the
                                // component's pageContext when it has one, then again with a null
                                // context.
                                String required = AppConfigUtils.encodeWithParams(screen,
                                        textInput.getVTUIComponent().pageContext != null
                                        ? AppConfigUtils.encodeWithParams(screen, requiredAttribute, textInput.getVTUIComponent().pageContext)
                                        : AppConfigUtils.encodeWithParams(screen, requiredAttribute, null), null);
                                int markerGuard = HashSP800DRBG$1.split();
                                if (markerGuard * 2 % markerGuard != 0) {
                                    markerSeed = BodyPartReference$1.startsWith(37, "");
                                }
                                // The field is required unless the expanded text equals the fixed
                                // marker ignoring case; emptiness comes from the component's
                                // isInputEmpty.
                                if (!required.equalsIgnoreCase(HashSP800DRBG$1.split(markerSeed, 6))
                                        && ((InputFieldComponent) textInput.getVTUIComponent()).isInputEmpty()) {
                                    // required field left empty
                                    AppController appController = AppController.getInstance();
                                    int templateGuard = HashSP800DRBG$1.split();
                                    String template = appController.lookupString(HashSP800DRBG$1.split(templateGuard * 4 % templateGuard == 0
                                            ? ""
                                            : StringDecoder.decode(60, 98, ""), 2));
                                    int placeholderGuard = HashSP800DRBG$1.split();
                                    String requiredMessage = template.replaceAll(HashSP800DRBG$1.split(placeholderGuard * 3 % placeholderGuard != 0
                                            ? StringDecoder.decode(59, 47, "") : "", 5), fieldName);
                                    // The token decides where the error goes: isNoneMarker puts it
                                    // on the field through setError, and isDefaultMarker records
                                    // it for the toast. A null token does both. Whatever the
                                    // token, valid is cleared after this branch.
                                    if (isNoneMarker(token)) {
                                        ((TextInputView) view).setError(requiredMessage);
                                    }
                                    if (isDefaultMarker(token)) {
                                        ConfigurationVisualComponent component2 = (ConfigurationVisualComponentVTInput) input;
                                        int priorityGuard = HashSP800DRBG$1.split();
                                        if (priorityGuard * 3 % priorityGuard != 0) {
                                            prioritySeed = DecryptingIdSource.decryptString(105, 39, "");
                                        }
                                        String priorityAttribute = component2.getAttribute(HashSP800DRBG$1.split(prioritySeed, 4));
                                        // Priority falls back to lowestPriority on a parse
                                        // failure, as in the hidden branch.
                                        Integer priority;
                                        try {
                                            priority = Integer.parseInt(priorityAttribute);
                                        } catch (Exception e) {
                                            LogHub.instance.log(e, LogLevel3.DEFAULT);
                                            priority = lowestPriority;
                                        }
                                        errors.put(fieldName, requiredMessage);
                                        addToGroup(priority, fieldName, priorityGroups);
                                    }
                                } else {
                                    // This branch covers every text input except a required one
                                    // left empty. Non-empty input is passed to formatInput with
                                    // the field name; a non-empty result is a format error, while
                                    // null or empty means the format is accepted.
                                    String formatError;
                                    // Empty input, which here means an optional field, skips both
                                    // the format check and the pattern check.
                                    if (!((InputFieldComponent) textInput.getVTUIComponent()).isInputEmpty()) {
                                        formatError = ((InputFieldComponent) textInput.getVTUIComponent()).formatInput(fieldName);
                                    } else {
                                        formatError = null;
                                    }
                                    // When the format is accepted, the optional pattern check runs
                                    // and then continue skips the unconditional valid = false
                                    // further down. This is the only route through a text input
                                    // that can leave the form valid.
                                    if (formatError == null || formatError.length() <= 0) {
                                        if (!((InputFieldComponent) textInput.getVTUIComponent()).isInputEmpty()) {
                                            ConfigurationVisualComponent component2 = (ConfigurationVisualComponentVTInput) input;
                                            int patternGuard = HashSP800DRBG$1.split();
                                            if (patternGuard * 2 % patternGuard != 0) {
                                                patternSeed = XorStrings.valueOf("",
                                                        62, 51);
                                            }
                                            String patternAttribute = component2.getAttribute(HashSP800DRBG$1.split(patternSeed, 5));
                                            if (patternAttribute != null) {
                                                // The pattern is expanded with pageContext when
                                                // present, and unlike the requirement text it is
                                                // expanded only once.
                                                String pattern = textInput.getVTUIComponent().pageContext != null
                                                        ? AppConfigUtils.encodeWithParams(screen, patternAttribute, textInput.getVTUIComponent().pageContext)
                                                        : AppConfigUtils.encodeWithParams(screen, patternAttribute, null);
                                                boolean matches;
                                                // Uses the same matching algorithm as for hidden
                                                // fields, with an extra noMatch label. Every break
                                                // noMatch falls to matches = false, while both
                                                // success routes break evaluate and jump past it.
                                                evaluate: {
                                                    noMatch: {
                                                        try {
                                                            PatternMatcher matcher = new PatternMatcher(pattern);
                                                            CharCursor cursor = new CharCursor(currentText);
                                                            CompiledPattern compiled = matcher.pattern;
                                                            if (compiled == null) {
                                                                int errorGuard = DVCSConstructionException$1.toString_2();
                                                                if (errorGuard * 3 % errorGuard != 0) {
                                                                    syntaxErrorSeed = ConfigurationProcessor.xorChars(97, 76, "");
                                                                }
                                                                PatternMatcher.raiseSyntaxError(DVCSConstructionException$1.toString(3, syntaxErrorSeed));
                                                                throw null;
                                                            }
                                                            matcher.input = cursor;
                                                            matched: {
                                                                if ((compiled.flags & 2) != 2) {
                                                                    char[] prefix = compiled.prefix;
                                                                    if (prefix == null) {
                                                                        for (int i = 0; !cursor.isEnd(i - 1); i++) {
                                                                            if (matcher.matchesAt(i)) {
                                                                                break matched;
                                                                            }
                                                                        }
                                                                        break noMatch;
                                                                    }
                                                                    // look for the literal prefix before trying a full match
                                                                    for (int i = 0; !cursor.isEnd(prefix.length + i - 1); i++) {
                                                                        // Prefix comparison at start i, identical to the
                                                                        // hidden-field scan: matchesAt(i) is attempted only
                                                                        // when next reaches prefix.length.
                                                                        int position = i;
                                                                        int index = 0;
                                                                        int next;
                                                                        while (true) {
                                                                            int following = position + 1;
                                                                            char charAt = cursor.text.charAt(position);
                                                                            next = index + 1;
                                                                            if (PatternMatcher.compareChars(charAt, prefix[index], false) != 0
                                                                                    || next >= prefix.length) {
                                                                                break;
                                                                            }
                                                                            index = next;
                                                                            position = following;
                                                                        }
                                                                        if (next == prefix.length && matcher.matchesAt(i)) {
                                                                            break matched;
                                                                        }
                                                                    }
                                                                    break noMatch;
                                                                }
                                                                if (!matcher.matchesAt(0)) {
                                                                    break noMatch;
                                                                }
                                                            }
                                                            matches = true;
                                                            break evaluate;
                                                        } catch (Exception e) {
                                                            LogHub.instance.log(e, LogLevel3.DEFAULT);
                                                            try {
                                                                // After the custom matcher throws, the whole text is
                                                                // checked with String.matches. If that also throws,
                                                                // control leaves the try and reaches matches =
                                                                // false.
                                                                matches = currentText.matches(pattern);
                                                                break evaluate;
                                                            } catch (Exception inner) {
                                                                LogHub.instance.log(inner, LogLevel3.DEFAULT);
                                                            }
                                                        }
                                                    }
                                                    matches = false;
                                                }
                                                // On a mismatch valid is cleared whatever the token,
                                                // but the message reaches the field or the toast
                                                // only when the corresponding marker check passes.
                                                if (!matches) {
                                                    if (isNoneMarker(token)) {
                                                        ((TextInputView) binding.getView()).setError(invalidMessage);
                                                    }
                                                    if (isDefaultMarker(token)) {
                                                        // Here the component is fetched through
                                                        // binding.getComponent() and the view through
                                                        // binding.getView(), rather than the input and view
                                                        // read at the top of the loop.
                                                        ConfigurationVisualComponent component3 = (ConfigurationVisualComponentVTInput) binding.getComponent();
                                                        int priorityGuard = HashSP800DRBG$1.split();
                                                        String priorityAttribute = component3.getAttribute(HashSP800DRBG$1.split(priorityGuard
                                                                * 4 % priorityGuard == 0 ? ""
                                                                : AppConfigUtils.xorShiftText(44, 30, ""), 2));
                                                        Integer priority;
                                                        try {
                                                            priority = Integer.parseInt(priorityAttribute);
                                                        } catch (Exception e) {
                                                            LogHub.instance.log(e, LogLevel3.DEFAULT);
                                                            priority = lowestPriority;
                                                        }
                                                        errors.put(fieldName, invalidMessage);
                                                        addToGroup(priority, fieldName, priorityGroups);
                                                    }
                                                    valid = false;
                                                }
                                            }
                                        }
                                        // Skips the valid = false at the end of the text branch;
                                        // reached for accepted formats whether or not the pattern
                                        // matched.
                                        continue;
                                    }
                                    // On a format error, the text returned by formatInput becomes
                                    // the field's error and, for the toast, the message recorded
                                    // under the field name.
                                    if (isNoneMarker(token)) {
                                        ((TextInputView) view).setError(formatError);
                                    }
                                    if (isDefaultMarker(token)) {
                                        ConfigurationVisualComponent component2 = (ConfigurationVisualComponentVTInput) input;
                                        int priorityGuard = HashSP800DRBG$1.split();
                                        if (priorityGuard * 3 % priorityGuard != 0) {
                                            altPrioritySeed = DVCSConstructionException$1.toString(98,
                                                    "");
                                        }
                                        String priorityAttribute = component2.getAttribute(HashSP800DRBG$1.split(altPrioritySeed, 3));
                                        Integer priority;
                                        try {
                                            priority = Integer.parseInt(priorityAttribute);
                                        } catch (Exception e) {
                                            LogHub.instance.log(e, LogLevel3.DEFAULT);
                                            priority = lowestPriority;
                                        }
                                        errors.put(fieldName, formatError);
                                        addToGroup(priority, fieldName, priorityGroups);
                                    }
                                }
                                // Reached by the required-empty path and the format-error path,
                                // regardless of what the token allowed to be displayed.
                                valid = false;
                            }
                        }
                    }
                }
            }
            // required checkbox groups with nothing checked
            Enumeration checkboxKeys = checkboxChecked.keys();
            // A group whose stored flag is still false had no checked required member. Its message
            // is a looked-up template with the placeholder replaced by the group label, and that
            // label also serves as the errors key.
            while (checkboxKeys.hasMoreElements()) {
                String groupKey = (String) checkboxKeys.nextElement();
                if (!(Boolean) checkboxChecked.get(groupKey)) {
                    AppController appController = AppController.getInstance();
                    int templateGuard = HashSP800DRBG$1.split();
                    String template = appController.lookupString(HashSP800DRBG$1.split(templateGuard * 3 % templateGuard == 0 ? ""
                            : HashSP800DRBG$1.split("", 56), 4));
                    int placeholderGuard = HashSP800DRBG$1.split();
                    String message = template.replaceAll(HashSP800DRBG$1.split(placeholderGuard * 3 % placeholderGuard == 0 ? ""
                            : XorStrings.valueOf("", 46,
                            85), 2), (String) checkboxNames.get(groupKey));
                    // Checkbox group priorities are stored whenever a group entry is written, so
                    // every failing checkbox group appears in the toast lines.
                    addToGroup((Integer) checkboxPriorities.get(groupKey), (String) checkboxNames.get(groupKey), priorityGroups);
                    errors.put((String) checkboxNames.get(groupKey), message);
                    valid = false;
                }
            }
            // required radio/switch groups with nothing checked
            Enumeration groupKeys = groupChecked.keys();
            // Same check for the radio and switch groups sharing groupChecked.
            while (groupKeys.hasMoreElements()) {
                String groupKey = (String) groupKeys.nextElement();
                if (!(Boolean) groupChecked.get(groupKey)) {
                    AppController appController = AppController.getInstance();
                    int templateGuard = HashSP800DRBG$1.split();
                    String template = appController.lookupString(HashSP800DRBG$1.split(templateGuard * 4 % templateGuard == 0 ? ""
                            : XorStrings.valueOf("",
                            23, 89), 5));
                    int placeholderGuard = HashSP800DRBG$1.split();
                    String message = template.replaceAll(HashSP800DRBG$1.split(placeholderGuard * 3 % placeholderGuard != 0
                            ? StringDecoder.decode(122, 92, "") : "", 3),
                            (String) groupNames.get(groupKey));
                    // groupPriorities.get returns null when the group's priority attribute was
                    // missing. addToGroup then ignores the label, so it is absent from the toast
                    // text although valid is still cleared.
                    addToGroup((Integer) groupPriorities.get(groupKey), (String) groupNames.get(groupKey), priorityGroups);
                    errors.put((String) groupNames.get(groupKey), message);
                    valid = false;
                }
            }
        } else {
            // Without a form id nothing is checked, and the method returns true without storing
            // anything, because the storage pass also requires a non-null str.
            valid = true;
        }
        // Failure path: the summary is built and possibly shown, and no screen variables are
        // written.
        if (!valid) {
            AppController controller = AppController.getInstance();
            int guard = HashSP800DRBG$1.split();
            // The header text for the summary is looked up through AppController.lookupString.
            String header = controller.lookupString(HashSP800DRBG$1.split(guard * 3 % guard == 0 ? ""
                    : SecP192K1Field$1.endsWith("", 11, 88), 3));
            String message;
            // The header is used only when non-empty, turned into the message start through
            // AppInfoProvider.newBuilder and ObjectFormatter.format; otherwise the message starts
            // empty.
            if (!header.equalsIgnoreCase("")) {
                StringBuilder builder = AppInfoProvider.newBuilder(header);
                int separatorGuard = HashSP800DRBG$1.split();
                message = ObjectFormatter.format(2,
                        separatorGuard * 2 % separatorGuard == 0 ? ""
                        : HashSP800DRBG$1.split("", 37), builder);
            } else {
                message = "";
            }
            AppController appController = AppController.getInstance();
            int lineGuard = HashSP800DRBG$1.split();
            String lineTemplate = appController.lookupString(HashSP800DRBG$1.split(lineGuard * 3 % lineGuard == 0 ? ""
                    : XorStrings.valueOf("", 89,
                    20), 2));
            // A null line template becomes empty, so each toast line then holds only the error
            // text and its newline.
            String line = lineTemplate == null ? "" : lineTemplate;
            // The toast is shown only when isDefaultMarker(token) is true, the same condition
            // under which text-input errors were recorded. With other tokens, errors appear only
            // on the fields.
            if (isDefaultMarker(token)) {
                // one line per error, ordered by priority
                Iterator iterator = priorityGroups.keySet().iterator();
                while (iterator.hasNext()) {
                    // Lines come out by ascending priority and, within one priority, in the order
                    // errors were recorded. Example: a text field "Name" with priority 2 and a
                    // checkbox group "Terms" with priority 0 put the Terms line first. Each line
                    // is the template with its placeholder replaced literally by the name,
                    // followed by the stored message and a newline.
                    for (String name : priorityGroups.get((Integer) iterator.next())) {
                        int placeholderGuard = HashSP800DRBG$1.split();
                        message = message.concat(line.replace(HashSP800DRBG$1.split(placeholderGuard * 2 % placeholderGuard == 0
                                ? ""
                                : AppConfigUtils.xorShiftText(83, 13,
                                ""),
                                2), name)).concat((String) errors.get(name)).concat("\n");
                    }
                }
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, message, 1).show();
            }
            new Hashtable<>();
            new TreeMap<>();
        } else {
            // Success path: a second walk over the registry with a fresh enumeration, storing
            // values in screen variables for the same resolved screen.
            Enumeration<String> bindingKeys = ListenerRegistry.instance.keys();
            if (str != null) {
                // values holds one string per variable from checked components. uncheckedKeys
                // lists variables that had an unchecked member. countKeys holds the first
                // count-variable name seen for each variable.
                Hashtable values = new Hashtable<>();
                ArrayList uncheckedKeys = new ArrayList<>();
                Hashtable countKeys = new Hashtable<>();
                while (bindingKeys.hasMoreElements()) {
                    String key = bindingKeys.nextElement();
                    List<ComponentBinding> bindings = ListenerRegistry.instance.getListeners(key);
                    if (bindings != null) {
                        for (ComponentBinding binding : bindings) {
                            String bindingForm = binding.formId;
                            if (bindingForm != null && bindingForm.equalsIgnoreCase(str)) {
                                int type = binding.type;
                                if (type != 0 && type != 1) {
                                    switch (type) {
                                        case 4:
                                            {
                                                // The value is stored under the variable named by
                                                // the component attribute; a null or empty name
                                                // stores nothing.
                                                ConfigurationVisualComponent component = (ConfigurationVisualComponentVTHidden) binding.getComponent();
                                                int guard = HashSP800DRBG$1.split();
                                                String variable = component.getAttribute(HashSP800DRBG$1.split(guard
                                                        * 2 % guard == 0 ? ""
                                                        : XorStrings.valueOf("",
                                                        125, 94), 1));
                                                String value = ((InputHolder.Entry) binding.getView()).value;
                                                if (variable != null && !variable.isEmpty()) {
                                                    AppContext.getInstance().setVariable(screen, variable, value);
                                                }
                                                continue;
                                            }
                                        case 5:
                                            {
                                                CheckboxPresenter toggle = (CheckboxPresenter) ViewTags.getTagged(binding.getView());
                                                if (toggle != null) {
                                                    // For type 5 the groupKey doubles as the variable
                                                    // name, while types 8 and 9 ask their presenter for
                                                    // getVariableName.
                                                    String variable = toggle.groupKey;
                                                    String countKey = toggle.getCountKey();
                                                    if (countKey != null && variable != null && !countKeys.containsKey(variable)) {
                                                        countKeys.put(variable, countKey);
                                                    }
                                                    // A checked member appends its value to any value
                                                    // already collected for the variable, so several
                                                    // checked boxes in one group produce one
                                                    // concatenated string in registry iteration order.
                                                    if (((CheckboxPresenterView) binding.getView()).isChecked() && variable != null) {
                                                        String value = toggle.getValue();
                                                        if (values.containsKey(variable)) {
                                                            values.put(variable, (String) values.get(variable) + "" + value);
                                                            continue;
                                                        }
                                                        values.put(variable, value);
                                                        continue;
                                                    }
                                                    // An unchecked member only notes the variable; it is
                                                    // cleared later only if no member of that variable
                                                    // was checked.
                                                    if (variable != null && !uncheckedKeys.contains(variable)) {
                                                        uncheckedKeys.add(variable);
                                                    }
                                                }
                                                continue;
                                            }
                                        case 6:
                                            // Only a checked view writes its value, and a later
                                            // checked member with the same variable replaces the
                                            // earlier value instead of appending.
                                            if (((CheckableView) binding.getView()).isChecked()) {
                                                RadioPreference switchComponent = (RadioPreference) ViewTags.getTagged(binding.getView());
                                                if (switchComponent != null) {
                                                    String variable = switchComponent.getVariableName();
                                                    String value = switchComponent.getValue();
                                                    if (variable != null) {
                                                        values.put(variable, value);
                                                    }
                                                }
                                            }
                                            continue;
                                        case 7:
                                            // Checked radio buttons write the presenter's value
                                            // field under its variable name, replacing any earlier
                                            // value.
                                            if (((RadioButtonWidget) binding.getView()).isChecked()) {
                                                ConfigurableCheckablePresenter presenter = (RadioPreference) ViewTags.getTagged(binding.getView());
                                                if (presenter != null) {
                                                    String variable = presenter.getVariableName();
                                                    String value = presenter.value;
                                                    if (variable != null) {
                                                        values.put(variable, value);
                                                    }
                                                }
                                            }
                                            continue;
                                        case 8:
                                            {
                                                // Type 8 collects like type 5 but uses
                                                // getVariableName and the presenter's value field.
                                                CheckboxPresenter checkbox = (CheckboxPresenter) ViewTags.getTagged(binding.getView());
                                                if (checkbox != null) {
                                                    String variable = checkbox.getVariableName();
                                                    String countKey = checkbox.getCountKey();
                                                    if (countKey != null && variable != null && !countKeys.containsKey(variable)) {
                                                        countKeys.put(variable, countKey);
                                                    }
                                                    if (((CheckboxPresenterView) binding.getView()).isChecked() && variable != null) {
                                                        String value = checkbox.value;
                                                        if (values.containsKey(variable)) {
                                                            values.put(variable, (String) values.get(variable) + "" + value);
                                                            continue;
                                                        }
                                                        values.put(variable, value);
                                                        continue;
                                                    }
                                                    if (variable != null && !uncheckedKeys.contains(variable)) {
                                                        uncheckedKeys.add(variable);
                                                    }
                                                }
                                                continue;
                                            }
                                        case 9:
                                            {
                                                // Toggle boxes follow the same collect, append or
                                                // mark-unchecked steps as checkboxes.
                                                ToggleBoxController toggleBox = (ToggleBoxController) ViewTags.getTagged(binding.getView());
                                                if (toggleBox != null) {
                                                    String variable = toggleBox.getVariableName();
                                                    String countKey = toggleBox.getCountKey();
                                                    if (countKey != null && variable != null && !countKeys.containsKey(variable)) {
                                                        countKeys.put(variable, countKey);
                                                    }
                                                    if (((ToggleSwitchView) binding.getView()).isChecked() && variable != null) {
                                                        String value = toggleBox.value;
                                                        if (values.containsKey(variable)) {
                                                            values.put(variable, (String) values.get(variable) + "" + value);
                                                            continue;
                                                        }
                                                        values.put(variable, value);
                                                        continue;
                                                    }
                                                    if (variable != null && !uncheckedKeys.contains(variable)) {
                                                        uncheckedKeys.add(variable);
                                                    }
                                                }
                                                continue;
                                            }
                                        default:
                                            continue;
                                    }
                                }
                                // Text inputs of types 0 and 1 reach here because every other type
                                // ends in continue. The current text is stored under the variable
                                // named by the component attribute.
                                ConfigurationVisualComponent component = (ConfigurationVisualComponentVTInput) binding.getComponent();
                                int guard = HashSP800DRBG$1.split();
                                String variable = component.getAttribute(HashSP800DRBG$1.split(guard * 2 % guard == 0
                                        ? ""
                                        : SecP192K1Field$1.endsWith("", 33, 9), 2));
                                TextInputView textInput = (TextInputView) binding.getView();
                                String text = ((InputFieldComponent) textInput.getVTUIComponent()).getCurrentText();
                                if (variable != null && !variable.isEmpty()) {
                                    AppContext.getInstance().setVariable(screen, variable, text);
                                }
                                // The system service is looked up by a name from
                                // HashSP800DRBG$1.split and cast to InputMethodManager; the
                                // keyboard is hidden for the text view's window token with flags
                                // 0.
                                int serviceGuard = HashSP800DRBG$1.split();
                                ((InputMethodManager) context.getSystemService(HashSP800DRBG$1.split(serviceGuard * 3 % serviceGuard
                                        == 0 ? "" : AppConfigUtils.xorShiftText(58, 52, ""), 5)))
                                        .hideSoftInputFromWindow(textInput.getWindowToken(), 0);
                            }
                        }
                    }
                }
                // Collected values are written only after the whole pass, so concatenation across
                // members is complete before anything is stored.
                Enumeration variableKeys = values.keys();
                while (variableKeys.hasMoreElements()) {
                    String variable = (String) variableKeys.nextElement();
                    AppContext.getInstance().setVariable(screen, variable, (String) values.get(variable));
                    // countKeys only holds variables from types 5, 8 and 9 whose presenter
                    // supplied a count key, so radio and switch variables never get a count.
                    if (countKeys.containsKey(variable)) {
                        int count = ((String) values.get(variable)).length() + 1
                                - ((String) values.get(variable)).replace("", "").length();
                        AppContext.getInstance().setVariable(screen, (String) countKeys.get(variable), String.valueOf(count));
                    }
                }
                // Variables seen only with unchecked members are reset to an empty string,
                // together with their count variable, so an earlier selection is cleared.
                // Variables with any checked member keep the value written above.
                for (String variable : (ArrayList<String>) uncheckedKeys) {
                    if (!values.containsKey(variable)) {
                        AppContext.getInstance().setVariable(screen, variable, "");
                        if (countKeys.containsKey(variable)) {
                            AppContext.getInstance().setVariable(screen, (String) countKeys.get(variable), "");
                        }
                    }
                }
            }
        }
        // True only when validation passed or str was null.
        return valid;
    }
}
