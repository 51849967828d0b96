package emv.util;

import app.measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;
import app.security.AppConfigUtils;
import app.codec6.DecryptingIdSource;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class PrimitiveTypes {

    public static final Map<String, String> keywords;
    public static final Map<String, String> keywordsByValue;
    // maps each wrapper class to its primitive type
    public static final HashMap wrapperToPrimitive;

    static {
        String.valueOf('.');
        String.valueOf('$');
        HashMap primitiveClasses = new HashMap();

        int seed = SecP192K1Field$1.endsWith();
        String key = SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? "" : StringDecoder.decode(6, 53, ""), 4, 79);
        Class<Boolean> booleanType = boolean.class;
        primitiveClasses.put(key, booleanType);
        seed = SecP192K1Field$1.endsWith();
        key = SecP192K1Field$1.endsWith(seed * 3 % seed == 0 ? "" : BodyPartReference$1.startsWith(51, ""), 3, 99);
        Class<Byte> byteType = byte.class;
        primitiveClasses.put(key, byteType);
        seed = SecP192K1Field$1.endsWith();
        key = SecP192K1Field$1.endsWith(seed * 2 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 25), 4, 112);
        Class<Character> charType = char.class;
        primitiveClasses.put(key, charType);
        seed = SecP192K1Field$1.endsWith();
        key = SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 89, 33), 2, 84);
        Class<Short> shortType = short.class;
        primitiveClasses.put(key, shortType);
        seed = SecP192K1Field$1.endsWith();
        key = SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? "" : AppConfigUtils.xorShiftText(88, 92, ""), 2, 80);
        Class<Integer> intType = int.class;
        primitiveClasses.put(key, intType);
        seed = SecP192K1Field$1.endsWith();
        key = SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 82), 3, 31);
        Class<Long> longType = long.class;
        primitiveClasses.put(key, longType);
        seed = SecP192K1Field$1.endsWith();
        key = SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 31), 1, 38);
        Class<Double> doubleType = double.class;
        primitiveClasses.put(key, doubleType);
        seed = SecP192K1Field$1.endsWith();
        key = SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? "" : DecryptingIdSource.decryptString(2, 35, ""), 4, 4);
        Class<Float> floatType = float.class;
        primitiveClasses.put(key, floatType);
        seed = SecP192K1Field$1.endsWith();
        key = SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? "" : BodyPartReference$1.startsWith(89, ""), 6, 96);
        Class<Void> voidType = void.class;
        primitiveClasses.put(key, voidType);
        HashMap primitiveToWrapper = new HashMap();
        primitiveToWrapper.put(booleanType, Boolean.class);
        primitiveToWrapper.put(byteType, Byte.class);
        primitiveToWrapper.put(charType, Character.class);
        primitiveToWrapper.put(shortType, Short.class);
        primitiveToWrapper.put(intType, Integer.class);
        primitiveToWrapper.put(longType, Long.class);
        primitiveToWrapper.put(doubleType, Double.class);
        primitiveToWrapper.put(floatType, Float.class);
        primitiveToWrapper.put(voidType, voidType);

        wrapperToPrimitive = new HashMap();
        Iterator entries = primitiveToWrapper.entrySet().iterator();

        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            Class<?> primitive = (Class<?>) entry.getKey();
            Class<?> wrapper = (Class<?>) entry.getValue();
            if (!primitive.equals(wrapper)) {
                wrapperToPrimitive.put(wrapper, primitive);
            }
        }

        HashMap keywordMap = new HashMap();
        seed = SecP192K1Field$1.endsWith();
        keywordMap.put(SecP192K1Field$1.endsWith((seed * 3 % seed == 0) ? "" : SignerLocation$1.lastIndexOf("", 101), 2, 29), "");
        seed = SecP192K1Field$1.endsWith();
        keywordMap.put(SecP192K1Field$1.endsWith((seed * 3 % seed == 0) ? "" : BodyPartReference$1.startsWith(78, ""), 5, 1), "");
        seed = SecP192K1Field$1.endsWith();
        keywordMap.put(SecP192K1Field$1.endsWith((seed * 2 % seed == 0) ? "" : XorStrings.valueOf("", 63, 1), 2, 13), "");
        seed = SecP192K1Field$1.endsWith();
        keywordMap.put(SecP192K1Field$1.endsWith((seed * 3 % seed == 0) ? "" : DVCSConstructionException$1.toString(41, ""), 1, 70), "");
        seed = SecP192K1Field$1.endsWith();
        keywordMap.put(SecP192K1Field$1.endsWith((seed * 2 % seed == 0) ? "" : AppConfigUtils.xorShiftText(66, 119, ""), 3, 93), "");
        seed = SecP192K1Field$1.endsWith();
        keywordMap.put(SecP192K1Field$1.endsWith((seed * 4 % seed == 0) ? "" : StringDecoder.decode(2, 86, ""), 4, 102), "");
        seed = SecP192K1Field$1.endsWith();
        keywordMap.put(SecP192K1Field$1.endsWith((seed * 4 % seed == 0) ? "" : XorStrings.valueOf("", 92, 23), 5, 47), "");
        seed = SecP192K1Field$1.endsWith();
        keywordMap.put(SecP192K1Field$1.endsWith((seed * 3 % seed == 0) ? "" : ConfigurationProcessor.xorChars(50, 120, ""), 3, 92), "");

        HashMap invertedKeywordMap = new HashMap();
        entries = keywordMap.entrySet().iterator();

        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            invertedKeywordMap.put(entry.getValue(), entry.getKey());
        }

        keywords = Collections.unmodifiableMap(keywordMap);
        keywordsByValue = Collections.unmodifiableMap(invertedKeywordMap);
    }

}
