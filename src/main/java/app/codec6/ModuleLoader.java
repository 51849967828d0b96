package app.codec6;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.concurrent.Callable;

import app.core.AppUtils;
import app.core.CallableRunner;
import app.core.InstallationIdProvider;
import app.events2.TaskImpl;
import app.text.StringBuilderHelper;
import app.security.DecoderSet;
import app.measurement.Strings2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ModuleLoader {
    public final String appPackage;
    public final String appSignature;
    public final InstallationIdProvider clientFactory;
    public final EventDispatcher listener;
    public final String moduleName;
    public final TaskImpl versionTask;
    public final TaskImpl clientTask;
    public final int moduleVersion;
    public final HashMap cache = new HashMap<>();
    public static ImmutableList cachedLocales;

    public ModuleLoader(Context context, InstallationIdProvider installationIdProvider2, EventDispatcher dispatcher, String str) {
        new HashMap<>();
        this.appPackage = context.getPackageName();
        this.appSignature = AppUtils.getVersionCode(context);
        this.clientFactory = installationIdProvider2;
        this.listener = dispatcher;
        SingletonHolder.ensureInstance();
        this.moduleName = str;
        this.versionTask = CallableRunner.getInstance().submit(new VersionCallable(this));
        this.clientTask = CallableRunner.getInstance().submit(new Callable() {
            @Override
            public Object call() {
                return ModuleLoader.this.clientFactory.getId();
            }
        });
        int i = -1;
        SingletonEntryMap instance = moduleNames;
        if (instance.containsKey(str)){
            String str2 = (String) instance.get(str);
            int d = DynamiteModule.getRemoteVersion(context, str2);
            i = d;
        }
        moduleVersion = i;
    }

    static {

        int key1 = (BodyPartReference$1.startsWith());
        BodyPartReference$1.startsWith(1, key1 * 4 % key1 != 0 ? SignerLocation$1.lastIndexOf("", 66) : "");
        int key2 = (BodyPartReference$1.startsWith());
        BodyPartReference$1.startsWith(5, key2 * 5 % key2 != 0 ? HashSP800DRBG$1.split("", 3) : "");
        int key3 = XorStrings.valueOf();
        String firstEntry = XorStrings.valueOf(key3 * 2 % key3 == 0 ? "" : XorStrings.valueOf("", 77, 81), 65, 3);
        int key4 = (XorStrings.valueOf());
        String secondEntry = XorStrings.valueOf(key4 * 2 % key4 != 0 ? DecoderSet.AppConfigUtils.xorShiftText(23, 10, "") : "", 124, 3);
        if (firstEntry == null) {
            int key5 = DecoderSet.AppConfigUtils.nextRandomKey();
            NullPointerException nullPointerException = new NullPointerException(DecoderSet.AppConfigUtils.xorShiftText(13, 1, key5 * 3 % key5 != 0 ? Strings2.StringDecoder.decodeText(38, 5, "") : "").concat(String.valueOf(secondEntry)));
            throw nullPointerException;
        }
        if (secondEntry == null) {
            int key6 = DecoderSet.AppConfigUtils.nextRandomKey();
            int key7;
            NullPointerException nullPointerException2 = new NullPointerException(StringBuilderHelper.appendDecoded(new StringBuilder().append(DecoderSet.AppConfigUtils.xorShiftText(1, 4, key6 * 2 % key6 == 0 ? "" : BodyPartReference$1.startsWith(13, ""))).append(firstEntry), 104, 6, (key7 = DecoderSet.AppConfigUtils.nextRandomKey()) * 4 % key7 == 0 ? "" : DecoderSet.AppConfigUtils.xorShiftText(8, 111, "")));
            throw nullPointerException2;
        }
        Object[] entries = {firstEntry, secondEntry};

        SingletonEntryMap objectArrayList = new SingletonEntryMap(entries);
        SingletonEntryMap valueMatches = objectArrayList;
        moduleNames = valueMatches;
    }
    public static final SingletonEntryMap moduleNames;
}
