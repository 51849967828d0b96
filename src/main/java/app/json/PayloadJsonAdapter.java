package app.json;

import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

import codec.CharDecoder;

import model.Payload;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

import text.TextDecoder;

import util.Registry;

public final class PayloadJsonAdapter implements JsonCodec.ValueReader {
    public static final PayloadJsonAdapter instance = new PayloadJsonAdapter();

    /** Writes the payload under the names that {@link #read} takes it from, its content in Base64. */
    public String toJson(Payload payload) {
        StringWriter out = new StringWriter();
        try (JsonWriter writer = new JsonWriter(out)) {
            writer.beginObject();
            writer.name(SignerLocation$1.lastIndexOf("", 4)).value(payload.objectType);
            writer.name(SignerLocation$1.lastIndexOf("", 5)).value(Base64.encodeToString(payload.content, 2));
            writer.endObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    public static String appendDecoded(int first, int second, String encoded, String suffix, StringBuilder builder) {
        builder.append(TextDecoder.decode(first, second, encoded));
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public Object read(JsonReader jsonReader) {
        try {
            Payload.Builder builder = new Payload.Builder();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // 0: object type, 1: Base64 content, anything else is skipped
                char keyIndex = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -734768633) {
                    if (hashCode == -567321830) {
                        int lastIndexOf = SignerLocation$1.lastIndexOf();
                        if (nextName.equals(SignerLocation$1.lastIndexOf(lastIndexOf * 5 % lastIndexOf != 0
                                ? Registry.decode(58, 89, "") : "", 5))) {
                            keyIndex = 1;
                        }
                    }
                } else {
                    int lastIndexOf = SignerLocation$1.lastIndexOf();
                    if (nextName.equals(SignerLocation$1.lastIndexOf(lastIndexOf * 2 % lastIndexOf == 0 ? ""
                            : TextDecoder.decode(2, 34, ""), 4))) {
                        keyIndex = 0;
                    }
                }
                if (keyIndex == 0) {
                    String objectType = jsonReader.nextString();
                    if (objectType == null) {
                        int seed;
                        throw new NullPointerException(CharDecoder.decode(113, 3,
                                (seed = CharDecoder.seed()) * 3 % seed == 0 ? ""
                                : SecP192K1Field$1.endsWith("", 83, 42)));
                    }
                    builder.objectType = objectType;
                } else if (keyIndex != 1) {
                    jsonReader.skipValue();
                } else {
                    byte[] content = Base64.decode(jsonReader.nextString(), 2);
                    if (content == null) {
                        int seed;
                        throw new NullPointerException(TextDecoder.decode(13, 4,
                                (seed = TextDecoder.seed()) * 5 % seed != 0
                                ? TextDecoder.decode(117, 106, "")
                                : ""));
                    }
                    builder.content = content;
                }
            }
            jsonReader.endObject();
            String objectType = builder.objectType;
            if (objectType != null) {
                byte[] content = builder.content;
                if (content != null) {
                    return new Payload(objectType, content);
                }
            }
            StringBuilder sb = new StringBuilder();
            if (builder.objectType == null) {
                int endsWith = SecP192K1Field$1.endsWith();
                sb.append(SecP192K1Field$1.endsWith(endsWith * 2 % endsWith != 0
                        ? Registry.decode(125, 100, "") : "", 1, 38));
            }
            if (builder.content == null) {
                int endsWith = SecP192K1Field$1.endsWith();
                sb.append(SecP192K1Field$1.endsWith(endsWith * 2 % endsWith != 0
                        ? CharDecoder.decode(3, 101, "") : "", 5, 120));
            }
            int endsWith = SecP192K1Field$1.endsWith();
            throw new IllegalStateException(SecP192K1Field$1.endsWith(endsWith * 5 % endsWith != 0
                    ? SignerLocation$1.lastIndexOf("", 99) : "", 5, 40) + sb);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
