package app.codec6;

import android.content.res.Resources;
import android.os.LocaleList;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

import app.continuations.Locales;
import app.core.AppUtils;
import app.events2.TaskImpl;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class ConfigLoadTask implements Runnable {
    public final ModuleLoader owner;
    public final SessionHolder state;
    public final SessionModel result;
    public final String packageName;

    public ConfigLoadTask(ModuleLoader owner, SessionHolder state, SessionModel result, String packageName) {
        this.owner = owner;
        this.state = state;
        this.result = result;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        ModuleLoader loader = this.owner;
        SessionHolder event = this.state;
        SessionModel session = this.result;
        String name = this.packageName;
        TaskImpl clientTask = loader.clientTask;
        BundleBuilder bundleBuilder = event.bundle;
        bundleBuilder.session = session;

        CredentialsModel credentialsModel = bundleBuilder.credentials;
        String string1;
        int i;
        if (credentialsModel != null) {
            String eventType = credentialsModel.eventType;
            int recordState = EventRecord.state;
            if (eventType != null && !eventType.isEmpty()) {
                string1 = Preconditions.checkNotNull(eventType);
            }
            else {
                i = SecP192K1Field$1.endsWith();
                string1 = SecP192K1Field$1.endsWith((i * 3 % i != 0 ? BodyPartReference$1.startsWith(67, "") : ""), 3, 54);
            }
        }
        else {
            i = SecP192K1Field$1.endsWith();
            string1 = SecP192K1Field$1.endsWith((i * 3 % i != 0 ? BodyPartReference$1.startsWith(67, "") : ""), 3, 54);
        }

        MutableSettings mutableSettings = new MutableSettings();
        mutableSettings.version = loader.appPackage;
        mutableSettings.updateType = loader.appSignature;
        ImmutableList cachedLocales;
        synchronized (ModuleLoader.class) {
            cachedLocales = ModuleLoader.cachedLocales;
            if (cachedLocales == null) {
                LocaleList localeList2 = Locales.ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration());
                Locales.LocaleListHolder localeListCompat = new Locales.LocaleListHolder(new Locales.PlatformLocales(localeList2));
                Object[] locales = new Object[4];

                int index = 0;
                int j = 0;
                for (; index < localeListCompat.impl.localeList.size(); j++) {
                    String languageTag = AppUtils.getLocaleTag(localeListCompat.impl.localeList.get(index));
                    if (languageTag != null) {
                        int example = j + 1;
                        if (locales.length < example) {
                            int k = locales.length;
                            int l = k + (k >> 1) + 1;
                            if (l < example) {
                                l = Integer.highestOneBit(j) << 1;
                            }
                            if (l < 0) {
                                l = 0x7FFFFFFF;
                            }
                            locales = Arrays.copyOf(locales, l);
                        }

                        locales[j] = languageTag;
                        index++;
                    } else {
                        throw null;
                    }
                }
                ImmutableListIterator emptyList = AbstractImmutableList.EMPTY;
                if (j == 0) {
                    cachedLocales = ImmutableList.EMPTY2;
                } else {
                    cachedLocales = new ImmutableList(locales, j);
                }

                ModuleLoader.cachedLocales = cachedLocales;
            }
        }
        mutableSettings.domain = cachedLocales;
        mutableSettings.priority = Boolean.TRUE;
        mutableSettings.debugAvailable = string1;
        mutableSettings.debugEnabled = name;
        String string2;
        if (clientTask.isSuccessful()) {
            string2 = (String) clientTask.getResult();
        } else {
            string2 = loader.clientFactory.getId();
        }
        mutableSettings.debugSamplingRatio = string2;
        mutableSettings.scheme = 10;
        mutableSettings.sampling = loader.moduleVersion;
        event.settings = mutableSettings;
        loader.listener.dispatch(event);
    }
}
