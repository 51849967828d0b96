/*
 * Builds the package's configuration flags once, during class initialization, each as a ConfigFlag
 * made from a name, a default value and an optional ValueProvider source, all through define. The
 * static block runs first and assigns every blank final field. For each flag it makes a new source
 * object, reads StringDecoder.seed(), and decodes the flag name; text flags also decode a second
 * string as their default. The field initializers below the block then add flags with literal
 * names and no source. Flags defined with register set also go into registeredFlags, and one of
 * them can be reached only through that list.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.codec.BlockParser;
import app.codec.CmacProfileParser;
import app.codec.DeviceConfigAdapter;
import app.codec.DiagnosticsHelper;
import app.codec.JsonElementAdapter;
import app.codec.Poly1305MessageAdapter;
import app.codec.Preconditions2;
import app.codec.StringParser;
import app.codec2.MessageDecoder;
import app.codec2.SettingsLoader;
import app.device4.DisplayUtils2;
import app.download.ProtoParser;
import app.maps.ModuleInitializer;
import app.media.ActivityBootstrap;
import app.media.ColorUtils;
import app.media.SmsHandler;
import app.messaging.MessageCodec;
import app.migrations.ExpressionUtils;
import app.module.HashMixer;
import app.network.ConnectivityHelper;
import app.network2.IntParser;
import app.notify.Provider2;
import app.parse.ChunkSource;
import app.security.AppConfigUtils;
import app.settings.AppSettings;
import app.table.CharTable;
import app.timing.DelayedValue;
import app.verify.HashTables;
import app.work.ParameterConverter;
import app.work.WorkScheduler;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Holds only static state, all of it set during class initialization. Java runs static
 * initializers in textual order: the registeredFlags list first, then the static block, then the
 * field initializers after it. The list must stay declared above the block, because define adds to
 * it; if it were declared below the block it would still be null there, and every define call with
 * register set would throw NullPointerException. The list is wrapped by
 * Collections.synchronizedList, so single add and get calls are synchronized, but code that
 * iterates it must hold the list's own lock.
 */
public final class SettingsRegistry {
    /** Flags that were created with {@code register} set. */
    public static final List registeredFlags = Collections.synchronizedList(new ArrayList<>());
    /**
     * These fields are blank finals, so Java requires the static block to assign each of them
     * exactly once on every path. Adding a field here means adding its define call to the block,
     * and removing an assignment there means removing the field, or the class will not compile.
     */
    public static final ConfigFlag requestTimeout;
    public static final ConfigFlag hourlyInterval;
    public static final ConfigFlag hashMixerMillis;
    public static final ConfigFlag CONFIG_CACHE_TIME;
    public static final ConfigFlag schemeKey;
    public static final ConfigFlag authorityKey;
    public static final ConfigFlag maxBundlesPerBatch;
    public static final ConfigFlag maxBatchSizeBytes;
    public static final ConfigFlag chunkSize;
    public static final ConfigFlag batchSize;
    public static final ConfigFlag MAX_EVENTS_PER_DAY;
    public static final ConfigFlag MAX_SPECIAL_EVENTS_PER_DAY;
    public static final ConfigFlag MAX_PUBLIC_EVENTS_PER_DAY;
    /**
     * Its default is the Integer held by tenThousand, and its source is the NetworkCodec built
     * with argument 0; the NetworkCodec with argument 1 is the source for hourlyCheck.
     */
    public static final ConfigFlag networkCodecNumber;
    public static final ConfigFlag MAX_REALTIME_EVENTS;
    public static final ConfigFlag MAX_STORED_EVENTS;
    public static final ConfigFlag uploadUrl;
    public static final ConfigFlag pathKey;
    public static final ConfigFlag emptyDefault;
    public static final ConfigFlag labelKey;
    public static final ConfigFlag initialBackoff;
    public static final ConfigFlag maxBackoff;
    public static final ConfigFlag flagValueSourceMillis;
    public static final ConfigFlag connectivityHelperMillis;
    public static final ConfigFlag pruneIterations;
    public static final ConfigFlag maxEntries;
    public static final ConfigFlag activityBootstrapNumber;
    public static final ConfigFlag fiveSecondTtl;
    public static final ConfigFlag retryDelay;
    public static final ConfigFlag displayUtils2Millis;
    public static final ConfigFlag halfDayTtl;
    public static final ConfigFlag hourlyRefresh;
    public static final ConfigFlag tenSecondRefresh;
    public static final ConfigFlag pollInterval;
    public static final ConfigFlag halfSecondDelay;
    public static final ConfigFlag oneMinuteTtl;
    public static final ConfigFlag dailyRetention;
    public static final ConfigFlag weeklyRefresh;
    public static final ConfigFlag fifteenSecondDelay;
    public static final ConfigFlag halfHourRefresh;
    public static final ConfigFlag sixLimit;
    public static final ConfigFlag stringParserMillis;
    public static final ConfigFlag connectTimeout;
    public static final ConfigFlag deviceConfigAdapterNumber;
    public static final ConfigFlag MAX_USER_PROPERTIES;
    public static final ConfigFlag hundredRetention;
    public static final ConfigFlag MAX_EVENT_NAMES;
    public static final ConfigFlag fixedAltNumber;
    public static final ConfigFlag preconditions2Millis;
    public static final ConfigFlag expressionUtilsMillis;
    /**
     * Its default is the shared Boolean.FALSE held in the local off, with an IntParser as its
     * source. It is not registered.
     */
    public static final ConfigFlag enabledFlag;
    public static final ConfigFlag modeKey;
    public static final ConfigFlag unlimitedTtl;
    public static final ConfigFlag lookupSetting;
    public static final ConfigFlag negativeThreeScale;
    public static final ConfigFlag MAX_EXPERIMENT_IDS;
    public static final ConfigFlag MAX_ITEMS;
    public static final ConfigFlag paramLengthLimit;
    public static final ConfigFlag MAX_EVENT_PARAMS;
    public static final ConfigFlag measurementMillis;
    public static final ConfigFlag sessionNameTtl;
    public static final ConfigFlag sevenLimit;
    public static final ConfigFlag oneLimit;
    public static final ConfigFlag eventParamMapping;
    public static final ConfigFlag userPropertyMapping;
    public static final ConfigFlag excludedQueryParams;
    public static final ConfigFlag hourlyCheck;
    /**
     * One of three flags in this class whose default is the literal empty string with a source
     * attached; the other two are emptyDefault and fadeAnimatorBlankText.
     */
    public static final ConfigFlag httpTextUtilsText;
    public static final ConfigFlag scopeKey;
    public static final ConfigFlag sdkAllowlist;
    public static final ConfigFlag fadeAnimatorBlankText;
    public static final ConfigFlag tenDayTtl;
    public static final ConfigFlag minExtensionVersion;
    public static final ConfigFlag ninetyLimit;
    public static final ConfigFlag oneThousandCap;
    public static final ConfigFlag randomValueProviderEnabled;
    public static final ConfigFlag connectivityHelperEnabled;
    public static final ConfigFlag miscUtilsAltNumber;
    public static final ConfigFlag fixedEnabled;
    public static final ConfigFlag smsHandlerEnabled;
    public static final ConfigFlag displayUtils2Enabled;
    public static final ConfigFlag settingsLoaderEnabled;
    public static final ConfigFlag utf8DecoderEnabled;
    public static final ConfigFlag messageDecoderEnabled;
    public static final ConfigFlag bitmapSamplerEnabled;
    public static final ConfigFlag dayTimeout;
    public static final ConfigFlag chunkSourceEnabled;
    public static final ConfigFlag eventHandlerEnabled;
    public static final ConfigFlag charTableEnabled;
    public static final ConfigFlag typeFactoryEnabled;
    public static final ConfigFlag layoutHostEnabled;
    public static final ConfigFlag delayedValueEnabled;
    public static final ConfigFlag blockParserEnabled;
    public static final ConfigFlag jsonElementAdapterEnabled;
    public static final ConfigFlag stringParserEnabled;
    public static final ConfigFlag diagnosticsHelperEnabled;
    public static final ConfigFlag deviceConfigAdapterEnabled;
    public static final ConfigFlag preconditions2Enabled;
    public static final ConfigFlag expressionUtilsEnabled;
    public static final ConfigFlag intParserAltEnabled;
    public static final ConfigFlag flagSupplierEnabled;
    public static final ConfigFlag httpTextUtilsEnabled;
    public static final ConfigFlag bitmapSamplerAltEnabled;
    public static final ConfigFlag blockParserAltEnabled;
    public static final ConfigFlag digestProtoConverterEnabled;
    public static final ConfigFlag eventAdapterEnabled;
    public static final ConfigFlag configurationProcessorEnabled;
    public static final ConfigFlag messageUtilEnabled;
    public static final ConfigFlag workSchedulerEnabled;
    public static final ConfigFlag poly1305MessageAdapterEnabled;
    public static final ConfigFlag moduleInitializerEnabled;
    public static final ConfigFlag protoParserEnabled;
    public static final ConfigFlag provider2Enabled;
    public static final ConfigFlag appSettingsEnabled;
    public static final ConfigFlag stringDecoderEnabled;
    public static final ConfigFlag permissionHelperEnabled;
    public static final ConfigFlag measurementEnabled;
    public static final ConfigFlag messageCodecEnabled;
    public static final ConfigFlag configDialogEnabled;
    public static final ConfigFlag decryptingIdSourceFactoryEnabled;
    /**
     * Last field the block assigns; its default is Boolean.TRUE and its source is the ResultMapper
     * built with argument 0.
     */
    public static final ConfigFlag resultMapperEnabled;

    static {
        Collections.synchronizedSet(new HashSet<>());
        // Boxed once and shared by requestTimeout and tenSecondRefresh. Long.valueOf caches only
        // -128 to 127, so without this local each use of 10000L would box a separate Long. Sharing
        // is harmless because Long is immutable.
        Long tenSeconds = 10000L;
        // Each flag in this block gets its own newly built source object, even when the same class
        // is used again with a different constructor argument. PropertyMapper, for example, is
        // built with 0 here and with 1 for paramLengthLimit.
        PropertyMapper propertyMapperMillisSource = new PropertyMapper(0);
        // StringDecoder.seed() is called again before every decode, so each ternary below tests
        // the value returned just before it. Any exception from seed, decode or a source
        // constructor aborts the whole static block. The class then fails with
        // ExceptionInInitializerError, and any later use of SettingsRegistry throws
        // NoClassDefFoundError.
        int seed = StringDecoder.seed();
        // Every flag in the block has this shape. The name comes from StringDecoder.decode, and
        // its third argument is a ternary on seed. When seed is nonzero and seed * k does not
        // overflow, the remainder is 0 (seed 7, k 4: 28 % 7 = 0). Both spellings, != 0 with ""
        // last and == 0 with "" first, then pass "". Int overflow can make the remainder nonzero:
        // seed 1500000000 with k 2 wraps to -1294967296, which selects the other call. A seed of 0
        // throws ArithmeticException.
        requestTimeout = define(StringDecoder.decode(110, 5,
                seed * 4 % seed != 0 ? CharTable.decode(67, 41, "") : ""), tenSeconds, propertyMapperMillisSource,
                false);
        // 60 × 60 × 1000 = 3600000 ms. The same Long is the default for hourlyInterval,
        // hourlyRefresh, hourlyCheck and the define at the Utf8Decoder line.
        Long oneHour = 3600000L;
        HashTables hashTablesMillisSource = new HashTables(2);
        seed = StringDecoder.seed();
        // Uses HashTables built with 2; minExtensionVersion gets a separate HashTables built with
        // 3.
        hourlyInterval = define(StringDecoder.decode(21, 1,
                seed * 2 % seed != 0
                ? AppConfigUtils.xorShiftText(97, 11, "")
                : ""), oneHour, hashTablesMillisSource, false);
        // 24 × 3600000 = 86400000 ms. This one Long is the default for hashMixerMillis,
        // CONFIG_CACHE_TIME and dailyRetention.
        Long oneDay = 86400000L;
        HashMixer hashMixerMillisSource = new HashMixer(2);
        seed = StringDecoder.seed();
        // Its source is HashMixer built with 2, a different object from the HashMixer built with 1
        // for maxBatchSizeBytes.
        hashMixerMillis = define(StringDecoder.decode(111, 5,
                seed * 2 % seed == 0 ? ""
                : StringDecoder.decode(107, 69, "")), oneDay, hashMixerMillisSource, false);
        DelayedValue delayedValueMillisSource = new DelayedValue(3);
        seed = StringDecoder.seed();
        // Gets the same oneDay Long as hashMixerMillis but its own DelayedValue source. Flags with
        // equal defaults still differ by name and source.
        CONFIG_CACHE_TIME = define(StringDecoder.decode(84, 3,
                seed * 5 % seed != 0 ? StringDecoder.decode(116, 51, "")
                : ""), oneDay, delayedValueMillisSource, false);
        // Text flags start here. They differ from numeric ones in that the default is also a
        // decoded string. The source is built first, the name is decoded into a local, and then
        // seed is read again before the default is decoded.
        SwitchDelegate switchDelegateTextSource = new SwitchDelegate(1);
        seed = StringDecoder.seed();
        // The name is decoded before the define call because the call takes two decoded strings.
        // Keeping them as separate statements fixes the order of the two seed reads and decodes:
        // name first, then default.
        String switchDelegateTextName = StringDecoder.decode(56, 3,
                seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(114, "")
                : "");
        seed = StringDecoder.seed();
        // The first argument is the name decoded just above, and the second, decoded inline, is
        // the default text. Swapping them would produce a flag keyed by its default.
        schemeKey = define(switchDelegateTextName,
                StringDecoder.decode(10, 3,
                seed * 2 % seed != 0 ? SecP192K1Field$1.endsWith("", 119, 42)
                : ""), switchDelegateTextSource, false);
        ConfigDialog configDialogTextSource = new ConfigDialog(1);
        seed = StringDecoder.seed();
        // Same two-step pattern as schemeKey, with a ConfigDialog built with 1. The ConfigDialog
        // built with 0 is the source for configDialogEnabled.
        String configDialogTextName = StringDecoder.decode(107, 4,
                seed * 3 % seed != 0 ? AppConfigUtils.xorShiftText(12, 76, "") : "");
        seed = StringDecoder.seed();
        // The default text comes from its own decode with a fresh seed, after the name in
        // configDialogTextName.
        authorityKey = define(configDialogTextName,
                StringDecoder.decode(83, 3,
                seed * 2 % seed == 0 ? ""
                : SecP192K1Field$1.endsWith("", 58, 54)), configDialogTextSource, false);
        // Integer 100, shared by maxBundlesPerBatch, hundredRetention, fixedAltNumber and
        // MAX_EVENT_PARAMS. Numeric defaults here are Integer unless declared Long or Double, so
        // code that casts a flag's default must match the boxed type chosen at its definition.
        Integer hundred = 100;
        BundleValues bundleValuesNumberSource = new BundleValues(1);
        seed = StringDecoder.seed();
        maxBundlesPerBatch = define(StringDecoder.decode(49, 4,
                seed * 3 % seed != 0 ? StringDecoder.decode(68, 78, "")
                : ""), hundred, bundleValuesNumberSource, false);
        // 65536 = 2^16, boxed once as an Integer and shared by maxBatchSizeBytes and chunkSize.
        Integer sixtyFourK = 65536;
        HashMixer hashMixerNumberSource = new HashMixer(1);
        seed = StringDecoder.seed();
        maxBatchSizeBytes = define(StringDecoder.decode(98, 5,
                seed * 4 % seed == 0 ? ""
                : BodyPartReference$1.startsWith(55, "")), sixtyFourK,
                hashMixerNumberSource, false);
        // ParameterConverter is built with 1 here and with 2 for fifteenSecondDelay, giving two
        // unrelated source objects.
        ParameterConverter parameterConverterNumberSource = new ParameterConverter(1);
        seed = StringDecoder.seed();
        chunkSize = define(StringDecoder.decode(76, 5,
                seed * 3 % seed != 0 ? SecP192K1Field$1.endsWith("", 50, 70)
                : ""), sixtyFourK, parameterConverterNumberSource, false);
        // Integer 1000, shared by batchSize, MAX_SPECIAL_EVENTS_PER_DAY and oneThousandCap. Unlike
        // oneSecond, which is the Long 1000L, this default is an Integer.
        Integer thousand = 1000;
        SwitchDelegate switchDelegateNumberSource = new SwitchDelegate(0);
        seed = StringDecoder.seed();
        batchSize = define(StringDecoder.decode(115, 2,
                seed * 2 % seed == 0 ? ""
                : DVCSConstructionException$1.toString(126, "")), thousand, switchDelegateNumberSource, false);
        // Integer 100000, shared by MAX_EVENTS_PER_DAY and MAX_STORED_EVENTS.
        Integer hundredThousand = 100000;
        DigestProtoConverter digestProtoConverterNumberSource = new DigestProtoConverter(0);
        seed = StringDecoder.seed();
        MAX_EVENTS_PER_DAY = define(StringDecoder.decode(66, 1,
                seed * 3 % seed == 0 ? ""
                : AppConfigUtils.xorShiftText(99, 59, "")), hundredThousand, digestProtoConverterNumberSource, false);
        EventAdapter eventAdapterNumberSource = new EventAdapter(0);
        seed = StringDecoder.seed();
        // Takes the thousand default, not a value of its own, so MAX_SPECIAL_EVENTS_PER_DAY starts
        // at 1000 while MAX_EVENTS_PER_DAY starts at 100000.
        MAX_SPECIAL_EVENTS_PER_DAY = define(StringDecoder.decode(19, 2,
                seed * 3 % seed == 0 ? ""
                : DVCSConstructionException$1.toString(34, "")),
                thousand, eventAdapterNumberSource, false);
        // Integer 50000, used only by MAX_PUBLIC_EVENTS_PER_DAY.
        Integer fiftyThousand = 50000;
        ResponseParser responseParserNumberSource = new ResponseParser(0);
        seed = StringDecoder.seed();
        MAX_PUBLIC_EVENTS_PER_DAY = define(StringDecoder.decode(9, 4,
                seed * 2 % seed != 0 ? CharTable.decode(23, 117, "")
                : ""), fiftyThousand, responseParserNumberSource, false);
        Integer tenThousand = 10000;
        NetworkCodec networkCodecNumberSource = new NetworkCodec(0);
        seed = StringDecoder.seed();
        networkCodecNumber = define(StringDecoder.decode(20, 3,
                seed * 3 % seed == 0 ? ""
                : BodyPartReference$1.startsWith(14, "")), tenThousand, networkCodecNumberSource, false);
        // Integer 10, shared by MAX_REALTIME_EVENTS and pruneIterations.
        Integer ten = 10;
        AppConfig appConfigNumberSource = new AppConfig(0);
        seed = StringDecoder.seed();
        MAX_REALTIME_EVENTS = define(StringDecoder.decode(79, 5,
                seed * 2 % seed != 0 ? StringDecoder.decode(83, 71, "")
                : ""), ten, appConfigNumberSource, false);
        CacheConfigProvider cacheConfigProviderNumberSource = new CacheConfigProvider(0);
        seed = StringDecoder.seed();
        MAX_STORED_EVENTS = define(StringDecoder.decode(112, 5,
                seed * 4 % seed == 0 ? ""
                : HashSP800DRBG$1.split("", 3)), hundredThousand, cacheConfigProviderNumberSource, false);
        // Text flag. ConfigurationProcessor is the source here and, built with 1, for
        // configurationProcessorEnabled. Its static xorChars also supplies the fallback arguments
        // in several ternaries.
        ConfigurationProcessor configurationProcessorTextSource = new ConfigurationProcessor(0);
        seed = StringDecoder.seed();
        String configurationProcessorTextName = StringDecoder.decode(108, 4,
                seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 46, 32)
                : "");
        seed = StringDecoder.seed();
        // The name comes from configurationProcessorTextName and the default from the inline
        // decode.
        uploadUrl = define(configurationProcessorTextName,
                StringDecoder.decode(17, 4,
                seed * 5 % seed == 0 ? ""
                : ConfigurationProcessor.xorChars(79, 101, "")), configurationProcessorTextSource, false);
        FadeAnimator fadeAnimatorTextSource = new FadeAnimator(0);
        seed = StringDecoder.seed();
        String fadeAnimatorTextName = StringDecoder.decode(18, 5,
                seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 65)
                : "");
        seed = StringDecoder.seed();
        // Same text-flag pattern; the name and default decodes each follow their own seed read.
        pathKey = define(fadeAnimatorTextName, StringDecoder.decode(12, 4, seed * 2 % seed != 0 ? ConfigurationProcessor.xorChars(24, 39, "") : ""),
                fadeAnimatorTextSource, false);
        // Uses BundleValues built with 0; maxBundlesPerBatch uses BundleValues built with 1.
        BundleValues bundleValuesTextSource = new BundleValues(0);
        seed = StringDecoder.seed();
        // Only one string is decoded here, for the name. The default is the literal empty string,
        // so this flag skips the two-step text pattern.
        emptyDefault = define(StringDecoder.decode(52, 3,
                seed * 4 % seed == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 77)), "", bundleValuesTextSource, false);
        SlideAnimator slideAnimatorTextSource = new SlideAnimator(0);
        seed = StringDecoder.seed();
        String slideAnimatorTextName = StringDecoder.decode(97, 1,
                seed * 3 % seed == 0 ? ""
                : SecP192K1Field$1.endsWith("", 10, 50));
        seed = StringDecoder.seed();
        // Text flag whose name was decoded into slideAnimatorTextName; its default text is decoded
        // here.
        labelKey = define(slideAnimatorTextName,
                StringDecoder.decode(67, 4,
                seed * 3 % seed == 0 ? ""
                : SignerLocation$1.lastIndexOf("",
                51)), slideAnimatorTextSource, false);
        // 10 × 60000 = 600000 ms, shared by initialBackoff and displayUtils2Millis.
        Long tenMinutes = 600000L;
        TransitionHelper transitionHelperMillisSource = new TransitionHelper(0);
        seed = StringDecoder.seed();
        initialBackoff = define(StringDecoder.decode(84, 1,
                seed * 5 % seed != 0 ? ConfigurationProcessor.xorChars(38, 101, "") : ""), tenMinutes,
                transitionHelperMillisSource, false);
        // 6 × 3600000 = 21600000 ms, shared by maxBackoff and connectivityHelperMillis. It is 36
        // times initialBackoff's default of 600000 ms.
        Long sixHours = 21600000L;
        TransitionCoordinator transitionCoordinatorMillisSource = new TransitionCoordinator(0);
        seed = StringDecoder.seed();
        maxBackoff = define(StringDecoder.decode(97, 1,
                seed * 3 % seed == 0 ? ""
                : HashSP800DRBG$1.split("", 39)), sixHours, transitionCoordinatorMillisSource, false);
        // 30 × 60000 = 1800000 ms, shared by flagValueSourceMillis and halfHourRefresh.
        Long halfHour = 1800000L;
        FlagValueSource flagValueSourceMillisSource = new FlagValueSource(0);
        seed = StringDecoder.seed();
        flagValueSourceMillis = define(StringDecoder.decode(88, 2,
                seed * 4 % seed != 0 ? BodyPartReference$1.startsWith(81, "")
                : ""), halfHour, flagValueSourceMillisSource, false);
        // ConnectivityHelper built with 3 for this millisecond flag; connectivityHelperEnabled
        // gets a separate instance built with 4.
        ConnectivityHelper connectivityHelperMillisSource = new ConnectivityHelper(3);
        seed = StringDecoder.seed();
        connectivityHelperMillis = define(StringDecoder.decode(7, 1,
                seed * 4 % seed == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 109)), sixHours, connectivityHelperMillisSource, false);
        MiscUtils miscUtilsNumberSource = new MiscUtils(0);
        seed = StringDecoder.seed();
        pruneIterations = define(StringDecoder.decode(75, 4,
                seed * 4 % seed == 0 ? "" : StringDecoder.decode(120, 94, "")),
                ten, miscUtilsNumberSource, false);
        // Integer 5000, the default for maxEntries only.
        Integer fiveThousand = 5000;
        MessageUtil messageUtilNumberSource = new MessageUtil(0);
        seed = StringDecoder.seed();
        maxEntries = define(StringDecoder.decode(56, 2,
                seed * 4 % seed == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 14)), fiveThousand, messageUtilNumberSource, false);
        // Integer 5. ActivityBootstrap, like ColorUtils, CmacProfileParser, MessageDecoder,
        // ProtoParser and StaticFlagSource, is built with no argument.
        Integer five = 5;
        ActivityBootstrap activityBootstrapNumberSource = new ActivityBootstrap();
        seed = StringDecoder.seed();
        activityBootstrapNumber = define(StringDecoder.decode(52, 2,
                seed * 5 % seed == 0 ? ""
                : HashSP800DRBG$1.split("", 75)), five, activityBootstrapNumberSource, false);
        // Long 5000 ms, shared by fiveSecondTtl and preconditions2Millis. It is a Long, unlike the
        // Integer fiveThousand above, even though both hold 5000.
        Long fiveSeconds = 5000L;
        ColorUtils colorUtilsMillisSource = new ColorUtils();
        seed = StringDecoder.seed();
        fiveSecondTtl = define(StringDecoder.decode(49, 1,
                seed * 5 % seed != 0 ? ConfigurationProcessor.xorChars(12, 44, "")
                : ""), fiveSeconds, colorUtilsMillisSource, false);
        // Long 1000 ms, shared by retryDelay, pollInterval and expressionUtilsMillis.
        Long oneSecond = 1000L;
        SmsHandler smsHandlerMillisSource = new SmsHandler(2);
        seed = StringDecoder.seed();
        retryDelay = define(StringDecoder.decode(81, 6,
                seed * 3 % seed == 0 ? ""
                : CharTable.decode(89, 59,
                "")),
                oneSecond, smsHandlerMillisSource, false);
        DisplayUtils2 displayUtils2MillisSource = new DisplayUtils2(3);
        seed = StringDecoder.seed();
        displayUtils2Millis = define(StringDecoder.decode(8, 4,
                seed * 3 % seed != 0 ? AppConfigUtils.xorShiftText(29, 105, "")
                : ""), tenMinutes, displayUtils2MillisSource, false);
        // 12 × 3600000 = 43200000 ms, the default for halfDayTtl only.
        Long twelveHours = 43200000L;
        SettingsLoader settingsLoaderMillisSource = new SettingsLoader(2);
        seed = StringDecoder.seed();
        halfDayTtl = define(StringDecoder.decode(40, 2,
                seed * 4 % seed == 0 ? ""
                : AppConfigUtils.xorShiftText(47, 3, "")), twelveHours, settingsLoaderMillisSource, false);
        Utf8Decoder utf8DecoderMillisSource = new Utf8Decoder(1);
        seed = StringDecoder.seed();
        define(StringDecoder.decode(37, 6, seed * 4 % seed != 0 ? CharTable.decode(79, 79, "") : ""),
                oneHour, utf8DecoderMillisSource, false);
        DbUtils dbUtilsMillisSource = new DbUtils(1);
        seed = StringDecoder.seed();
        // Third user of the oneHour Long, with a DbUtils built with 1; dayTimeout uses DbUtils
        // built with 0.
        hourlyRefresh = define(StringDecoder.decode(7, 3,
                seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 12)
                : ""), oneHour, dbUtilsMillisSource, false);
        ChunkSource chunkSourceMillisSource = new ChunkSource(2);
        seed = StringDecoder.seed();
        // Second flag with the tenSeconds Long, after requestTimeout, but with its own ChunkSource
        // built with 2.
        tenSecondRefresh = define(StringDecoder.decode(41, 4,
                seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(84, "")
                : ""), tenSeconds, chunkSourceMillisSource, false);
        EventHandler eventHandlerMillisSource = new EventHandler(1);
        seed = StringDecoder.seed();
        pollInterval = define(StringDecoder.decode(120, 4,
                seed * 5 % seed == 0 ? ""
                : SecP192K1Field$1.endsWith("", 54, 56)), oneSecond, eventHandlerMillisSource, false);
        // Long 500 ms, the smallest positive time default in the block, used by halfSecondDelay.
        Long halfSecond = 500L;
        WorkScheduler workSchedulerMillisSource = new WorkScheduler(2);
        seed = StringDecoder.seed();
        halfSecondDelay = define(StringDecoder.decode(42, 6,
                seed * 2 % seed != 0 ? AppConfigUtils.xorShiftText(108, 42, "") : ""),
                halfSecond, workSchedulerMillisSource, false);
        // 60 × 1000 = 60000 ms, the default for oneMinuteTtl only.
        Long oneMinute = 60000L;
        CharTable charTableMillisSource = new CharTable(2);
        seed = StringDecoder.seed();
        oneMinuteTtl = define(StringDecoder.decode(125, 2,
                seed * 5 % seed != 0 ? CharTable.decode(57, 102, "")
                : ""), oneMinute, charTableMillisSource, false);
        TypeFactory typeFactoryMillisSource = new TypeFactory(1);
        seed = StringDecoder.seed();
        dailyRetention = define(StringDecoder.decode(105, 3,
                seed * 3 % seed == 0 ? ""
                : StringDecoder.decode(41, 117, "")), oneDay, typeFactoryMillisSource, false);
        // 7 × 86400000 = 604800000 ms, shared by weeklyRefresh and measurementMillis.
        Long oneWeek = 604800000L;
        LayoutHost layoutHostMillisSource = new LayoutHost(1);
        seed = StringDecoder.seed();
        weeklyRefresh = define(StringDecoder.decode(89, 3,
                seed * 4 % seed != 0 ? BodyPartReference$1.startsWith(7, "")
                : ""), oneWeek, layoutHostMillisSource, false);
        // 15 × 1000 = 15000 ms, used by fifteenSecondDelay.
        Long fifteenSeconds = 15000L;
        ParameterConverter parameterConverterMillisSource = new ParameterConverter(2);
        seed = StringDecoder.seed();
        fifteenSecondDelay = define(StringDecoder.decode(112, 5,
                seed * 4 % seed != 0 ? AppConfigUtils.xorShiftText(25, 124, "")
                : ""), fifteenSeconds, parameterConverterMillisSource, false);
        CmacProfileParser cmacProfileParserMillisSource = new CmacProfileParser();
        seed = StringDecoder.seed();
        halfHourRefresh = define(StringDecoder.decode(105, 5,
                seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 114)
                : ""), halfHour, cmacProfileParserMillisSource, false);
        // Integer 6, used only by sixLimit.
        Integer six = 6;
        JsonElementAdapter jsonElementAdapterNumberSource = new JsonElementAdapter(2);
        seed = StringDecoder.seed();
        sixLimit = define(StringDecoder.decode(30, 4,
                seed * 5 % seed == 0 ? ""
                : DVCSConstructionException$1.toString(29, "")), six, jsonElementAdapterNumberSource, false);
        // 6 × 86400000 = 518400000 ms, used by stringParserMillis.
        Long sixDays = 518400000L;
        StringParser stringParserMillisSource = new StringParser(3);
        seed = StringDecoder.seed();
        stringParserMillis = define(StringDecoder.decode(76, 2,
                seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 33, 63)
                : ""), sixDays, stringParserMillisSource, false);
        // 5 × 60000 = 300000 ms, used by connectTimeout.
        Long fiveMinutes = 300000L;
        DiagnosticsHelper diagnosticsHelperMillisSource = new DiagnosticsHelper(2);
        seed = StringDecoder.seed();
        connectTimeout = define(StringDecoder.decode(78, 2,
                seed * 4 % seed == 0 ? ""
                : StringDecoder.decode(52, 51, "")), fiveMinutes, diagnosticsHelperMillisSource, false);
        Integer four = 4;
        DeviceConfigAdapter deviceConfigAdapterNumberSource = new DeviceConfigAdapter(2);
        seed = StringDecoder.seed();
        deviceConfigAdapterNumber = define(StringDecoder.decode(8, 2,
                seed * 4 % seed == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 49)), four, deviceConfigAdapterNumberSource, false);
        // Integer 200, used only by MAX_USER_PROPERTIES.
        Integer twoHundred = 200;
        Poly1305MessageAdapter poly1305MessageAdapterNumberSource = new Poly1305MessageAdapter(2);
        seed = StringDecoder.seed();
        MAX_USER_PROPERTIES = define(StringDecoder.decode(21, 3,
                seed * 2 % seed == 0 ? ""
                : HashSP800DRBG$1.split("", 125)), twoHundred, poly1305MessageAdapterNumberSource, false);
        seed = StringDecoder.seed();
        // Passes null as the source, as do MAX_EVENT_NAMES, fixedAltNumber and fixedEnabled.
        // define hands that null to the ConfigFlag constructor unchecked.
        hundredRetention = define(StringDecoder.decode(23, 3,
                seed * 3 % seed != 0
                ? XorStrings.valueOf("",
                89, 52) : ""), hundred, null, false);
        seed = StringDecoder.seed();
        // The literal 2000 is autoboxed through Integer.valueOf at the call, so no local holds it;
        // the default is an Integer like the other counts.
        MAX_EVENT_NAMES = define(StringDecoder.decode(65, 2,
                seed * 3 % seed == 0 ? ""
                : BodyPartReference$1.startsWith(77,
                "")),
                2000, null, false);
        seed = StringDecoder.seed();
        // Same hundred default and null source as hundredRetention; only the decoded name differs.
        fixedAltNumber = define(StringDecoder.decode(120, 4,
                seed * 3 % seed != 0 ? AppConfigUtils.xorShiftText(6, 58, "")
                : ""), hundred, null, false);
        Preconditions2 preconditions2MillisSource = new Preconditions2(3);
        seed = StringDecoder.seed();
        preconditions2Millis = define(StringDecoder.decode(73, 3,
                seed * 4 % seed == 0 ? ""
                : XorStrings.valueOf("",
                2, 97)), fiveSeconds, preconditions2MillisSource, false);
        ExpressionUtils expressionUtilsMillisSource = new ExpressionUtils(2);
        seed = StringDecoder.seed();
        expressionUtilsMillis = define(StringDecoder.decode(61, 2,
                seed * 3 % seed == 0 ? ""
                : BodyPartReference$1.startsWith(31, "")), oneSecond, expressionUtilsMillisSource, false);
        // One shared Boolean.FALSE, used as the default by every block flag that starts disabled.
        Boolean off = Boolean.FALSE;
        IntParser intParserEnabledSource = new IntParser(2);
        seed = StringDecoder.seed();
        enabledFlag = define(StringDecoder.decode(118, 5,
                seed * 2 % seed == 0 ? ""
                : BodyPartReference$1.startsWith(112, "")), off, intParserEnabledSource, false);
        // FlagSupplier is built with 1 for this text flag and with 0 for flagSupplierEnabled.
        FlagSupplier flagSupplierTextSource = new FlagSupplier(1);
        seed = StringDecoder.seed();
        String flagSupplierTextName = StringDecoder.decode(44, 4,
                seed * 4 % seed != 0 ? BodyPartReference$1.startsWith(66, "")
                : "");
        seed = StringDecoder.seed();
        // The name is the one decoded above into flagSupplierTextName, and the second argument is
        // the default text.
        modeKey = define(flagSupplierTextName, StringDecoder.decode(93, 2, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.xorChars(117, 58, "")), flagSupplierTextSource, false);
        // Long -1, shared by unlimitedTtl and the registered flag defined next. It is the only
        // negative Long default.
        Long minusOne = -1L;
        ValueFormatter valueFormatterNumberSource = new ValueFormatter(1);
        seed = StringDecoder.seed();
        unlimitedTtl = define(StringDecoder.decode(19, 5,
                seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 55, 120) : ""),
                minusOne, valueFormatterNumberSource, false);
        ValueParser valueParserNumberSource = new ValueParser(1);
        seed = StringDecoder.seed();
        // Register is set but the result goes to no field. This flag, added first, can be reached
        // only through registeredFlags, at index 0 unless other code changes the list.
        define(StringDecoder.decode(90, 5,
                seed * 5 % seed != 0 ? DVCSConstructionException$1.toString(92, "")
                : ""), minusOne, valueParserNumberSource, true);
        // Integer -2, used only by lookupSetting.
        Integer minusTwo = -2;
        ModuleInitializer moduleInitializerNumberSource = new ModuleInitializer(2);
        seed = StringDecoder.seed();
        lookupSetting = define(StringDecoder.decode(17, 6,
                seed * 2 % seed == 0 ? ""
                : ConfigurationProcessor.xorChars(40, 36, "")), minusTwo, moduleInitializerNumberSource, false);
        // The only Double default in the class. Code reading negativeThreeScale's default must
        // expect a Double, not an Integer or Long.
        Double minusThree = -3.0;
        Provider2 provider2NumberSource = new Provider2(3);
        seed = StringDecoder.seed();
        negativeThreeScale = define(StringDecoder.decode(12, 3,
                seed * 3 % seed == 0 ? ""
                : HashSP800DRBG$1.split("", 83)), minusThree, provider2NumberSource, false);
        Integer fifty = 50;
        AppSettings appSettingsNumberSource = new AppSettings(2);
        seed = StringDecoder.seed();
        MAX_EXPERIMENT_IDS = define(StringDecoder.decode(93, 3,
                seed * 3 % seed == 0 ? ""
                : AppConfigUtils.xorShiftText(114, 25, "")), fifty, appSettingsNumberSource, false);
        // Integer 27, used only by MAX_ITEMS.
        Integer twentySeven = 27;
        StringDecoder stringDecoderNumberSource = new StringDecoder(1);
        seed = StringDecoder.seed();
        MAX_ITEMS = define(StringDecoder.decode(65, 3,
                seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 14)
                : ""), twentySeven, stringDecoderNumberSource, false);
        Integer fiveHundred = 500;
        PropertyMapper propertyMapperNumberSource = new PropertyMapper(1);
        seed = StringDecoder.seed();
        // Registered, so it is added to registeredFlags second, after the unnamed flag above.
        paramLengthLimit = define(StringDecoder.decode(42, 5,
                seed * 2 % seed != 0 ? AppConfigUtils.xorShiftText(117, 60, "")
                : ""), fiveHundred, propertyMapperNumberSource, true);
        PermissionHelper permissionHelperNumberSource = new PermissionHelper(1);
        seed = StringDecoder.seed();
        MAX_EVENT_PARAMS = define(StringDecoder.decode(106, 3,
                seed * 3 % seed == 0 ? ""
                : DVCSConstructionException$1.toString(91,
                "")),
                hundred, permissionHelperNumberSource, false);
        com.google.android.gms.internal.measurement.Q2_2 measurementMillisSource = new com.google.android.gms.internal.measurement.Q2_2(3);
        seed = StringDecoder.seed();
        measurementMillis = define(StringDecoder.decode(43, 3,
                seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 42)
                : ""), oneWeek, measurementMillisSource, false);
        Long twoHours = 7200000L;
        MessageCodec messageCodecMillisSource = new MessageCodec(2);
        seed = StringDecoder.seed();
        sessionNameTtl = define(StringDecoder.decode(113, 5,
                seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 62)
                : ""), twoHours, messageCodecMillisSource, false);
        // Integer 7, used only by sevenLimit; AppConfigUtils is built with 2 here and with 1
        // later.
        Integer seven = 7;
        AppConfigUtils appConfigUtilsNumberSource = new AppConfigUtils(2);
        seed = StringDecoder.seed();
        sevenLimit = define(StringDecoder.decode(61, 1,
                seed * 3 % seed != 0
                ? DVCSConstructionException$1.toString(109, "")
                : ""), seven, appConfigUtilsNumberSource, false);
        // Integer 1, the default for oneLimit, whose source is a StaticFlagSource built with no
        // argument.
        Integer one = 1;
        StaticFlagSource staticFlagSourceNumberSource = new StaticFlagSource();
        seed = StringDecoder.seed();
        oneLimit = define(StringDecoder.decode(77, 3,
                seed * 3 % seed == 0 ? ""
                : HashSP800DRBG$1.split("",
                124)), one, staticFlagSourceNumberSource, false);
        // Text flag: DecryptingIdSourceFactory built with 1 is the source here, and built with 0
        // for decryptingIdSourceFactoryEnabled.
        DecryptingIdSourceFactory decryptingIdSourceFactoryTextSource = new DecryptingIdSourceFactory(1);
        seed = StringDecoder.seed();
        String decryptingIdSourceFactoryTextName = StringDecoder.decode(97, 6,
                seed * 5 % seed == 0 ? ""
                : HashSP800DRBG$1.split("", 85));
        seed = StringDecoder.seed();
        // The name is the one decoded into decryptingIdSourceFactoryTextName, and the default
        // comes from a second decode with its own seed read.
        eventParamMapping = define(decryptingIdSourceFactoryTextName,
                StringDecoder.decode(126, 2,
                seed * 2 % seed == 0 ? ""
                : XorStrings.valueOf("",
                72, 71)), decryptingIdSourceFactoryTextSource, false);
        ResultMapper resultMapperTextSource = new ResultMapper(1);
        seed = StringDecoder.seed();
        String resultMapperTextName = StringDecoder.decode(27, 2,
                seed * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 121)
                : "");
        seed = StringDecoder.seed();
        userPropertyMapping = define(resultMapperTextName,
                StringDecoder.decode(49, 3,
                seed * 4 % seed != 0 ? DVCSConstructionException$1.toString(7, "")
                : ""), resultMapperTextSource, false);
        // ResponseParser built with 1 for this text flag; MAX_PUBLIC_EVENTS_PER_DAY uses
        // ResponseParser built with 0.
        ResponseParser responseParserTextSource = new ResponseParser(1);
        seed = StringDecoder.seed();
        String responseParserTextName = StringDecoder.decode(55, 3,
                seed * 3 % seed == 0 ? ""
                : StringDecoder.decode(50, 105, ""));
        seed = StringDecoder.seed();
        // Name from responseParserTextName, default from the inline decode, in that order.
        excludedQueryParams = define(responseParserTextName,
                StringDecoder.decode(75, 5,
                seed * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 107)
                : ""), responseParserTextSource, false);
        NetworkCodec networkCodecMillisSource = new NetworkCodec(1);
        seed = StringDecoder.seed();
        hourlyCheck = define(StringDecoder.decode(50, 4,
                seed * 5 % seed == 0 ? ""
                : SecP192K1Field$1.endsWith("", 30, 52)), oneHour, networkCodecMillisSource, false);
        HttpTextUtils httpTextUtilsTextSource = new HttpTextUtils(1);
        seed = StringDecoder.seed();
        // Literal empty-string default like emptyDefault; only the name is decoded.
        httpTextUtilsText = define(StringDecoder.decode(119, 1,
                seed * 5 % seed != 0 ? ConfigurationProcessor.xorChars(123, 11, "")
                : ""), "", httpTextUtilsTextSource, false);
        AppConfig appConfigTextSource = new AppConfig(1);
        seed = StringDecoder.seed();
        String appConfigTextName = StringDecoder.decode(20, 2,
                seed * 2 % seed != 0 ? ConfigurationProcessor.xorChars(110, 97, "")
                : "");
        seed = StringDecoder.seed();
        scopeKey = define(appConfigTextName, StringDecoder.decode(122, 2, seed * 5 % seed != 0 ? ConfigurationProcessor.xorChars(38, 59, "") : ""),
                appConfigTextSource, false);
        // Text flag pattern again, with CacheConfigProvider built with 1; MAX_STORED_EVENTS uses
        // the instance built with 0.
        CacheConfigProvider cacheConfigProviderTextSource = new CacheConfigProvider(1);
        seed = StringDecoder.seed();
        String cacheConfigProviderTextName = StringDecoder.decode(41, 1,
                seed * 5 % seed != 0 ? StringDecoder.decode(110, 19, "") : "");
        seed = StringDecoder.seed();
        sdkAllowlist = define(cacheConfigProviderTextName,
                StringDecoder.decode(111, 2,
                seed * 5 % seed != 0 ? StringDecoder.decode(52, 51, "") : ""),
                cacheConfigProviderTextSource, false);
        FadeAnimator fadeAnimatorBlankTextSource = new FadeAnimator(1);
        seed = StringDecoder.seed();
        fadeAnimatorBlankText = define(StringDecoder.decode(62, 5,
                seed * 3 % seed == 0 ? ""
                : BodyPartReference$1.startsWith(115, "")), "", fadeAnimatorBlankTextSource, false);
        // 10 × 86400000 = 864000000 ms, the largest Long default in the block, used by tenDayTtl.
        Long tenDays = 864000000L;
        SlideAnimator slideAnimatorMillisSource = new SlideAnimator(1);
        seed = StringDecoder.seed();
        tenDayTtl = define(StringDecoder.decode(108, 5,
                seed * 5 % seed != 0
                ? XorStrings.valueOf("", 80, 113)
                : ""), tenDays, slideAnimatorMillisSource, false);
        // Integer 16, used only by minExtensionVersion.
        Integer sixteen = 16;
        HashTables hashTablesNumberSource = new HashTables(3);
        seed = StringDecoder.seed();
        minExtensionVersion = define(StringDecoder.decode(87, 3,
                seed * 3 % seed == 0 ? ""
                : XorStrings.valueOf("",
                92, 122)), sixteen, hashTablesNumberSource, false);
        // Integer 90, used only by ninetyLimit.
        Integer ninety = 90;
        TransitionHelper transitionHelperNumberSource = new TransitionHelper(1);
        seed = StringDecoder.seed();
        ninetyLimit = define(StringDecoder.decode(33, 5,
                seed * 4 % seed != 0 ? AppConfigUtils.xorShiftText(122, 1, "")
                : ""), ninety, transitionHelperNumberSource, false);
        Integer zero = 0;
        TransitionCoordinator transitionCoordinatorNumberSource = new TransitionCoordinator(1);
        seed = StringDecoder.seed();
        define(StringDecoder.decode(112, 1,
                seed * 3 % seed != 0 ? CharTable.decode(49, 5, "")
                : ""), zero, transitionCoordinatorNumberSource,
                false);
        // FlagValueSource built with 1 for oneThousandCap; flagValueSourceMillis uses the instance
        // built with 0.
        FlagValueSource flagValueSourceNumberSource = new FlagValueSource(1);
        seed = StringDecoder.seed();
        oneThousandCap = define(StringDecoder.decode(13, 3,
                seed * 2 % seed != 0 ? SecP192K1Field$1.endsWith("", 66, 113)
                : ""), thousand, flagValueSourceNumberSource, false);
        // One shared Boolean.TRUE, used as the default by every block flag that starts enabled.
        Boolean on = Boolean.TRUE;
        RandomValueProvider randomValueProviderEnabledSource = new RandomValueProvider(1);
        seed = StringDecoder.seed();
        randomValueProviderEnabled = define(StringDecoder.decode(109, 4,
                seed * 2 % seed == 0 ? ""
                : HashSP800DRBG$1.split("", 28)), on, randomValueProviderEnabledSource, false);
        ConnectivityHelper connectivityHelperEnabledSource = new ConnectivityHelper(4);
        seed = StringDecoder.seed();
        connectivityHelperEnabled = define(StringDecoder.decode(63, 2,
                seed * 4 % seed != 0 ? SignerLocation$1.lastIndexOf("", 105)
                : ""), on, connectivityHelperEnabledSource, false);
        // Integer 3000, used only by miscUtilsAltNumber; pruneIterations has the MiscUtils built
        // with 0.
        Integer threeThousand = 3000;
        MiscUtils miscUtilsAltNumberSource = new MiscUtils(1);
        seed = StringDecoder.seed();
        miscUtilsAltNumber = define(StringDecoder.decode(6, 2,
                seed * 4 % seed != 0
                ? BodyPartReference$1.startsWith(45, "")
                : ""), threeThousand, miscUtilsAltNumberSource, false);
        seed = StringDecoder.seed();
        // Boolean flag with the shared FALSE default and a null source.
        fixedEnabled = define(StringDecoder.decode(105, 2,
                seed * 4 % seed != 0 ? DVCSConstructionException$1.toString(88, "")
                : ""), off, null, false);
        SmsHandler smsHandlerEnabledSource = new SmsHandler(1);
        seed = StringDecoder.seed();
        smsHandlerEnabled = define(StringDecoder.decode(100, 3,
                seed * 2 % seed == 0
                ? ""
                : ConfigurationProcessor.xorChars(122, 44, "")), off, smsHandlerEnabledSource, false);
        DisplayUtils2 displayUtils2EnabledSource = new DisplayUtils2(2);
        seed = StringDecoder.seed();
        displayUtils2Enabled = define(StringDecoder.decode(86, 4,
                seed * 3 % seed == 0 ? ""
                : ConfigurationProcessor.xorChars(113, 123,
                "")),
                off, displayUtils2EnabledSource, false);
        SettingsLoader settingsLoaderEnabledSource = new SettingsLoader(1);
        seed = StringDecoder.seed();
        // Registered: the third entry in registeredFlags.
        settingsLoaderEnabled = define(StringDecoder.decode(31, 2,
                seed * 3 % seed != 0 ? AppConfigUtils.xorShiftText(46, 43, "")
                : ""),
                off, settingsLoaderEnabledSource, true);
        Utf8Decoder utf8DecoderEnabledSource = new Utf8Decoder(0);
        seed = StringDecoder.seed();
        utf8DecoderEnabled = define(StringDecoder.decode(46, 4,
                seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 58)
                : ""), off, utf8DecoderEnabledSource,
                false);
        MessageDecoder messageDecoderEnabledSource = new MessageDecoder();
        seed = StringDecoder.seed();
        messageDecoderEnabled = define(StringDecoder.decode(36, 4,
                seed * 5 % seed != 0
                ? BodyPartReference$1.startsWith(99, "")
                : ""), off, messageDecoderEnabledSource, false);
        BitmapSampler bitmapSamplerEnabledSource = new BitmapSampler(0);
        seed = StringDecoder.seed();
        bitmapSamplerEnabled = define(StringDecoder.decode(63, 3,
                seed * 2 % seed != 0
                ? XorStrings.valueOf("",
                114, 3) : ""), off, bitmapSamplerEnabledSource, false);
        // An Integer, not a Long, although most time-like defaults in the block are Long.
        Integer twoHundredThreeThousandSixHundred = 203600;
        DbUtils dbUtilsNumberSource = new DbUtils(0);
        seed = StringDecoder.seed();
        dayTimeout = define(StringDecoder.decode(3, 1,
                seed * 3 % seed != 0 ? AppConfigUtils.xorShiftText(52, 123, "")
                : ""), twoHundredThreeThousandSixHundred, dbUtilsNumberSource, false);
        ChunkSource chunkSourceEnabledSource = new ChunkSource(1);
        seed = StringDecoder.seed();
        chunkSourceEnabled = define(StringDecoder.decode(37, 3,
                seed * 2 % seed == 0 ? ""
                : XorStrings.valueOf("",
                60, 107)), on, chunkSourceEnabledSource, false);
        EventHandler eventHandlerEnabledSource = new EventHandler(0);
        seed = StringDecoder.seed();
        eventHandlerEnabled = define(StringDecoder.decode(6, 1,
                seed * 2 % seed == 0 ? ""
                : ConfigurationProcessor.xorChars(113, 71, "")), on, eventHandlerEnabledSource, false);
        CharTable charTableEnabledSource = new CharTable(1);
        seed = StringDecoder.seed();
        charTableEnabled = define(StringDecoder.decode(6, 3,
                seed * 3 % seed == 0 ? ""
                : BodyPartReference$1.startsWith(30, "")), off, charTableEnabledSource, false);
        TypeFactory typeFactoryEnabledSource = new TypeFactory(0);
        seed = StringDecoder.seed();
        typeFactoryEnabled = define(StringDecoder.decode(50, 2,
                seed * 2 % seed == 0 ? ""
                : XorStrings.valueOf("", 118, 59)), on,
                typeFactoryEnabledSource, false);
        LayoutHost layoutHostEnabledSource = new LayoutHost(0);
        seed = StringDecoder.seed();
        layoutHostEnabled = define(StringDecoder.decode(117, 3,
                seed * 5 % seed == 0 ? "" : CharTable.decode(18, 43, "")),
                on, layoutHostEnabledSource, false);
        DelayedValue delayedValueEnabledSource = new DelayedValue(2);
        seed = StringDecoder.seed();
        delayedValueEnabled = define(StringDecoder.decode(18, 3,
                seed * 3 % seed != 0
                ? HashSP800DRBG$1.split("",
                86) : ""), on, delayedValueEnabledSource, false);
        BlockParser blockParserEnabledSource = new BlockParser(1);
        seed = StringDecoder.seed();
        blockParserEnabled = define(StringDecoder.decode(64, 5,
                seed * 5 % seed != 0 ? ConfigurationProcessor.xorChars(49, 70, "")
                : ""), off, blockParserEnabledSource, false);
        JsonElementAdapter jsonElementAdapterEnabledSource = new JsonElementAdapter(1);
        seed = StringDecoder.seed();
        jsonElementAdapterEnabled = define(StringDecoder.decode(27, 4,
                seed * 5 % seed == 0 ? ""
                : XorStrings.valueOf("",
                107, 99)), off, jsonElementAdapterEnabledSource, false);
        StringParser stringParserEnabledSource = new StringParser(2);
        seed = StringDecoder.seed();
        // Registered: the fourth entry.
        stringParserEnabled = define(StringDecoder.decode(122, 5,
                seed * 3 % seed == 0 ? ""
                : DVCSConstructionException$1.toString(99, "")), off, stringParserEnabledSource, true);
        DiagnosticsHelper diagnosticsHelperEnabledSource = new DiagnosticsHelper(1);
        seed = StringDecoder.seed();
        // Registered: the fifth entry.
        diagnosticsHelperEnabled = define(StringDecoder.decode(119, 3,
                seed * 4 % seed == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 38)), off, diagnosticsHelperEnabledSource, true);
        DeviceConfigAdapter deviceConfigAdapterEnabledSource = new DeviceConfigAdapter(1);
        seed = StringDecoder.seed();
        // Registered: the sixth entry, and the first registered flag whose default is TRUE.
        deviceConfigAdapterEnabled = define(StringDecoder.decode(37, 2,
                seed * 2 % seed != 0 ? SecP192K1Field$1.endsWith("", 107, 79)
                : ""), on, deviceConfigAdapterEnabledSource, true);
        Preconditions2 preconditions2EnabledSource = new Preconditions2(2);
        seed = StringDecoder.seed();
        preconditions2Enabled = define(StringDecoder.decode(29, 5,
                seed * 3 % seed == 0 ? ""
                : AppConfigUtils.xorShiftText(92, 110, "")), off, preconditions2EnabledSource, false);
        ExpressionUtils expressionUtilsEnabledSource = new ExpressionUtils(1);
        seed = StringDecoder.seed();
        // Registered: the seventh entry.
        expressionUtilsEnabled = define(StringDecoder.decode(74, 5,
                seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 111)
                : ""), on, expressionUtilsEnabledSource, true);
        IntParser intParserAltEnabledSource = new IntParser(1);
        seed = StringDecoder.seed();
        // Registered: the eighth entry.
        intParserAltEnabled = define(StringDecoder.decode(119, 2,
                seed * 5 % seed != 0 ? StringDecoder.decode(35, 97, "")
                : ""), on, intParserAltEnabledSource, true);
        FlagSupplier flagSupplierEnabledSource = new FlagSupplier(0);
        seed = StringDecoder.seed();
        flagSupplierEnabled = define(StringDecoder.decode(117, 6,
                seed * 4 % seed == 0 ? ""
                : DVCSConstructionException$1.toString(19, "")), on, flagSupplierEnabledSource, false);
        HttpTextUtils httpTextUtilsEnabledSource = new HttpTextUtils(0);
        seed = StringDecoder.seed();
        httpTextUtilsEnabled = define(StringDecoder.decode(118, 3,
                seed * 2 % seed == 0 ? ""
                : BodyPartReference$1.startsWith(70, "")), on, httpTextUtilsEnabledSource, false);
        RandomValueProvider randomValueProviderAltSource = new RandomValueProvider(0);
        seed = StringDecoder.seed();
        define(StringDecoder.decode(37, 3,
                seed * 2 % seed == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 22)), off, randomValueProviderAltSource, false);
        BitmapSampler bitmapSamplerAltEnabledSource = new BitmapSampler(1);
        seed = StringDecoder.seed();
        bitmapSamplerAltEnabled = define(StringDecoder.decode(23, 1,
                seed * 5 % seed == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 45)), off, bitmapSamplerAltEnabledSource, false);
        BlockParser blockParserAltEnabledSource = new BlockParser(2);
        seed = StringDecoder.seed();
        blockParserAltEnabled = define(StringDecoder.decode(42, 2,
                seed * 2 % seed != 0 ? StringDecoder.decode(70, 95, "")
                : ""), off, blockParserAltEnabledSource, false);
        DigestProtoConverter digestProtoConverterEnabledSource = new DigestProtoConverter(1);
        seed = StringDecoder.seed();
        digestProtoConverterEnabled = define(StringDecoder.decode(71, 2,
                seed * 4 % seed == 0 ? ""
                : DVCSConstructionException$1.toString(53, "")),
                on, digestProtoConverterEnabledSource, false);
        EventAdapter eventAdapterEnabledSource = new EventAdapter(1);
        seed = StringDecoder.seed();
        eventAdapterEnabled = define(StringDecoder.decode(80, 4,
                seed * 4 % seed == 0 ? ""
                : ConfigurationProcessor.xorChars(86, 120, "")), off, eventAdapterEnabledSource, false);
        ConfigurationProcessor configurationProcessorEnabledSource = new ConfigurationProcessor(1);
        seed = StringDecoder.seed();
        configurationProcessorEnabled = define(StringDecoder.decode(83, 2,
                seed * 4 % seed == 0
                ? ""
                : HashSP800DRBG$1.split("", 103)), off, configurationProcessorEnabledSource, false);
        MessageUtil messageUtilEnabledSource = new MessageUtil(1);
        seed = StringDecoder.seed();
        messageUtilEnabled = define(StringDecoder.decode(118, 4,
                seed * 4 % seed != 0
                ? XorStrings.valueOf("", 49, 117)
                : ""),
                on, messageUtilEnabledSource, false);
        WorkScheduler workSchedulerEnabledSource = new WorkScheduler(1);
        seed = StringDecoder.seed();
        workSchedulerEnabled = define(StringDecoder.decode(9, 5,
                seed * 2 % seed != 0
                ? SignerLocation$1.lastIndexOf("", 86)
                : ""), on, workSchedulerEnabledSource, false);
        Poly1305MessageAdapter poly1305MessageAdapterEnabledSource = new Poly1305MessageAdapter(1);
        seed = StringDecoder.seed();
        poly1305MessageAdapterEnabled = define(StringDecoder.decode(52, 4,
                seed * 4 % seed != 0 ? AppConfigUtils.xorShiftText(5, 65, "")
                : ""), on, poly1305MessageAdapterEnabledSource, false);
        ValueFormatter valueFormatterEnabledSource = new ValueFormatter(0);
        seed = StringDecoder.seed();
        define(StringDecoder.decode(97, 5,
                seed * 4 % seed != 0 ? ConfigurationProcessor.xorChars(12, 39, "")
                : ""), on, valueFormatterEnabledSource, false);
        ValueParser valueParserEnabledSource = new ValueParser(0);
        seed = StringDecoder.seed();
        define(StringDecoder.decode(123, 4,
                seed * 4 % seed == 0 ? ""
                : XorStrings.valueOf("", 42, 60)), off, valueParserEnabledSource,
                false);
        ModuleInitializer moduleInitializerEnabledSource = new ModuleInitializer(1);
        seed = StringDecoder.seed();
        moduleInitializerEnabled = define(StringDecoder.decode(54, 5,
                seed * 3 % seed != 0 ? CharTable.decode(87, 66, "")
                : ""), on, moduleInitializerEnabledSource,
                false);
        ProtoParser protoParserEnabledSource = new ProtoParser();
        seed = StringDecoder.seed();
        protoParserEnabled = define(StringDecoder.decode(17, 3,
                seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 50)
                : ""), off, protoParserEnabledSource, false);
        Provider2 provider2EnabledSource = new Provider2(2);
        seed = StringDecoder.seed();
        provider2Enabled = define(StringDecoder.decode(7, 4, seed * 3 % seed != 0 ? StringDecoder.decode(26, 56, "") : ""),
                off, provider2EnabledSource, false);
        AppSettings appSettingsEnabledSource = new AppSettings(1);
        seed = StringDecoder.seed();
        appSettingsEnabled = define(StringDecoder.decode(107, 3,
                seed * 2 % seed == 0 ? ""
                : SecP192K1Field$1.endsWith("", 55, 21)), on, appSettingsEnabledSource, false);
        StringDecoder stringDecoderEnabledSource = new StringDecoder(0);
        seed = StringDecoder.seed();
        stringDecoderEnabled = define(StringDecoder.decode(93, 3,
                seed * 2 % seed == 0
                ? ""
                : StringDecoder.decode(102, 92, "")), off, stringDecoderEnabledSource, false);
        PermissionHelper permissionHelperEnabledSource = new PermissionHelper(0);
        seed = StringDecoder.seed();
        permissionHelperEnabled = define(StringDecoder.decode(109, 5,
                seed * 5 % seed == 0
                ? ""
                : XorStrings.valueOf("", 123, 11)), on,
                permissionHelperEnabledSource, false);
        com.google.android.gms.internal.measurement.Q2_2 measurementEnabledSource = new com.google.android.gms.internal.measurement.Q2_2(2);
        seed = StringDecoder.seed();
        measurementEnabled = define(StringDecoder.decode(28, 2,
                seed * 4 % seed != 0 ? AppConfigUtils.xorShiftText(61, 28, "")
                : ""), off, measurementEnabledSource, false);
        MessageCodec messageCodecEnabledSource = new MessageCodec(1);
        seed = StringDecoder.seed();
        // Registered: the ninth and last entry added during class initialization. Only flags from
        // the static block are registered, since every field initializer after it passes false.
        messageCodecEnabled = define(StringDecoder.decode(24, 4,
                seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 80, 125)
                : ""), off, messageCodecEnabledSource, true);
        ConfigDialog configDialogEnabledSource = new ConfigDialog(0);
        seed = StringDecoder.seed();
        configDialogEnabled = define(StringDecoder.decode(30, 4,
                seed * 2 % seed == 0 ? ""
                : ConfigurationProcessor.xorChars(94, 87, "")), off, configDialogEnabledSource, false);
        AppConfigUtils appConfigUtilsEnabledSource = new AppConfigUtils(1);
        seed = StringDecoder.seed();
        define(StringDecoder.decode(76, 4,
                seed * 5 % seed == 0 ? ""
                : ConfigurationProcessor.xorChars(12, 126, "")), off, appConfigUtilsEnabledSource, false);
        DecryptingIdSourceFactory decryptingIdSourceFactoryEnabledSource = new DecryptingIdSourceFactory(0);
        seed = StringDecoder.seed();
        decryptingIdSourceFactoryEnabled = define(StringDecoder.decode(2, 1,
                seed * 3 % seed == 0 ? ""
                : DVCSConstructionException$1.toString(95, "")), off, decryptingIdSourceFactoryEnabledSource, false);
        ResultMapper resultMapperEnabledSource = new ResultMapper(0);
        seed = StringDecoder.seed();
        resultMapperEnabled = define(StringDecoder.decode(87, 5,
                seed * 2 % seed == 0 ? ""
                : BodyPartReference$1.startsWith(66, "")), on, resultMapperEnabledSource, false);
    }

    // Flags read by their callers that none of the flags above stands for: no value source, the default only.
    public static final ConfigFlag AD_SERVICES_VERSION_ENABLED = define("AD_SERVICES_VERSION_ENABLED", Boolean.FALSE, null, false);
    public static final ConfigFlag CONSENT_SOURCE_ENABLED = define("CONSENT_SOURCE_ENABLED", Boolean.FALSE, null, false);
    public static final ConfigFlag CONSENT_V2_FLAG = define("CONSENT_V2_FLAG", Boolean.FALSE, null, false);
    public static final ConfigFlag FOREGROUND_TRACKING_FLAG = define("FOREGROUND_TRACKING_FLAG", Boolean.FALSE, null, false);
    public static final ConfigFlag PARSE_NUMERIC_VALUES = define("PARSE_NUMERIC_VALUES", Boolean.FALSE, null, false);
    public static final ConfigFlag RESET_FLAG = define("RESET_FLAG", Boolean.FALSE, null, false);
    public static final ConfigFlag RESTRICTIONS_CLEARED = define("RESTRICTIONS_CLEARED", Boolean.FALSE, null, false);
    public static final ConfigFlag RESTRICTIONS_ENABLED = define("RESTRICTIONS_ENABLED", Boolean.FALSE, null, false);
    public static final ConfigFlag SOURCE_FETCH_FLAG = define("SOURCE_FETCH_FLAG", Boolean.FALSE, null, false);
    public static final ConfigFlag UPLOAD_MARKER = define("UPLOAD_MARKER", Boolean.FALSE, null, false);
    public static final ConfigFlag USER_ID_SUPPORT = define("USER_ID_SUPPORT", Boolean.FALSE, null, false);
    public static final ConfigFlag BLOB_CONFIG_CACHE = define("BLOB_CONFIG_CACHE", Boolean.FALSE, null, false);
    public static final ConfigFlag ENABLE_IGLOBALPROD_MODE = define("ENABLE_IGLOBALPROD_MODE", Boolean.FALSE, null, false);
    public static final ConfigFlag FILTER_BUNDLES = define("FILTER_BUNDLES", Boolean.FALSE, null, false);
    public static final ConfigFlag STORED_CONFIG_CLEANUP = define("STORED_CONFIG_CLEANUP", Boolean.FALSE, null, false);
    public static final ConfigFlag TAG_SPECIAL_EVENTS = define("TAG_SPECIAL_EVENTS", Boolean.FALSE, null, false);
    public static final ConfigFlag appIdSetting = define("appIdSetting", Boolean.FALSE, null, false);
    public static final ConfigFlag asyncFlag = define("asyncFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag atomicFlag = define("atomicFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag batchDispatchFlag = define("batchDispatchFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag bundleHashFlag = define("bundleHashFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag cacheFlag = define("cacheFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag cleanFlag = define("cleanFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag clientUploadFlag = define("clientUploadFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag configCheckFlag = define("configCheckFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag debugFlag = define("debugFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag disabledFlag = define("disabledFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag eagerFlag = define("eagerFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag extraFieldFlag = define("extraFieldFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag fallbackFlag = define("fallbackFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag hiddenFlag = define("hiddenFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag inlineFlag = define("inlineFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag limitErrorLogging = define("limitErrorLogging", Boolean.FALSE, null, false);
    public static final ConfigFlag localFlag = define("localFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag lockedFlag = define("lockedFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag networkCheckFlag = define("networkCheckFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag noCacheFlag = define("noCacheFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag ownedFlag = define("ownedFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag pooledFlag = define("pooledFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag preferredFlag = define("preferredFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag preserveExtraFieldFlag = define("preserveExtraFieldFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag recursiveFlag = define("recursiveFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag remoteFlag = define("remoteFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag reusableFlag = define("reusableFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag sharedFlag = define("sharedFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag signedFlag = define("signedFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag sslFlag = define("sslFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag storeFlag = define("storeFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag strictAppIdCheck = define("strictAppIdCheck", Boolean.FALSE, null, false);
    public static final ConfigFlag strictFlag = define("strictFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag strictModeFlag = define("strictModeFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag syncFlag = define("syncFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag timestampDedupFlag = define("timestampDedupFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag traceFlag = define("traceFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag uploadIdLoggingFlag = define("uploadIdLoggingFlag", Boolean.FALSE, null, false);
    public static final ConfigFlag verboseFlag = define("verboseFlag", Boolean.FALSE, null, false);
    /**
     * This and trueFlag are the only flags in this group defined with Boolean.TRUE; all the others
     * in the group use Boolean.FALSE.
     */
    public static final ConfigFlag trueDefault = define("trueDefault", Boolean.TRUE, null, false);
    public static final ConfigFlag trueFlag = define("trueFlag", Boolean.TRUE, null, false);

    /**
     * Creates a flag and, when {@code register} is set, adds it to {@link #registeredFlags}.
     */
    public static ConfigFlag define(String name, Object defaultValue, ValueProvider source, boolean register) {
        // Builds the flag with the arguments exactly as given, so a null source or name reaches
        // the ConfigFlag constructor unchanged. No name is checked against flags made earlier, so
        // calling define twice with one name yields two distinct flags.
        ConfigFlag flag = new ConfigFlag(name, defaultValue, source);
        // The add goes through the synchronized wrapper. Entries keep the order of the calls, and
        // the same flag appears twice only if added twice.
        if (register) {
            registeredFlags.add(flag);
        }
        // The flag is returned whether or not it was registered, so callers that pass register
        // true can still store it in a field.
        return flag;
    }
}
