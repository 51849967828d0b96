/*
 * Keeps a set of allowed values and a flag string in step with settings read from AppController by
 * key, and refreshes them on a single-thread scheduled executor. Subclasses supply the default
 * set, the flag map and the string built from those flags. scheduleRefresh starts a task that
 * waits the configured number of minutes and then checks isVersionChanged. When the version has
 * changed, the task rebuilds activeSet through refreshActiveSet and resultText through applyFlags;
 * it then notifies listener and reschedules itself while the interval stays positive. setA and
 * setB load lazily on first need, and a missing setting or one matching a marker string switches
 * to defaults or to accepting every value.
 */
package app.config8;

import measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import android.content.Context;
import android.view.MotionEvent;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.ui5.AppController;

import app.device2.ComponentManager;

import app.security.AppConfigUtils;

import app.session3.ResponseJsonAdapter;

import logging.LogHub;

import app.expression.lookup.LogLevel;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public abstract class ConfigRefresher
{
    public final Context context;

    /**
     * Key read from the app's private SharedPreferences, the file named after the package, by
     * readStoredValue.
     */
    public final String prefsKey;

    /**
     * AppController setting key whose value loadSetA parses into setA.
     */
    public final String setAKey;

    /**
     * AppController setting key whose value loadSetB parses into setB.
     */
    public final String setBKey;

    /**
     * AppController setting key holding the refresh interval in minutes, parsed by
     * parseNonNegative.
     */
    public final String intervalKey;

    public final String versionKey;

    public final String extraKeyOne;

    public final String extraKeyTwo;

    public final String extraKeyThree;

    /**
     * Output of buildFlagValue from the last applyFlags call; it starts empty and is reset to
     * empty before each rebuild.
     */
    public String resultText;

    /**
     * Published by refreshActiveSet as either getDefaultSet() or a read-only view over setA; null
     * until the first refresh.
     */
    public Set<String> activeSet;

    public boolean fetchInProgress      = false;

    /**
     * A single worker thread, so the refresh task and its reschedules never run concurrently with
     * each other.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Future of the pending refresh run; each reschedule replaces it, so the cancel in
     * scheduleRefresh reaches the latest run.
     */
    public ScheduledFuture scheduledTask = null;

    /**
     * Stops scheduleRefresh from starting a second task chain while one is pending.
     */
    public boolean taskScheduled = false;

    /**
     * Notified with this refresher after each scheduled run that completes without throwing,
     * whether or not the version changed.
     */
    public ComponentManager listener = null;

    /**
     * Explicit interval override; while it is null, getIntervalMinutes reads the setting on every
     * call.
     */
    public Double   interval;

    /**
     * Set when setA matched the marker string or could not be loaded; refreshActiveSet then
     * publishes getDefaultSet().
     */
    public boolean defaultsOnly = false;

    public HashSet  setA = null;

    /**
     * Set when setB matched the marker string or could not be loaded; isAllowed then accepts every
     * value.
     */
    public boolean allEnabled = false;

    public HashSet  setB = null;

    public boolean disabled = false;

    /**
     * True only when the map used by the last applyFlags held at least one true flag.
     */
    public boolean anyEnabled = false;


    /**
     * Only stores the keys and resets state; nothing is read from settings here, so all loading
     * happens lazily on first use.
     */
    public ConfigRefresher(
            Context       context,
            String        defaultValueKey,
            String        setAKey,
            String        setBKey,
            String        intervalKey,
            String        versionKey,
            String        extraKeyOne,
            String        extraKeyTwo,
            String        extraKeyThree,
            String        prefsKey)
    {
        this.context         = context;
        this.defaultValueKey = defaultValueKey;
        this.setAKey         = setAKey;
        this.setBKey         = setBKey;
        this.intervalKey     = intervalKey;
        this.versionKey      = versionKey;
        this.extraKeyOne     = extraKeyOne;
        this.extraKeyTwo     = extraKeyTwo;
        this.extraKeyThree   = extraKeyThree;
        this.prefsKey        = prefsKey;
        this.anyEnabled      = false;
        this.resultText      = "";
        this.defaultsOnly    = false;
        this.setA            = null;
        this.allEnabled      = false;
        this.setB            = null;
        this.interval        = null;
        this.activeSet       = null;
    }

    /**
     * AppController setting key read by loadDefaultString when prefsKey has no stored value.
     */
    public final String defaultValueKey;

    /**
     * Supplies the set published as activeSet while defaultsOnly is set.
     */
    public abstract LinkedHashSet getDefaultSet();

    /**
     * Flag map used by applyFlags when it is called with null, as the scheduled task does.
     */
    public abstract LinkedHashMap getFlags();

    public abstract String lookupValue(String key);

    public abstract HashMap getParams();

    /**
     * Turns the chosen flag map into resultText; it can receive null when getFlags returns null.
     */
    public abstract String buildFlagValue(Map<String, Boolean> flags);


    /**
     * Hook run at the end of every applyFlags, after anyEnabled and resultText are updated; empty
     * by default.
     */
    public void onConfigApplied()
    {

    }

    public boolean isTouchAllowed(MotionEvent event)
    {
        return true;
    }

    /**
     * Starts from prefix and appends the label from valuesMap for each key whose flag is true, in
     * flagsMap's iteration order, skipping keys that have no label. Example: flags {a=true,
     * b=false, c=true}, labels {a=X, c=Y} and prefix P build PXY. A null map, or one with no true
     * value, returns an empty string.
     */
    public static String buildSelected(Map flagsMap, String prefix, Map valuesMap)
    {
        if(flagsMap == null || !flagsMap.containsValue(true))
        {
            return "";
        }

        StringBuilder sb = new StringBuilder(prefix);

        Iterator it = flagsMap.keySet().iterator();
        while(it.hasNext())
        {
            String k = (String) it.next();
            Boolean flag = (Boolean) flagsMap.get(k);

            // Unboxing means a null value in flagsMap throws NullPointerException here.
            if (flag == true)
            {
                String label = (String) valuesMap.get(k);

                if(label != null)
                {
                    sb.append(label).append("");
                }
            }
        }

        String selected =  sb.toString();
        // Only results longer than one character go through substringTrimmed; a one-character
        // result is returned as built.
        if(selected.length() > 1)
        {
            selected = ResponseJsonAdapter.substringTrimmed(1, 0, selected);
        }

        return selected;
    }

    /**
     * Returns a new empty map and ignores its arguments; subclasses may override it.
     */
    public Map buildParams(String result, String prefix, boolean defaultValues)
    {
        Map params = new HashMap();
        return params;
    }

    /**
     * A null argument falls back to getFlags(). anyEnabled is cleared first so it reflects only
     * the map in use. resultText is rebuilt next, and onConfigApplied runs last so it sees both
     * updated fields.
     */
    public final void applyFlags(Map<String, Boolean> flags)
    {
        anyEnabled = false;
        resultText = "";

        Map<String, Boolean> activeFlags = flags != null? flags : getFlags();

        if (activeFlags != null && activeFlags.containsValue(true))
        {
            anyEnabled = true;
        }

        // We build the flag String value after a new flag list is retrieved.
        resultText = buildFlagValue(activeFlags);

        onConfigApplied();
    }

    /**
     * The interval field wins; otherwise the setting is read. longValue drops the fraction, so 2.9
     * gives 2 and 0.5 gives 0, which scheduleRefresh treats as disabled. A missing or invalid
     * setting also gives 0.
     */
    public final long getIntervalMinutes()
    {
        Double targetInterval = this.interval != null? this.interval : loadIntervalValue();

        return targetInterval != null? targetInterval.longValue() : 0;
    }

    /**
     * Compares the value from readStoredValue with a fixed decoded string; any difference counts
     * as changed, and the scheduled task then rebuilds its state.
     */
    public final boolean isVersionChanged()
    {
        String storedVersion  = readStoredValue();
        int seed = StringDecoder.seed();
        return !storedVersion.equals(StringDecoder.decode(34, 1,
                seed * 4 % seed != 0 ? BodyPartReference$1.startsWith(78, "") : ""));
    }

    /**
     * A null or empty stored entry falls back to loadDefaultString, so the preference only needs
     * to exist once it has been written.
     */
    public final String readStoredValue()
    {
        String storedVersion = context.getSharedPreferences(
                                                context.getPackageName(),
                                                Context.MODE_PRIVATE).getString(prefsKey, null);

        boolean hasStored = storedVersion != null && !storedVersion.isEmpty();
        return hasStored? storedVersion : loadDefaultString();
    }

    /**
     * Reads defaultValueKey from AppController. If that returns null, a built-in string from
     * XorStrings is used; if the lookup throws, the error is logged as a warning and a different
     * built-in string is used.
     */
    public final String loadDefaultString()
    {
        String storedVal = null;
        try
        {
            AppController controller = AppController.getInstance();
            storedVal = controller.getValue( defaultValueKey );

            if(storedVal == null)
            {
                // Fall back to the built-in default value.
                int seed = XorStrings.valueOf();
                storedVal = XorStrings.valueOf(seed * 4 % seed == 0 ? ""
                        : SecP192K1Field$1.endsWith("", 1, 98), 1, 3);
            }
        }
        catch(Exception error)
        {
            LogHub.instance.log(error, LogLevel.WARNING);
            int seed = XorStrings.valueOf();
            storedVal = XorStrings.valueOf(seed * 3 % seed != 0
                    ? SignerLocation$1.lastIndexOf("", 6) : "", 49, 5);
        }

        return storedVal;
    }

    /**
     * Returns null when the setting is missing, is not a number, is negative, or when
     * AppController throws; errors are logged as warnings.
     */
    public final Double loadIntervalValue()
    {
        Double loadedValue = null;

        try
        {

            AppController controller = AppController.getInstance();
            String strValue = controller.getValue(intervalKey);
            loadedValue     = ConfigRefresher.parseNonNegative(strValue);
        }
        catch(Exception error)
        {
            LogHub.instance.log(error, LogLevel.WARNING);
        }

        return loadedValue;
    }

    /**
     * Example: "15" gives 15.0, "-1" gives null, and "abc" makes parseDouble throw
     * NumberFormatException, which is caught and gives null. "NaN" parses and is not below zero,
     * so it is returned, and longValue later turns it into 0. Null or empty input returns null
     * without logging.
     */
    public static Double parseNonNegative(String data)
    {
        if(data == null || data.isEmpty()) return null;

        Double targetIntervalMin = null;

        try
        {
            targetIntervalMin = Double.parseDouble(data);

            if(targetIntervalMin < 0)
            {
                targetIntervalMin = null;
            }
        }
        catch(Exception error)
        {
            LogHub.instance.log(error, LogLevel.WARNING);
            int seed = XorStrings.valueOf();
            XorStrings.valueOf(seed * 4 % seed == 0 ? ""
                    : AppConfigUtils.decode(9, 97, ""), 116, 2);
            int nextSeed = XorStrings.valueOf();
            XorStrings.valueOf(nextSeed * 2 % nextSeed == 0 ? ""
                    : SecP192K1Field$1.endsWith("", 4, 50), 59, 5);
            targetIntervalMin = null;
        }

        return targetIntervalMin;
    }

    /**
     * Loads setB on the first call. If setB is still null afterwards, every value is allowed from
     * then on, and the empty setB stops further loads. Otherwise membership in setB decides.
     */
    public boolean isAllowed(String value)
    {
        if(setB == null)
        {
            loadSetB();
            if(setB == null)
            {
                allEnabled = true; // defaults to ALL VALUES
                setB = new HashSet();
            }
        }

        return allEnabled? true : setB.contains(value);
    }

    /**
     * Lookup or parse errors are logged and swallowed, leaving setA unchanged, so callers detect
     * failure by setA staying null.
     */
    public final void loadSetA()
    {
        try
        {
            AppController controller = AppController.getInstance();
            String strValue = controller.getValue(setAKey);
            parseSetA(strValue);
        }
        catch(Exception error)
        {
            LogHub.instance.log(error, LogLevel.WARNING);
            int seed = AppConfigUtils.seed();
            AppConfigUtils.decode(37, 2, seed * 4 % seed == 0 ? "" : StringDecoder.decode(21, 8, ""));
            int nextSeed = AppConfigUtils.seed();
            AppConfigUtils.decode(31, 3,
                    nextSeed * 5 % nextSeed == 0 ? ""
                    : SecP192K1Field$1.endsWith("", 34, 18));
        }
    }

    /**
     * Lookup or parse errors are logged and swallowed, leaving setB unchanged; isAllowed detects
     * failure by setB staying null.
     */
    public final void loadSetB()
    {
        try
        {
            AppController controller = AppController.getInstance();
            String strValue = controller.getValue(setBKey);
            parseSetB(strValue);
        }
        catch(Exception error)
        {
            LogHub.instance.log(error, LogLevel.WARNING);
            int seed = SecP192K1Field$1.endsWith();
            SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? ""
                    : ConfigurationProcessor.decode(98, 69, ""), 2, 55);
            int nextSeed = SecP192K1Field$1.endsWith();
            SecP192K1Field$1.endsWith(nextSeed * 4 % nextSeed != 0
                    ? SecP192K1Field$1.endsWith("", 43, 85)
                    : "", 2, 16);
        }
    }

    /**
     * A value equal to the marker string, ignoring case, switches to defaults with an empty setA.
     * Any other value is split on the decoded separator, which String.split treats as a regular
     * expression. The parts are added to setA in order with duplicates dropped, and repeated calls
     * add to setA rather than replace it.
     */
    public final void parseSetA(String strValue)
    {
        if(strValue == null || strValue.isEmpty()) return;

        int seed = SignerLocation$1.lastIndexOf();
        String nullSet = SignerLocation$1.lastIndexOf(seed * 5 % seed != 0
                ? StringDecoder.decode(120, 1, "") : "", 4);
        if( nullSet.equalsIgnoreCase(strValue )   )
        {
            defaultsOnly = true;

            this.setA    =  new HashSet();
            return;
        }

        int nextSeed = SignerLocation$1.lastIndexOf();
        String separator = SignerLocation$1.lastIndexOf(nextSeed * 4 % nextSeed == 0 ? ""
                : HashSP800DRBG$1.split("", 59), 1);
        String[] elements = strValue.split(separator);
        Set<String> candidateSet = new LinkedHashSet(Arrays.asList(elements));

        if(this.setA == null)
        {
            // The cast holds because LinkedHashSet extends HashSet, so setA keeps insertion order.
            this.setA = (HashSet)candidateSet;
        }
        else
        {
            this.setA.addAll(candidateSet);
        }
    }

    /**
     * Works like parseSetA but fills setB; here the marker string sets allEnabled instead of
     * defaultsOnly.
     */
    public final void parseSetB(String strValue)
    {
        if(strValue == null || strValue.isEmpty()) return;

        int seed = ConfigurationProcessor.seed();
        String nullSet = ConfigurationProcessor.decode(4, 2,
                seed * 3 % seed != 0 ? ConfigurationProcessor.decode(118, 5, "") : "");
        if( nullSet.equalsIgnoreCase(strValue )   )
        {
            allEnabled = true;

            this.setB  = new HashSet( );
            return;
        }

        int nextSeed = ConfigurationProcessor.seed();
        String separator = ConfigurationProcessor.decode(1, 108,
                nextSeed * 2 % nextSeed == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 107));
        String[] elements = strValue.split(separator);
        Set<String> candidateSet = new LinkedHashSet(Arrays.asList(elements));

        if(this.setB == null)
        {
            this.setB = (HashSet)candidateSet;
        }
        else
        {
            this.setB.addAll(candidateSet);
        }
    }

    /**
     * Loads setA if needed and falls back to defaults when it is still null. In defaults mode
     * activeSet becomes getDefaultSet(). Otherwise activeSet is a read-only view of setA, so later
     * parseSetA additions show through it.
     */
    public final void refreshActiveSet()
    {
        activeSet = new HashSet<>();

        if(setA == null)
        {
            loadSetA();
            if(setA == null)
            {
                defaultsOnly = true;
                setA = new HashSet();
            }
        }

        if(defaultsOnly)
        {
            activeSet = getDefaultSet();
            return;
        }

        if(setA == null)
        {
            loadSetA();
            if(setA == null)
            {
                defaultsOnly = true;
                setA = new HashSet();
            }
        }

        activeSet = Collections.unmodifiableSet(setA);
    }

    /**
     * A zero or negative interval cancels the pending run without interrupting one already
     * running, and clears taskScheduled. A positive interval starts a chain only if none is
     * pending. The first run comes after one full interval, not at once.
     */
    public final void scheduleRefresh()
    {
        long interval = getIntervalMinutes();

        if(interval <= 0)
        {
            if(this.taskScheduled && this.scheduledTask != null)
            {
                this.scheduledTask.cancel(false);
            }
            this.taskScheduled = false;

            return;
        }

        if( !this.taskScheduled )
        {
            final ConfigRefresher self = this;
            scheduledTask = executor.schedule(new Callable<Void>()
            {
                @Override
                public Void call() throws Exception
                {
                    try
                    {
                        // Only a changed version rebuilds activeSet and resultText;
                        // applyFlags(null) then takes its flags from getFlags().
                        if ( isVersionChanged() )
                        {
                            refreshActiveSet();
                            applyFlags(/*flags*/ null);
                        }
                        if(listener != null)
                        {
                            listener.handleEvent(self);
                        }
                    }
                    catch (Exception error)
                    {
                        // Errors are logged and swallowed, so the finally block still reschedules.
                        LogHub.instance.log(error, LogLevel.ERROR);
                        int seed = ConfigurationProcessor.seed();
                        ConfigurationProcessor.decode(5, 77,
                                seed * 2 % seed == 0 ? ""
                                : DVCSConstructionException$1.toString(7, ""));
                        int nextSeed = ConfigurationProcessor.seed();
                        ConfigurationProcessor.decode(3, 74,
                                nextSeed * 3 % nextSeed == 0 ? ""
                                : BodyPartReference$1.startsWith(69, ""));
                    }
                    finally
                    {
                        // Reschedule itself while a positive interval is configured.
                        final long interval = getIntervalMinutes();
                        // The interval is reread on each run, so a changed setting takes effect at
                        // the next reschedule, and a value of 0 ends the chain. The anonymous
                        // Callable resubmits itself as this.
                        if(interval > 0)
                        {
                            scheduledTask = executor.schedule(this, interval, TimeUnit.MINUTES);
                            taskScheduled = true;
                        }
                        else
                        {
                            taskScheduled = false;
                        }
                    }
                    return null;
                }
            }, interval, TimeUnit.MINUTES);

            // Set right after the first submission so a second call cannot start a parallel chain.
            this.taskScheduled = true;
        }
    }
}
