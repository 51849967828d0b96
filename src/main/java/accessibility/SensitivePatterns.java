package accessibility;

import app.measurement.StringDecoder;

import app.security.AppConfigUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public final class SensitivePatterns {
    public static final List<Regex> PATTERNS;

    static {
        int seed;
        Regex first = new Regex(XorStrings.valueOf((seed = XorStrings.valueOf()) * 2 % seed == 0 ? ""
                : AppConfigUtils.decode(5, 113, ""), 63, 5));
        int seed1;
        PATTERNS = CollectionsKt.listOf(
                first,
                new Regex(XorStrings.valueOf((seed1 = XorStrings.valueOf()) * 2 % seed1 != 0
                        ? StringDecoder.decode(126, 23, "") : "", 14, 5))
        );
    }
}
