package app.database.migration;

import app.attributes.AttributeKey;
import app.codec6.IndexedKey;
import app.codec6.KeyKind;

/** Finishes a field descriptor that carries its protobuf field number and integer encoding. */
public final class IndexedKeys {

    private IndexedKeys() {
    }

    public static AttributeKey build(int index, KeyKind kind, AttributeKey.Builder builder) {
        builder.addAnnotation(new IndexedKey(index, kind));
        return builder.build();
    }
}
