package app.session3;

import app.config9.ConfigSource;
import app.screen.BaseComponent;
import app.screen.CommandParser;
import app.screen.ScreenEntry;
import app.screen2.ScreenRecord;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import contracts.Resettable;

import java.util.Enumeration;
import java.util.Hashtable;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class FragmentCache implements Resettable {

    public static final FragmentCache INSTANCE = new FragmentCache();

    public final Hashtable<String, ScreenEntry> fragments = new Hashtable<>();

    @Override // contracts.Resettable
    public final void reset() {
        Hashtable<String, ScreenEntry> hashtable = this.fragments;
        Enumeration<String> e = hashtable.keys();
        while (e.hasMoreElements()) {
            String key = e.nextElement();
            if (!key.isEmpty()) {
                BaseComponent target = hashtable.get(key);
                if (target != null) {
                    target.handleAction(CommandParser.RESET.code);
                }
            }
        }
    }

    public final ScreenEntry find(ConfigSource runner, String id) {
        String key = cacheKey(runner, id);
        return this.fragments.get(key);
    }

    public static String cacheKey(ConfigSource runner, String id) {
        if (id != null) {
            int seed = XorStrings.valueOf();
            if (id.equals(XorStrings.valueOf(seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(38, "") : "", 63, 2))) {
                return id;
            }
        }
        ScreenRecord byKey = null;
        if (runner != null && !runner.isEnabled()) {
            if (runner.isReady()) {
                runner = NavigationStack.currentContext;
            }
            String name = runner != null ? runner.getName() : null;
            byKey = ScreenRecord.findScreen(name);
        }
        if (byKey != null) {
            return byKey.getKey().concat("").concat(id);
        } else {
            return id;
        }
    }
}
