package app.codec6;

import app.attributes.AttributeKey;
import app.attributes.BuilderException;
import app.attributes.TagBuilder;
import app.measurement.Strings2;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class EventBuilder implements TagBuilder {
    public AttributeKey config;
    public boolean closed = false;
    public boolean builderUsed = false;
    public final ProtoWriter delegate;

    public EventBuilder(ProtoWriter protoWriter) {
        this.delegate = protoWriter;
    }

    public void ensureOpen() {
        if (this.closed) {
            int key = Strings2.StringDecoder.nextKey();
            throw new BuilderException(Strings2.StringDecoder.decodeText(32, 4, key * 4 % key != 0 ? SecP192K1Field$1.endsWith("", 120, 15) : ""));
        }
        this.closed = true;
    }

    @Override
    public TagBuilder add(String str) {
        ensureOpen();
        this.delegate.writeObject(this.config, str, this.builderUsed);
        return this;
    }

    @Override
    public TagBuilder setFlag(boolean z) {
        ensureOpen();
        this.delegate.writeInt(this.config, z ? 1 : 0, this.builderUsed);
        return this;
    }

}
