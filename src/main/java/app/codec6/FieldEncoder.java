package app.codec6;

import app.attributes.AttributeKey;
import app.attributes.AttributeWriter;
import app.attributes.Codec;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import app.encoding.StringHelper;
import java.util.HashMap;
import maps.FrozenMaps;
import app.measurement.StringDecoder;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import app.security.AppConfigUtils;

public final class FieldEncoder implements Codec {
    public static final FieldEncoder INSTANCE = new FieldEncoder();
    public static final AttributeKey nameField;
    public static final AttributeKey valueField;
    public static final AttributeKey sizeField;
    public static final AttributeKey lengthField;
    public static final AttributeKey typeField;
    public static final AttributeKey flagField;
    public static final AttributeKey tagField;

    static {
        int guard = DecryptingIdSource.randomInt();
        String name = DecryptingIdSource.decryptString(110, 3, guard * 4 % guard != 0 ? DVCSConstructionException$1.toString(79, "") : "");
        HashMap properties = FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(1, CacheKeys.INSTANCE));
        nameField = new AttributeKey(name, StringHelper.unmodifiableCopy(properties));
        guard = DecryptingIdSource.randomInt();
        name = DecryptingIdSource.decryptString(123, 3, guard * 5 % guard == 0 ? "" : XorStrings.valueOf("", 64, 55));
        properties = FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(2, CacheKeys.INSTANCE));
        valueField = new AttributeKey(name, StringHelper.unmodifiableCopy(properties));
        guard = DecryptingIdSource.randomInt();
        name = DecryptingIdSource.decryptString(97, 2, guard * 5 % guard == 0 ? "" : StringDecoder.decodeString(33, 16, ""));
        properties = FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(3, CacheKeys.INSTANCE));
        sizeField = new AttributeKey(name, StringHelper.unmodifiableCopy(properties));
        guard = DecryptingIdSource.randomInt();
        name = DecryptingIdSource.decryptString(24, 5, guard * 2 % guard == 0 ? "" : AppConfigUtils.xorShiftText(103, 1, ""));
        properties = FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(4, CacheKeys.INSTANCE));
        lengthField = new AttributeKey(name, StringHelper.unmodifiableCopy(properties));
        guard = DecryptingIdSource.randomInt();
        name = DecryptingIdSource.decryptString(39, 3, guard * 3 % guard == 0 ? "" : HashSP800DRBG$1.split("", 99));
        properties = FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(5, CacheKeys.INSTANCE));
        typeField = new AttributeKey(name, StringHelper.unmodifiableCopy(properties));
        guard = DecryptingIdSource.randomInt();
        name = DecryptingIdSource.decryptString(24, 5, guard * 2 % guard != 0 ? StringDecoder.decodeString(102, 84, "") : "");
        properties = FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(6, CacheKeys.INSTANCE));
        flagField = new AttributeKey(name, StringHelper.unmodifiableCopy(properties));
        guard = DecryptingIdSource.randomInt();
        name = DecryptingIdSource.decryptString(64, 4, guard * 2 % guard != 0 ? XorStrings.valueOf("", 115, 23) : "");
        properties = FrozenMaps.singletonMap(ImageCallback.class, new AddTimedTask(7, CacheKeys.INSTANCE));
        tagField = new AttributeKey(name, StringHelper.unmodifiableCopy(properties));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        RequestSnapshot field = (RequestSnapshot) value;
        AttributeWriter writer = (AttributeWriter) encoder;
        writer.putObject(nameField, field.timestamp);
        writer.putObject(valueField, field.status);
        writer.putObject(sizeField, field.kind);
        writer.putObject(lengthField, field.left);
        writer.putObject(typeField, field.top);
        writer.putObject(flagField, field.offsetX);
        writer.putObject(tagField, field.offsetY);
    }
}
