package app.transition;

import app.measurement.StringDecoder;

import android.app.Activity;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationAnimatedTransition;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class AnimatedTransitionFactory {
    public final Object activity;

    public AnimatedTransitionFactory() {
        int seed = SecP192K1Field$1.endsWith();
        activity = SecP192K1Field$1.endsWith((seed * 4) % seed != 0 ? XorStrings.valueOf("", 68, 94) : "", 4, 43);
    }

    public AnimatedTransitionFactory(Activity activity) {
        this.activity = activity;
    }

    public static ConfigurationAnimatedTransition buildTransition(ConfigurationTheme configurationTheme) {
        String str;
        String str2;
        String str3;
        if (configurationTheme != null) {
            int seed = StringDecoder.seed();
            str = configurationTheme.getThemeAttribute(StringDecoder.decode(101, 3, (seed * 5) % seed != 0 ? SecP192K1Field$1.endsWith("", 101, 90) : ""));
            int seed1 = StringDecoder.seed();
            str2 = configurationTheme.getThemeAttribute(StringDecoder.decode(71, 4, (seed1 * 3) % seed1 != 0 ? SecP192K1Field$1.endsWith("", 27, 21) : ""));
            int seed2 = StringDecoder.seed();
            str3 = configurationTheme.getThemeAttribute(StringDecoder.decode(115, 3, (seed2 * 4) % seed2 == 0 ? "" : XorStrings.valueOf("", 111, 32)));
        } else {
            str = "";
            str3 = "";
            str2 = "";
        }
        return new ConfigurationAnimatedTransition(str, str2, str3);
    }
}
