package app.codec6;

import android.content.res.Resources;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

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
        RecordHolder bundleBuilder = event.source;
        bundleBuilder.secondary = session;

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
        mutableSettings.title = loader.appPackage;
        mutableSettings.subtitle = loader.appSignature;
        ImmutableList cachedLocales;
        synchronized (ModuleLoader.class) {
            cachedLocales = ModuleLoader.cachedLocales;
            if (cachedLocales == null) {
                LocaleList localeList2 = Resources.getSystem().getConfiguration().getLocales();
                LocaleListCompat localeListCompat = LocaleListCompat.wrap(localeList2);
                Object[] locales = new Object[4];

                int index = 0;
                int j = 0;
                for (; index < localeListCompat.size(); j++) {
                    String languageTag = AppUtils.getLocaleTag(localeListCompat.get(index));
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
        mutableSettings.image = cachedLocales;
        mutableSettings.visible = Boolean.TRUE;
        mutableSettings.summary = string1;
        mutableSettings.author = name;
        String string2;
        if (clientTask.n()) {
            string2 = (String) clientTask.k();
        } else {
            string2 = loader.clientFactory.getId();
        }
        mutableSettings.category = string2;
        mutableSettings.priority = 10;
        mutableSettings.sortOrder = loader.moduleVersion;
        event.buffer = mutableSettings;
        loader.listener.dispatch(event);
    }
}
