/*
 * Picks the dashboard and its card assignments to show and keeps the active selection in a
 * ListBase, whose name is the dashboard and whose items map card ids to assignment strings. load
 * is the entry point. When current is null it chooses a dashboard from a profile-update parameter,
 * the caller's assignment, or the source settings. Otherwise it parses the home string with parse
 * and parseVersioned and checks each card against the ConfigurationView. applyParameters copies
 * profile attributes into AppContext variables before a selection is made. The static listeners
 * are notified from load, and current is replaced or merged by setCurrent and merge.
 */
package app.config5;

import app.httpcall.ClientOptions;
import layouts.ListBase;
import app.list3.UserProfile;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.persistence.ConfigSource;
import app.security.AppConfigUtils;
import app.session3.ResponseJsonAdapter;
import app.ui5.AppController;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Keeps the active dashboard selection, and a listener list shared by all instances; load and
 * merge synchronize on the instance.
 */
public final class ConfigCache {

    /**
     * Static and shared by every ConfigCache; load walks it by index and calls finish2 or setItems
     * on each receiver.
     */
    public static final Vector<ItemsReceiver> listeners = new Vector<>();
    /**
     * When null, load takes its fresh-selection branch, and merge throws. It is set by setCurrent,
     * replaced by merge, and briefly nulled inside load's own reload step.
     */
    public ListBase current;

    public ConfigCache() {
        int seed = StringDecoder.seed();
        StringDecoder.decode(102, 3, seed * 4 % seed == 0 ? "" : DVCSConstructionException$1.toString(58, ""));
    }

    /**
     * Returns the resolved ListBase, or null after reporting an error. configSource must be
     * non-null. home is parsed only when current is already set; assignment is the fallback
     * dashboard name in the fresh branch.
     */
    public final synchronized ListBase load(ConfigSource configSource, String home, String assignment) {
        int startsWith = BodyPartReference$1.startsWith();
        new StringBuilder(BodyPartReference$1.startsWith(3, startsWith * 5 % startsWith != 0 ? XorStrings.valueOf("", 30, 124) : ""));
        ListBase dashboardListBase = new ListBase();
        // A null current means nothing is selected yet, so the dashboard name is resolved from
        // scratch rather than parsed from home.
        ListBase active = this.current;
        if (active == null) {
            AppContext.getInstance();
            AppController controller = (AppController) ServiceLocator.getController();
            // getPendingProfile must not return null, since its attributes are read at once. A
            // non-empty pending profile is pushed into the controller state and then cleared, so
            // it is applied only once.
            UserProfile pendingProfile = controller.getPendingProfile();
            if (!pendingProfile.getAttributes().isEmpty()) {
                AppController.getInstance().setState(true, true, pendingProfile);
                controller.clearPendingProfile();
            }
            String dashboard;
            // The dashboard parameter is kept only if the profile update has attributes and
            // applyParameters succeeds. Otherwise the caller's assignment is used instead.
            if (controller.hasProfileUpdate) {
                int startsWith1 = BodyPartReference$1.startsWith();
                ConfigurationParameter dashboardParameter = configSource.getParameter(BodyPartReference$1.startsWith(6, startsWith1 * 2 % startsWith1 == 0 ? "" : ConfigurationProcessor.xorChars(23, 114, "")));
                if (dashboardParameter != null) {
                    dashboard = dashboardParameter.getValue();
                } else {
                    dashboard = null;
                }
                AppContext.getInstance();
                UserProfile userProfile = ((AppController) ServiceLocator.getController()).profileUpdate;
                // The && chain short-circuits, so applyParameters and its AppContext writes run
                // only when the parameter gave a non-empty name and the update has attributes. The
                // state is reset only after it returns true.
                if (dashboard != null && !dashboard.isEmpty() && userProfile != null && userProfile.getAttributes() != null && userProfile.getAttributes().size() > 0 && applyParameters(configSource, userProfile)) {
                    ((AppController) ServiceLocator.getController()).setState(false, false, null);
                } else {
                    dashboard = assignment;
                }
            } else {
                dashboard = assignment;
            }
            AppContext.getInstance();
            // useDefaultDashboard overrides every earlier choice with a settings value and is
            // cleared right away, so it acts once.
            if (((AppController) ServiceLocator.getController()).useDefaultDashboard) {
                Map<String, String> settings = configSource.getSettings();
                int startsWith2 = BodyPartReference$1.startsWith();
                dashboard = settings.get(BodyPartReference$1.startsWith(3, startsWith2 * 3 % startsWith2 == 0 ? "" : XorStrings.valueOf("", 88, 10)));
                ((AppController) ServiceLocator.getController()).useDefaultDashboard = false;
            }
            // This is the last fallback: any null or empty name at this point is replaced from
            // settings, which may itself be null.
            if (dashboard == null || dashboard.equals("")) {
                Map<String, String> settings = configSource.getSettings();
                int startsWith3 = BodyPartReference$1.startsWith();
                dashboard = settings.get(BodyPartReference$1.startsWith(3, startsWith3 * 2 % startsWith3 == 0 ? "" : HashSP800DRBG$1.split("", 56)));
            }
            // An unknown dashboard reports error 557, clears the cache and returns null; getView
            // gets whatever name was chosen, even a null one.
            ConfigurationView dashboardById = configSource.getView(dashboard);
            if (dashboardById != null) {
                List<String> cities = dashboardById.getAllVisualAreaInstances();
                dashboardListBase.name = dashboard;
                // Each visual area of the view gets the same default assignment value computed on
                // this line.
                for (String dashboard5 : cities) {
                    int startsWith4 = BodyPartReference$1.startsWith();
                    dashboardListBase.put(dashboard5, BodyPartReference$1.startsWith(5, startsWith4 * 4 % startsWith4 != 0 ? StringDecoder.decode(46, 113, "") : ""));
                }
                // Listeners get finish2 only after the list is filled, and just before it is
                // returned.
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.elementAt(i).finish2();
                }
                return dashboardListBase;
            }
            ((AppController) ServiceLocator.getController()).reportError(557, null);
            ((AppController) ServiceLocator.getController()).clearCache();
            return null;
        }
        // current is already set: the pending profile is handled exactly as in the fresh branch.
        AppContext.getInstance();
        AppController controller2 = (AppController) ServiceLocator.getController();
        UserProfile pendingProfile2 = controller2.getPendingProfile();
        if (!pendingProfile2.getAttributes().isEmpty()) {
            AppController.getInstance().setState(true, true, pendingProfile2);
            controller2.clearPendingProfile();
        }
        // Here the profile update only updates AppContext variables; unlike the fresh branch, no
        // dashboard name is read from the source.
        if (controller2.hasProfileUpdate) {
            AppContext.getInstance();
            UserProfile userProfile2 = ((AppController) ServiceLocator.getController()).profileUpdate;
            if (userProfile2 != null && userProfile2.getAttributes().size() > 0 && applyParameters(configSource, userProfile2)) {
                ((AppController) ServiceLocator.getController()).setState(false, false, null);
            }
        }
        // parse returns null when home holds neither a dashboard version nor parameters, which
        // sends control to the reload in the else branch.
        ListBase dashboardListBase3 = parse(home);
        if (dashboardListBase3 != null) {
            String dashboard6 = (String) dashboardListBase3.name;
            // A null name means parse found only card parameters. That list is returned without
            // checking against any view, and finish2 is not called.
            if (dashboard6 == null) {
                // only card assignments were given: hand them to the listeners
                for (int i2 = 0; i2 < listeners.size(); i2++) {
                    listeners.elementAt(i2).setItems(((Hashtable) dashboardListBase3.items).keys());
                }
                return dashboardListBase3;
            }
            // finish2 fires before the view and the cards are validated, so listeners are notified
            // even when this call later returns null.
            for (int i3 = 0; i3 < listeners.size(); i3++) {
                listeners.elementAt(i3).finish2();
            }
            dashboardListBase.name = dashboard6;
            // An unknown dashboard always returns null. The 617 error is reported only when
            // current is non-null, because the message includes a description of current.
            ConfigurationView dashboardView = configSource.getView(dashboard6);
            if (dashboardView == null) {
                ListBase parameters = this.current;
                String noParameters = "";
                if (parameters != null) {
                    // Describes current as its name followed by each key and value from its items.
                    // It stays empty when current has no name, so the message then omits that
                    // part.
                    String dashboard = parameters.name != null ? (String) parameters.name : "";
                    if (!dashboard.isEmpty()) {
                        Enumeration keys = ((Hashtable) parameters.items).keys();
                        while (keys.hasMoreElements()) {
                            String key = (String) keys.nextElement();
                            String value = parameters.get(key);
                            dashboard = new StringBuilder().append(dashboard).append("").append(key).append("")
                                    .append(value).append(keys.hasMoreElements() ? "" : "").toString();
                        }
                    }
                    int i4 = DVCSConstructionException$1.toString_2();
                    String textKey = DVCSConstructionException$1.toString(4, i4 * 4 % i4 != 0 ? DVCSConstructionException$1.toString(82, "") : "");
                    // The message template comes from StringResolver. When it is null or equals
                    // the tested text (ignoring case), the direct message below is built instead.
                    String template = StringResolver.lookup(textKey);
                    String lowerCase = null;
                    if (template != null) {
                        int valueOf = XorStrings.valueOf();
                        if (!template.equalsIgnoreCase(XorStrings.valueOf(valueOf * 3 % valueOf == 0 ? "" : StringDecoder.decode(85, 27, ""), 77, 2))) {
                            int i5 = DVCSConstructionException$1.toString_2();
                            // replaceAll reads its first argument as a regex and treats $ and \ in
                            // the replacement as group syntax. So dashboard, home and the
                            // description are substituted under those rules.
                            String withDashboard = template.replaceAll(DVCSConstructionException$1.toString(5, i5 * 3 % i5 != 0 ? XorStrings.valueOf("", 15, 78) : ""), dashboard6);
                            int i6 = DVCSConstructionException$1.toString_2();
                            String withHome = withDashboard.replaceAll(DVCSConstructionException$1.toString(3, i6 * 4 % i6 != 0 ? SignerLocation$1.lastIndexOf("", 85) : ""), home);
                            int i7 = DVCSConstructionException$1.toString_2();
                            lowerCase = withHome.replaceAll(DVCSConstructionException$1.toString(1, i7 * 4 % i7 != 0 ? DVCSConstructionException$1.toString(122, "") : ""), dashboard);
                        }
                    }
                    if (lowerCase == null) {
                        // no usable text template: build the message directly
                        int i5 = DVCSConstructionException$1.toString_2();
                        // The direct message is the dashboard name, then home, then the
                        // description of current if that description is non-empty.
                        StringBuilder sb2 = new StringBuilder(DVCSConstructionException$1.toString(3, i5 * 3 % i5 == 0 ? "" : SecP192K1Field$1.endsWith("", 38, 107))).append(dashboard6);
                        int i6 = DVCSConstructionException$1.toString_2();
                        int i7;
                        lowerCase = sb2.append(DVCSConstructionException$1.toString(4, i6 * 4 % i6 != 0 ? XorStrings.valueOf("", 16, 68) : "")).append(home).append("")
                                .append(!dashboard.isEmpty()
                                        ? new StringBuilder(DVCSConstructionException$1.toString(3, (i7 = DVCSConstructionException$1.toString_2()) * 5 % i7 == 0 ? "" : ConfigurationProcessor.xorChars(82, 38, "")))
                                        .append(dashboard).append("").toString() : noParameters).toString();
                    }
                    ((AppController) ServiceLocator.getController()).reportError(617, null, lowerCase);
                }
                // Returns null whether or not an error was reported; with current null the failure
                // is silent.
                return null;
            }
            // The list starts with every card of the view at its default value, and the parsed
            // assignments are then written over it.
            for (String card : dashboardView.getAllVisualAreaInstances()) {
                int startsWith5 = BodyPartReference$1.startsWith();
                dashboardListBase.put(card, BodyPartReference$1.startsWith(2, startsWith5 * 3 % startsWith5 != 0 ? BodyPartReference$1.startsWith(82, "") : ""));
            }
            // Each parsed card is copied and then checked with findVisualAreaInstance using the
            // view id, card id and assignment. The first miss returns null, so later cards are
            // never checked.
            Enumeration keys2 = ((Hashtable) dashboardListBase3.items).keys();
            while (keys2.hasMoreElements()) {
                String cardId = (String) keys2.nextElement();
                String keys22 = dashboardListBase3.get(cardId);
                dashboardListBase.put(cardId, keys22);
                if (configSource.findVisualAreaInstance(dashboardView.getId(), cardId, keys22) == null) {
                    // The failing dashboard, card and assignment are joined here and take the
                    // place of the dashboard name in the error text below.
                    String missingAssignment = dashboard6 + "" + cardId + "" + keys22;
                    ListBase parameters2 = this.current;
                    String noParameters2 = "";
                    if (parameters2 != null) {
                        String dashboard2 = parameters2.name != null ? (String) parameters2.name : "";
                        if (!dashboard2.isEmpty()) {
                            Enumeration keys3 = ((Hashtable) parameters2.items).keys();
                            while (keys3.hasMoreElements()) {
                                String key2 = (String) keys3.nextElement();
                                String value2 = parameters2.get(key2);
                                dashboard2 = new StringBuilder().append(dashboard2).append("").append(key2).append("")
                                        .append(value2).append(keys3.hasMoreElements() ? "" : "").toString();
                            }
                        }
                        int i8 = DVCSConstructionException$1.toString_2();
                        String textKey2 = DVCSConstructionException$1.toString(4, i8 * 4 % i8 != 0 ? DVCSConstructionException$1.toString(82, "") : "");
                        // The template handling mirrors the missing-view case above, with the
                        // assignment text and this description substituted.
                        String template2 = StringResolver.lookup(textKey2);
                        String str = null;
                        if (template2 != null) {
                            int valueOf = XorStrings.valueOf();
                            if (!template2.equalsIgnoreCase(XorStrings.valueOf(valueOf * 3 % valueOf == 0 ? "" : StringDecoder.decode(85, 27, ""), 77, 2))) {
                                int i9 = DVCSConstructionException$1.toString_2();
                                String withAssignment = template2.replaceAll(DVCSConstructionException$1.toString(5, i9 * 3 % i9 != 0 ? XorStrings.valueOf("", 15, 78) : ""), missingAssignment);
                                int i10 = DVCSConstructionException$1.toString_2();
                                String withHome = withAssignment.replaceAll(DVCSConstructionException$1.toString(3, i10 * 4 % i10 != 0 ? SignerLocation$1.lastIndexOf("", 85) : ""), home);
                                int i11 = DVCSConstructionException$1.toString_2();
                                str = withHome.replaceAll(DVCSConstructionException$1.toString(1, i11 * 4 % i11 != 0 ? DVCSConstructionException$1.toString(122, "") : ""), dashboard2);
                            }
                        }
                        if (str == null) {
                            int i9 = DVCSConstructionException$1.toString_2();
                            StringBuilder sb4 = new StringBuilder(DVCSConstructionException$1.toString(3, i9 * 3 % i9 == 0 ? "" : SecP192K1Field$1.endsWith("", 38, 107))).append(missingAssignment);
                            int i10 = DVCSConstructionException$1.toString_2();
                            int i11;
                            str = sb4.append(DVCSConstructionException$1.toString(4, i10 * 4 % i10 != 0 ? XorStrings.valueOf("", 16, 68) : "")).append(home).append("")
                                    .append(!dashboard2.isEmpty()
                                            ? new StringBuilder(DVCSConstructionException$1.toString(3, (i11 = DVCSConstructionException$1.toString_2()) * 5 % i11 == 0 ? "" : ConfigurationProcessor.xorChars(82, 38, "")))
                                            .append(dashboard2).append("").toString() : noParameters2).toString();
                        }
                        ((AppController) ServiceLocator.getController()).reportError(617, null, str);
                    }
                    // Any missing card discards the whole partly built list.
                    return null;
                }
            }
            // This holds the view defaults overlaid by every parsed assignment, all of them
            // confirmed by the source.
            return dashboardListBase;
        } else {
            // The home string could not be parsed, so the dashboard is resolved again as though
            // nothing were selected.
            int startsWith6 = BodyPartReference$1.startsWith();
            BodyPartReference$1.startsWith(3, startsWith6 * 2 % startsWith6 == 0 ? "" : DVCSConstructionException$1.toString(56, ""));
            ListBase reloaded;
            // The lock is reentrant because load already holds this monitor. current is saved and
            // nulled so the nested load takes the fresh branch with a null assignment, and it is
            // restored afterwards.
            synchronized (this) {
                ListBase kept = this.current;
                this.current = null;
                reloaded = load(configSource, home, null);
                this.current = kept;
            }
            return reloaded;
        }
    }

    /**
     * Builds a ListBase from a string in the form parseVersioned accepts. Returns null when
     * nothing was found, and throws RuntimeException on a malformed version or parameter.
     */
    public final synchronized ListBase parse(String s) {
        ListBase result = new ListBase();
        String[] strArr = parseVersioned(s);
        String dashboardVersion = strArr[0];
        String parameterString = strArr[1];
        if (dashboardVersion != null) {
            // parseVersioned strips one leading V, so the version itself must start with V. For
            // example, "VVmain" gives "Vmain", which passes.
            if (dashboardVersion.charAt(0) != 'V') {
                int endsWith;
                throw new RuntimeException(new StringBuilder(SecP192K1Field$1.endsWith((endsWith = SecP192K1Field$1.endsWith()) * 3 % endsWith == 0 ? "" : AppConfigUtils.xorShiftText(59, 112, ""), 5, 13)).append(dashboardVersion).toString());
            }
            result.name = dashboardVersion;
        }
        if (parameterString != null) {
            String[] strArr2 = parameterString.split("");
            for (int i = 0; i < strArr2.length; i++) {
                // Each entry must split into exactly two parts: a non-empty key and a value of at
                // least two characters beginning with S. Anything else throws with the entry in
                // the message.
                String[] strArr3 = strArr2[i].split("");
                if (strArr3.length != 2 || strArr3[0].length() <= 0 || strArr3[1].length() < 2 || strArr3[1].charAt(0) != 'S') {
                    strArr3 = null;
                }
                if (strArr3 == null) {
                    int endsWith;
                    throw new RuntimeException(new StringBuilder(SecP192K1Field$1.endsWith((endsWith = SecP192K1Field$1.endsWith()) * 3 % endsWith != 0 ? SecP192K1Field$1.endsWith("", 40, 56) : "", 1, 24)).append(strArr2[i]).toString());
                }
                result.put(strArr3[0], strArr3[1]);
            }
        }
        // An empty result returns null; load relies on this to choose its reload branch.
        if ((String) result.name == null && ((Hashtable) result.items).size() == 0) {
            return null;
        }
        return result;
    }

    // Splits a 'V'-prefixed string into its dashboard version and its parameter part
    public static String[] parseVersioned(String s) {
        // Null input, input of one character or less, and input without a leading V all return a
        // pair of nulls.
        if (s == null) {
            return new String[]{null, null};
        }
        if (s.length() <= 1) {
            return new String[]{null, null};
        }
        if (s.charAt(0) != 'V') {
            return new String[]{null, null};
        }
        String dashboardVersion = null;
        String parameterString = null;
        // With the separator found, the version is the text between the leading V and the
        // separator, and the parameters are the text after it. Without it, a second V marks the
        // rest as the version, and anything else is parameters.
        int n = s.indexOf("");
        if (n >= 0) {
            dashboardVersion = s.substring(1, n);
            parameterString = s.substring(n + 1);
        } else if (s.charAt(1) == 'V') {
            dashboardVersion = s.substring(1);
        } else {
            parameterString = s.substring(1);
        }
        // A version of at most one character or parameters of at most three reject the whole
        // string. For example, "VV" gives the version "V", of length 1, so the result is a pair of
        // nulls.
        if (dashboardVersion != null && dashboardVersion.length() <= 1) {
            return new String[]{null, null};
        }
        if (parameterString != null && parameterString.length() <= 3) {
            return new String[]{null, null};
        }
        return new String[]{dashboardVersion, parameterString};
    }

    /**
     * Writes profile attributes into AppContext variables whose names are integers read from three
     * source parameters. Returns false when the profile has no attributes, or when neither a card
     * mapping nor a title index is configured; otherwise it returns true.
     */
    public static boolean applyParameters(ConfigSource configSource, UserProfile profile) {
        if (profile.getAttributes() == null || profile.getAttributes().size() == 0) {
            return false;
        }
        int valueOf = XorStrings.valueOf();
        String paramShift = XorStrings.valueOf(valueOf * 2 % valueOf == 0 ? "" : ConfigurationProcessor.xorChars(73, 25, ""), 108, 5);
        int valueOf1 = XorStrings.valueOf();
        String paramTitle = XorStrings.valueOf(valueOf1 * 2 % valueOf1 == 0 ? "" : XorStrings.valueOf("", 126, 109), 107, 1);
        int valueOf2 = XorStrings.valueOf();
        String paramApp = XorStrings.valueOf(valueOf2 * 2 % valueOf2 != 0 ? HashSP800DRBG$1.split("", 101) : "", 82, 2);
        // Any of the three parameters may be missing. Each null or empty value is treated as unset
        // below.
        ConfigurationParameter cpAssignments = configSource.getParameter(paramShift);
        ConfigurationParameter cpTitle = configSource.getParameter(paramTitle);
        ConfigurationParameter cpApp = configSource.getParameter(paramApp);
        Hashtable assignments = new Hashtable<>();
        if (cpAssignments != null && cpAssignments.getValue() != null && !cpAssignments.getValue().isEmpty()) {
            String[] parameters = cpAssignments.getValue().split("");
            for (String str : new ArrayList<>(Arrays.asList(parameters))) {
                // 61 is '=', so each entry is key=value. Entries with no '=' or ending in '=' are
                // skipped, and non-integer values print a stack trace and are dropped. For
                // example, "a=3" maps attribute a to variable 3.
                int indexOfEqual = str.indexOf(61);
                if (indexOfEqual != -1 && indexOfEqual != str.length() - 1) {
                    String key = str.substring(0, indexOfEqual);
                    String value = str.substring(indexOfEqual + 1);
                    try {
                        assignments.put(key, Integer.parseInt(value));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        // -1 marks unset. A non-numeric value leaves it at -1, and a configured -1 looks the same
        // as unset.
        int title = -1;
        if (cpTitle != null && cpTitle.getValue() != null && !cpTitle.getValue().isEmpty()) {
            try {
                title = Integer.parseInt(cpTitle.getValue());
            } catch (Exception ignored) {
            }
        }
        int app = -1;
        if (cpApp != null && cpApp.getValue() != null && !cpApp.getValue().isEmpty()) {
            try {
                app = Integer.parseInt(cpApp.getValue());
            } catch (Exception ignored) {
            }
        }
        // The app index alone is not enough to proceed.
        if (assignments.size() == 0 && title == -1) {
            return false;
        }
        // A mapped attribute becomes its own variable. Unmapped attributes are collected with
        // their values into one string, using ClientOptions.appendAll.
        Enumeration<String> iter = profile.getAttributes().keys();
        String assignmentsStr = "";
        while (iter.hasMoreElements()) {
            String input = iter.nextElement();
            if (assignments.containsKey(input)) {
                AppContext.getInstance().setVariable(String.valueOf(assignments.get(input)), (String) profile.getAttributes().get(input), false, false);
            } else {
                assignmentsStr = ClientOptions.appendAll(new StringBuilder().append(assignmentsStr).append(input).append(""), (String) profile.getAttributes().get(input), "");
            }
        }
        // The collected string is stored only when a title index exists. The loop trims its end
        // while the separator check holds, then stores it under the title index.
        if (assignmentsStr != null && !assignmentsStr.isEmpty() && title != -1) {
            while (assignmentsStr.endsWith("")) {
                assignmentsStr = ResponseJsonAdapter.substringTrimmed(1, 0, assignmentsStr);
            }
            AppContext.getInstance().setVariable(String.valueOf(title), assignmentsStr, false, false);
        }
        // The profile name is stored under the app index only when both are set.
        if (app != -1 && profile.getName() != null && !profile.getName().isEmpty()) {
            AppContext.getInstance().setVariable(String.valueOf(app), profile.getName(), false, false);
        }
        return true;
    }

    /**
     * Replaces the selection without any checks and without notifying the listeners.
     */
    public final void setCurrent(ListBase listBase) {
        this.current = listBase;
        int valueOf;
        new StringBuilder(XorStrings.valueOf((valueOf = XorStrings.valueOf()) * 2 % valueOf != 0 ? SecP192K1Field$1.endsWith("", 71, 23) : "", 60, 4));
        Objects.toString(this.current);
    }

    /**
     * current must already be set, or a RuntimeException is thrown. An input naming a different
     * dashboard (compared ignoring case) replaces current. A null name or the same name merges the
     * items into current.
     */
    public final synchronized void merge(ListBase inputList) {
        int endsWith;
        new StringBuilder(SecP192K1Field$1.endsWith((endsWith = SecP192K1Field$1.endsWith()) * 3 % endsWith == 0 ? "" : HashSP800DRBG$1.split("", 105), 5, 76));
        Objects.toString(inputList);
        new ListBase();
        ListBase active = this.current;
        if (active == null) {
            int endsWith1;
            throw new RuntimeException(SecP192K1Field$1.endsWith((endsWith1 = SecP192K1Field$1.endsWith()) * 3 % endsWith1 != 0 ? HashSP800DRBG$1.split("", 115) : "", 2, 62));
        }
        String currentDashboard = (String) active.name;
        String newDashboard = (String) inputList.name;
        if (newDashboard != null && !newDashboard.equalsIgnoreCase(currentDashboard)) {
            // current now refers to the caller's object, so later merges change that same
            // ListBase.
            this.current = inputList;
        } else {
            // same dashboard: only merge the card assignments
            Enumeration iter = ((Hashtable) inputList.items).keys();
            while (iter.hasMoreElements()) {
                // Each card in the input is written into current; cards present only in current
                // are kept.
                String cardId = (String) iter.nextElement();
                String assignment = inputList.get(cardId);
                this.current.put(cardId, assignment);
            }
        }
        int endsWith2;
        new StringBuilder(SecP192K1Field$1.endsWith((endsWith2 = SecP192K1Field$1.endsWith()) * 3 % endsWith2 == 0 ? "" : XorStrings.valueOf("", 2, 12), 3, 95));
        Objects.toString(this.current);
    }
}
