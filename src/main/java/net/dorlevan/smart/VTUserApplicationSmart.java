package net.dorlevan.smart;

import app.insets.InsetsHelper;

import measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import app.session3.ImageLogger;
import app.session3.TranslationRegistry;
import app.session3.MulticastListener;
import app.session3.MessageDispatcher;
import app.session3.FragmentCache;
import app.session3.Defaults;
import app.session3.DefaultTarget;
import app.session3.SessionStore;
import session.SessionHolder;

import app.events2.ContextProvider;

import app.json.KeyHasher;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import biometric.ConsentParcel;

import analytics.bridge.AnalyticsActivityCallbacks;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.ui5.AppController;

import net.dorlevan.android.implementation.push_wrapper.FocusableComponent;

import tasks.AddTimedTask;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.jalvolia.SmartPlugin;

import app.codec6.DecryptingIdSource;

import activity2.ActivityLifecycleListener;

import app.security.AppConfigUtils;

import app.lifecycle.AppLifecycleCallbacks;
import app.lifecycle2.ActivityLifecycleHandler;
import app.lifecycle3.AppLifecycleObserver;
import app.lifecycle5.PageCacheLifecycle;
import app.lifecycle7.HandlerRegistrationHook;
import app.config9.LifecycleHook;
import app.config9.AppComponents;
import app.capture.CaptureLifecycle;
import app.sms2.SmsRegistrationHook;
import app.settings.DefaultStateProvider;
import app.list3.ItemList;
import app.net2.TrackingRouter;
import app.display.ActivityCallbacks;
import logging.LogHolder;
import app.tracking.TrackingRegistry;
import sdk.SdkInit;
import flags.Flags;
import config.ConfigHook;
import state.StateHook;
import logger.LoggingHook;
import sessionhook.SessionHook;
import timer.TimerHook;
import screen.ScreenHook;
import net.dorlevan.android.implementation.push_fcm.PushHook;

public class VTUserApplicationSmart extends Application {

	public static final HashMap<String, String> settings = new HashMap<>();
	public static final ArrayList<LifecycleHook> plugins = new ArrayList<>();


	// Populates settings at class load, then registers the plugins.
	static {
		int seed0 = DVCSConstructionException$1.toString_2();
		String key1 = DVCSConstructionException$1.toString(5,
				seed0 * 4 % seed0 != 0
				? BodyPartReference$1.startsWith(108,
				"")
				: "");
		int seed1 = DVCSConstructionException$1.toString_2();
		int stored1 = KeyHasher.putDecoded(3,
				seed1 * 4 % seed1 != 0 ? StringDecoder.decode(25, 120, "")
				: "", key1, settings);
		String key2 = DVCSConstructionException$1.toString(4,
				stored1 * 3 % stored1 == 0 ? ""
				: SecP192K1Field$1.endsWith("", 122, 40));
		int seed2 = DVCSConstructionException$1.toString_2();
		int remainder1 = seed2 * 3 % seed2;
		String emptyValue = "";
		int stored2 = KeyHasher.putDecoded(4,
				remainder1 == 0 ? ""
				: BodyPartReference$1.startsWith(38, ""), key2, settings);
		String key4 = DVCSConstructionException$1.toString(5,
				stored2 * 4 % stored2 != 0 ? SignerLocation$1.lastIndexOf("", 3)
				: "");
		int seed3 = DVCSConstructionException$1.toString_2();
		int stored3 = KeyHasher.putDecoded(5,
				seed3 * 5 % seed3 == 0 ? ""
				: SignerLocation$1.lastIndexOf("", 28), key4, settings);
		String key5 = DVCSConstructionException$1.toString(5,
				stored3 * 2 % stored3 == 0 ? ""
				: HashSP800DRBG$1.split("", 75));
		int seed4 = DVCSConstructionException$1.toString_2();
		int stored4 = KeyHasher.putDecoded(3,
				seed4 * 4 % seed4 != 0 ? BodyPartReference$1.startsWith(80, "")
				: "", key5, settings);
		String key6 = DVCSConstructionException$1.toString(1,
				stored4 * 2 % stored4 != 0 ? DecryptingIdSource.decryptString(15, 113, "")
				: "");
		int seed5 = DVCSConstructionException$1.toString_2();
		int remainder2 = seed5 * 4 % seed5;
		String emptyText = "";
		int stored5 = KeyHasher.putDecoded(2, remainder2 != 0 ? AppConfigUtils.xorShiftText(1, 14, "") : "", key6, settings);
		int added1 = InsetsHelper.putDecoded(4,
				stored5 * 4 % stored5 != 0 ? ConfigurationProcessor.xorChars(32, 83, "")
				: "", "", settings);
		String key8 = DVCSConstructionException$1.toString(3,
				added1 * 4 % added1 != 0 ? DVCSConstructionException$1.toString(8, "")
				: "");
		int seed6 = DVCSConstructionException$1.toString_2();
		int stored6 = KeyHasher.putDecoded(4, seed6 * 4 % seed6 != 0 ? AppConfigUtils.xorShiftText(81, 116, "") : "", key8, settings);
		String key10 = DVCSConstructionException$1.toString(5,
				stored6 * 4 % stored6 != 0
				? BodyPartReference$1.startsWith(45,
				"")
				: "");
		int seed7 = DVCSConstructionException$1.toString_2();
		int stored8 = KeyHasher.putDecoded(5,
				seed7 * 5 % seed7 == 0 ? ""
				: XorStrings.valueOf("", 34, 123), key10, settings);
		String key11 = DVCSConstructionException$1.toString(2,
				stored8 * 5 % stored8 != 0 ? DecryptingIdSource.decryptString(25, 15, "")
				: "");
		int seed8 = DVCSConstructionException$1.toString_2();
		int stored9 = KeyHasher.putDecoded(2,
				seed8 * 5 % seed8 == 0
				? ""
				: SignerLocation$1.lastIndexOf("", 36),
				key11, settings);
		String key12 = DVCSConstructionException$1.toString(3,
				stored9 * 3 % stored9 == 0 ? "" : SecP192K1Field$1.endsWith("", 105, 1));
		int seed9 = DVCSConstructionException$1.toString_2();
		int stored10 = KeyHasher.putDecoded(3,
				seed9 * 2 % seed9 == 0 ? ""
				: XorStrings.valueOf("", 126, 63), key12, settings);
		int added2 = InsetsHelper.putDecoded(5,
				stored10 * 2 % stored10 != 0 ? SignerLocation$1.lastIndexOf("", 2)
				: "", "", settings);
		String key13 = DVCSConstructionException$1.toString(4,
				added2 * 4 % added2 != 0 ? DVCSConstructionException$1.toString(2, "")
				: "");
		int seed10 = DVCSConstructionException$1.toString_2();
		int stored11 = KeyHasher.putDecoded(3,
				seed10 * 5 % seed10 != 0 ? AppConfigUtils.xorShiftText(125, 97, "")
				: "", key13, settings);
		int added3 = InsetsHelper.putDecoded(3,
				stored11 * 5 % stored11 == 0 ? ""
				: XorStrings.valueOf("", 74, 60), "", settings);
		String key14 = DVCSConstructionException$1.toString(3,
				added3 * 4 % added3 == 0 ? ""
				: XorStrings.valueOf("", 108, 50));
		int seed11 = DVCSConstructionException$1.toString_2();
		int stored12 = KeyHasher.putDecoded(5,
				seed11 * 4 % seed11 != 0 ? ConfigurationProcessor.xorChars(121, 83, "")
				: "", key14, settings);
		int added4 = InsetsHelper.putDecoded(3,
				stored12 * 5 % stored12 == 0 ? ""
				: StringDecoder.decode(58, 16, ""), "", settings);
		String key15 = DVCSConstructionException$1.toString(2,
				added4 * 5 % added4 != 0 ? DVCSConstructionException$1.toString(68, "") : "");
		int seed12 = DVCSConstructionException$1.toString_2();
		int stored13 = KeyHasher.putDecoded(3,
				seed12 * 4 % seed12 != 0 ? ConfigurationProcessor.xorChars(77, 118, "")
				: "", key15, settings);
		int added5 = InsetsHelper.putDecoded(1,
				stored13 * 3 % stored13 == 0 ? ""
				: ConfigurationProcessor.xorChars(58, 14, ""), "", settings);
		int added6 = InsetsHelper.putDecoded(5,
				added5 * 2 % added5 != 0 ? AppConfigUtils.xorShiftText(125, 124, "")
				: "", "", settings);
		String key16 = DVCSConstructionException$1.toString(1,
				added6 * 5 % added6 == 0 ? ""
				: AppConfigUtils.xorShiftText(67, 81, ""));
		int seed13 = DVCSConstructionException$1.toString_2();
		int stored14 = KeyHasher.putDecoded(5,
				seed13 * 5 % seed13 == 0 ? ""
				: XorStrings.valueOf("", 126, 29), key16, settings);
		int added7 = InsetsHelper.putDecoded(4,
				stored14 * 3 % stored14 != 0 ? DVCSConstructionException$1.toString(110, "")
				: "", "", settings);
		int added8 = InsetsHelper.putDecoded(2,
				added7 * 2 % added7 == 0 ? ""
				: ConfigurationProcessor.xorChars(19, 70, ""), "", settings);
		String key17 = DVCSConstructionException$1.toString(1,
				added8 * 2 % added8 == 0 ? ""
				: BodyPartReference$1.startsWith(95, ""));
		int seed14 = DVCSConstructionException$1.toString_2();
		int stored15 = KeyHasher.putDecoded(1,
				seed14 * 3 % seed14 != 0 ? XorStrings.valueOf("", 19, 95)
				: "", key17, settings);
		int added9 = InsetsHelper.putDecoded(2,
				stored15 * 3 % stored15 != 0 ? SecP192K1Field$1.endsWith("", 96, 24)
				: "",
				"", settings);
		String key18 = DVCSConstructionException$1.toString(4,
				added9 * 4 % added9 == 0 ? "" : SecP192K1Field$1.endsWith("", 71, 1));
		int seed15 = DVCSConstructionException$1.toString_2();
		int stored16 = KeyHasher.putDecoded(5, seed15 * 3 % seed15 == 0 ? "" : DecryptingIdSource.decryptString(44, 10, ""),
				key18, settings);
		int added10 = InsetsHelper.putDecoded(2,
				stored16 * 2 % stored16 != 0 ? DecryptingIdSource.decryptString(54, 83, "")
				: "", "", settings);
		int added11 = InsetsHelper.putDecoded(2,
				added10 * 3 % added10 != 0 ? AppConfigUtils.xorShiftText(84, 34, "")
				: "", "", settings);
		int added12 = InsetsHelper.putDecoded(2,
				added11 * 3 % added11 != 0 ? BodyPartReference$1.startsWith(117, "")
				: "", "", settings);
		String key19 = DVCSConstructionException$1.toString(2,
				added12 * 4 % added12 == 0 ? ""
				: HashSP800DRBG$1.split("",
				53));
		int seed16 = DVCSConstructionException$1.toString_2();
		int stored17 = KeyHasher.putDecoded(6,
				seed16 * 2 % seed16 != 0
				? DVCSConstructionException$1.toString(22, "")
				: "", key19, settings);
		String key20 = DVCSConstructionException$1.toString(4,
				stored17 * 3 % stored17 != 0 ? DecryptingIdSource.decryptString(5, 49, "")
				: "");
		int seed17 = DVCSConstructionException$1.toString_2();
		int stored18 = KeyHasher.putDecoded(1,
				seed17 * 5 % seed17 != 0
				? XorStrings.valueOf("",
				103, 4) : "", key20, settings);
		int added13 = InsetsHelper.putDecoded(6,
				stored18 * 4 % stored18 != 0 ? StringDecoder.decode(119, 123, "")
				: "", "", settings);
		String key21 = DVCSConstructionException$1.toString(2,
				added13 * 2 % added13 == 0 ? "" : StringDecoder.decode(28, 119, ""));
		int seed18 = DVCSConstructionException$1.toString_2();
		int stored19 = KeyHasher.putDecoded(3,
				seed18 * 3 % seed18 == 0 ? "" : AppConfigUtils.xorShiftText(93, 86, ""),
				key21, settings);
		String key22 = DVCSConstructionException$1.toString(2,
				stored19 * 3 % stored19 != 0 ? ConfigurationProcessor.xorChars(17, 78, "") : "");
		int seed19 = DVCSConstructionException$1.toString_2();
		int stored20 = KeyHasher.putDecoded(3,
				seed19 * 2 % seed19 == 0 ? "" : SecP192K1Field$1.endsWith("", 21, 7), key22, settings);
		String key23 = DVCSConstructionException$1.toString(4,
				stored20 * 5 % stored20 != 0 ? SecP192K1Field$1.endsWith("", 109, 116)
				: "");
		int seed20 = DVCSConstructionException$1.toString_2();
		int stored21 = KeyHasher.putDecoded(2,
				seed20 * 4 % seed20 != 0 ? ConfigurationProcessor.xorChars(88, 59, "") : emptyText,
				key23, settings);
		int added14 = InsetsHelper.putDecoded(4,
				stored21 * 5 % stored21 != 0 ? ConfigurationProcessor.xorChars(91, 102, "")
				: "", "", settings);
		String key24 = DVCSConstructionException$1.toString(5,
				added14 * 4 % added14 == 0 ? ""
				: SecP192K1Field$1.endsWith("", 27, 123));
		int seed21 = DVCSConstructionException$1.toString_2();
		int stored22 = KeyHasher.putDecoded(5,
				seed21 * 5 % seed21 != 0 ? AppConfigUtils.xorShiftText(26, 19, "") : "",
				key24, settings);
		String key25 = DVCSConstructionException$1.toString(2,
				stored22 * 4 % stored22 != 0 ? BodyPartReference$1.startsWith(118, "")
				: "");
		int seed22 = DVCSConstructionException$1.toString_2();
		int stored23 = KeyHasher.putDecoded(2,
				seed22 * 3 % seed22 == 0 ? ""
				: ConfigurationProcessor.xorChars(98, 121, ""), key25, settings);
		String key26 = DVCSConstructionException$1.toString(5,
				stored23 * 4 % stored23 != 0 ? HashSP800DRBG$1.split("", 33)
				: "");
		int seed23 = DVCSConstructionException$1.toString_2();
		int stored24 = KeyHasher.putDecoded(3,
				seed23 * 5 % seed23 != 0 ? SecP192K1Field$1.endsWith("", 115, 106)
				: "",
				key26, settings);
		String key27 = DVCSConstructionException$1.toString(3,
				stored24 * 2 % stored24 != 0 ? XorStrings.valueOf("", 28, 37)
				: "");
		int seed24 = DVCSConstructionException$1.toString_2();
		int stored25 = KeyHasher.putDecoded(5,
				seed24 * 2 % seed24 != 0
				? SecP192K1Field$1.endsWith("", 49, 67) : "", key27, settings);
		int added15 = InsetsHelper.putDecoded(6,
				stored25 * 2 % stored25 == 0 ? "" : HashSP800DRBG$1.split("", 5), "", settings);
		int added16 = InsetsHelper.putDecoded(5,
				added15 * 4 % added15 != 0 ? DecryptingIdSource.decryptString(20, 30, "")
				: "", "", settings);
		int added17 = InsetsHelper.putDecoded(2,
				added16 * 3 % added16 != 0 ? SecP192K1Field$1.endsWith("", 119, 63)
				: "", "", settings);
		int added18 = InsetsHelper.putDecoded(3,
				added17 * 4 % added17 == 0 ? ""
				: DVCSConstructionException$1.toString(7, ""), "", settings);
		int added19 = InsetsHelper.putDecoded(3,
				added18 * 4 % added18 == 0
				? ""
				: StringDecoder.decode(45, 10, ""), "", settings);
		String key28 = DVCSConstructionException$1.toString(2,
				added19 * 4 % added19 == 0 ? ""
				: XorStrings.valueOf("", 98, 50));
		int seed25 = DVCSConstructionException$1.toString_2();
		int stored26 = KeyHasher.putDecoded(4,
				seed25 * 2 % seed25 != 0 ? ConfigurationProcessor.xorChars(77, 73, "") : emptyValue,
				key28, settings);
		String key29 = DVCSConstructionException$1.toString(1,
				stored26 * 4 % stored26 != 0 ? XorStrings.valueOf("", 57, 92) : "");
		int seed26 = DVCSConstructionException$1.toString_2();
		int stored27 = KeyHasher.putDecoded(3,
				seed26 * 3 % seed26 == 0 ? ""
				: SecP192K1Field$1.endsWith("", 108, 31), key29, settings);
		String key30 = DVCSConstructionException$1.toString(5,
				stored27 * 4 % stored27 != 0 ? StringDecoder.decode(86, 125, "") : "");
		int seed27 = DVCSConstructionException$1.toString_2();
		int stored28 = KeyHasher.putDecoded(2,
				seed27 * 4 % seed27 == 0 ? "" : SignerLocation$1.lastIndexOf("", 97), key30,
				settings);
		String key31 = DVCSConstructionException$1.toString(3,
				stored28 * 4 % stored28 != 0 ? BodyPartReference$1.startsWith(55, "")
				: "");
		int seed28 = DVCSConstructionException$1.toString_2();
		int stored29 = KeyHasher.putDecoded(4,
				seed28 * 2 % seed28 == 0 ? ""
				: XorStrings.valueOf("", 14, 22), key31, settings);
		int added20 = InsetsHelper.putDecoded(2,
				stored29 * 4 % stored29 != 0 ? ConfigurationProcessor.xorChars(2, 29, "")
				: "", "", settings);
		String key32 = DVCSConstructionException$1.toString(5,
				added20 * 2 % added20 == 0 ? "" : StringDecoder.decode(69, 109, ""));
		int seed29 = DVCSConstructionException$1.toString_2();
		int stored30 = KeyHasher.putDecoded(4,
				seed29 * 4 % seed29 != 0 ? SignerLocation$1.lastIndexOf("", 35)
				: "", key32, settings);
		int added21 = InsetsHelper.putDecoded(3,
				stored30 * 3 % stored30 != 0
				? SecP192K1Field$1.endsWith("", 59, 88)
				: "", "", settings);
		int added22 = InsetsHelper.putDecoded(1,
				added21 * 3 % added21 != 0 ? DecryptingIdSource.decryptString(57, 67, "")
				: "",
				"", settings);
		String key33 = DVCSConstructionException$1.toString(4,
				added22 * 5 % added22 == 0 ? ""
				: StringDecoder.decode(21, 95, ""));
		int seed30 = DVCSConstructionException$1.toString_2();
		int stored31 = KeyHasher.putDecoded(4,
				seed30 * 4 % seed30 != 0 ? ConfigurationProcessor.xorChars(56, 59, "")
				: "", key33, settings);
		String key34 = DVCSConstructionException$1.toString(1,
				stored31 * 4 % stored31 != 0 ? StringDecoder.decode(125, 73, "")
				: "");
		int seed31 = DVCSConstructionException$1.toString_2();
		int stored32 = KeyHasher.putDecoded(2,
				seed31 * 5 % seed31 != 0 ? SecP192K1Field$1.endsWith("", 52, 63)
				: "", key34, settings);
		String key35 = DVCSConstructionException$1.toString(4,
				stored32 * 3 % stored32 != 0
				? DVCSConstructionException$1.toString(74, "")
				: "");
		int seed32 = DVCSConstructionException$1.toString_2();
		int stored33 = KeyHasher.putDecoded(2, seed32 * 2 % seed32 != 0 ? DecryptingIdSource.decryptString(27, 88, "") : "", key35, settings);
		int added23 = InsetsHelper.putDecoded(4,
				stored33 * 5 % stored33 != 0 ? BodyPartReference$1.startsWith(104, "")
				: "", "", settings);
		int added24 = InsetsHelper.putDecoded(4,
				added23 * 5 % added23 == 0 ? ""
				: SignerLocation$1.lastIndexOf("", 51), "", settings);
		String key36 = DVCSConstructionException$1.toString(3,
				added24 * 4 % added24 != 0 ? AppConfigUtils.xorShiftText(63, 95, "") : "");
		int seed33 = DVCSConstructionException$1.toString_2();
		int stored34 = KeyHasher.putDecoded(5,
				seed33 * 5 % seed33 != 0 ? HashSP800DRBG$1.split("", 100)
				: "", key36, settings);
		String key37 = DVCSConstructionException$1.toString(1,
				stored34 * 3 % stored34 == 0 ? "" : SecP192K1Field$1.endsWith("", 51, 23));
		int seed34 = DVCSConstructionException$1.toString_2();
		int stored35 = KeyHasher.putDecoded(3,
				seed34 * 3 % seed34 == 0 ? ""
				: StringDecoder.decode(125, 21, ""), key37, settings);
		String key38 = DVCSConstructionException$1.toString(1,
				stored35 * 2 % stored35 == 0 ? ""
				: BodyPartReference$1.startsWith(70, ""));
		int seed35 = DVCSConstructionException$1.toString_2();
		int stored36 = KeyHasher.putDecoded(5, seed35 * 4 % seed35 == 0 ? "" : AppConfigUtils.xorShiftText(29, 44, ""), key38, settings);
		String key39 = DVCSConstructionException$1.toString(4,
				stored36 * 2 % stored36 != 0 ? ConfigurationProcessor.xorChars(48, 64, "") : "");
		int seed36 = DVCSConstructionException$1.toString_2();
		int stored37 = KeyHasher.putDecoded(5,
				seed36 * 4 % seed36 == 0
				? ""
				: XorStrings.valueOf("", 60, 109), key39, settings);
		int added25 = InsetsHelper.putDecoded(2,
				stored37 * 3 % stored37 != 0 ? ConfigurationProcessor.xorChars(81, 60, "")
				: "", "",
				settings);
		int added26 = InsetsHelper.putDecoded(4,
				added25 * 4 % added25 == 0 ? ""
				: DVCSConstructionException$1.toString(82, ""), "", settings);
		int added27 = InsetsHelper.putDecoded(3,
				added26 * 4 % added26 != 0 ? SecP192K1Field$1.endsWith("", 55, 94)
				: "", "", settings);
		int added28 = InsetsHelper.putDecoded(3,
				added27 * 4 % added27 != 0 ? DVCSConstructionException$1.toString(62, "")
				: "", "",
				settings);
		int added29 = InsetsHelper.putDecoded(5,
				added28 * 4 % added28 == 0 ? ""
				: AppConfigUtils.xorShiftText(8, 5, ""), "", settings);
		String key40 = DVCSConstructionException$1.toString(3,
				added29 * 3 % added29 == 0 ? ""
				: BodyPartReference$1.startsWith(22, ""));
		int seed37 = DVCSConstructionException$1.toString_2();
		int stored38 = KeyHasher.putDecoded(5,
				seed37 * 2 % seed37 != 0 ? SecP192K1Field$1.endsWith("", 123, 74)
				: "", key40, settings);
		String key41 = DVCSConstructionException$1.toString(1,
				stored38 * 2 % stored38 == 0 ? ""
				: SignerLocation$1.lastIndexOf("", 91));
		int seed38 = DVCSConstructionException$1.toString_2();
		int stored39 = KeyHasher.putDecoded(4,
				seed38 * 3 % seed38 == 0
				? ""
				: ConfigurationProcessor.xorChars(62, 64, ""), key41, settings);
		String key42 = DVCSConstructionException$1.toString(3,
				stored39 * 4 % stored39 == 0 ? ""
				: DecryptingIdSource.decryptString(84, 90, ""));
		int seed39 = DVCSConstructionException$1.toString_2();
		settings.put(key42,
				DVCSConstructionException$1.toString(4,
				seed39 * 5 % seed39 == 0 ? ""
				: XorStrings.valueOf("", 102, 30)));
		plugins.add(new AddTimedTask());
		plugins.add(new SmartPlugin());
		plugins.add(new AppLifecycleCallbacks());
		plugins.add(new ConsentParcel());
		plugins.add(new AnalyticsActivityCallbacks());
		plugins.add(new ConfigHook());
		plugins.add(new ActivityLifecycleHandler());
		plugins.add(new StateHook());
		plugins.add(new ActivityLifecycleListener());
		plugins.add(new LoggingHook());
		plugins.add(new AppLifecycleObserver());
		plugins.add(new PageCacheLifecycle());
		plugins.add(new HandlerRegistrationHook());
		plugins.add(new SessionHook());
		plugins.add(new PushHook());
		plugins.add(new CaptureLifecycle());
		plugins.add(new TimerHook());
		plugins.add(new ScreenHook());
		plugins.add(new FocusableComponent());
		plugins.add(new SmsRegistrationHook());
	}



	@Override
	public final void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		if (!SdkInit.initialized) {
			ApplicationInfo appInfo = null;
			try {
				appInfo = getApplicationInfo();
			} catch (RuntimeException e) {
				// application info unavailable; installation is skipped
			}
			try {
				if (appInfo != null) {
					SdkInit.init(this, new File(appInfo.sourceDir), new File(appInfo.dataDir));
				}
			} catch (Exception e) {
				throw new RuntimeException("" + e.getMessage() + "");
			}
		}
	}

	@Override
	public final void onCreate() {
		super.onCreate();
		Map<String, String> settingsMap = settings;
		ArrayList<LifecycleHook> hookList = plugins;
		if(hookList == null) hookList = new ArrayList<LifecycleHook>();

		AppController.getInstance().application = this;
		AppController.getInstance().appRef = new ContextProvider(this);
		AppController controller = AppController.getInstance();
		int seed = HashSP800DRBG$1.split();
		controller.lastError = settingsMap.get(HashSP800DRBG$1.split(seed * 5 % seed == 0
				? ""
				: AppConfigUtils.xorShiftText(18, 118, ""), 3));
		AppController.deviceMap.putAll(settingsMap);
		AppController.getInstance().entries = hookList;

		AppController owner = AppController.getInstance();
		AppComponents components = new AppComponents();
		components.defaultTarget = DefaultTarget.INSTANCE;
		components.imageLogger = ImageLogger.INSTANCE;
		components.store = SessionStore.INSTANCE;
		components.defaults = Defaults.INSTANCE;
		components.dispatcher = MessageDispatcher.INSTANCE;
		components.tracking = TrackingRegistry.INSTANCE;
		components.defaultStateProvider = DefaultStateProvider.INSTANCE;
		components.fragmentStore = FragmentCache.INSTANCE;
		int sessionValue = SessionHolder.value;
		components.translationRegistry = TranslationRegistry.INSTANCE;
		components.itemList = ItemList.Companion.getDEFAULT();
		components.trackingRouter = TrackingRouter.INSTANCE;
		MulticastListener multicastListener = MulticastListener.INSTANCE;
		int flagsValue = Flags.value;
		LogHolder logHolder = LogHolder.INSTANCE;

		// Init Activity Listener
		ActivityCallbacks.Companion lock = ActivityCallbacks.Companion;
		ActivityCallbacks callbacks = ActivityCallbacks.instance;
		if (callbacks == null) {
			synchronized (lock) {
				callbacks = ActivityCallbacks.instance;
				if (callbacks == null) {
					callbacks = new ActivityCallbacks();
					ActivityCallbacks.instance = callbacks;
				}
			}
		}
		Application application = owner.application;
		if (application != null) {
			application.registerActivityLifecycleCallbacks(callbacks);
		}

		AppComponents.instance = components;

        for(LifecycleHook hook : AppController.getInstance().entries) {
			hook.onInit(this);
        }
	}
}
