package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/**
 * Base of the measurement message builders: {@code b} is the message being built; {@link #n()} makes it changeable
 * (copying it once it was built), {@link #l()} builds it.
 */
public class W3_2 {
    public b4_2 b;

    protected W3_2(b4_2 instance) {
        this.b = instance;
    }

    /** Makes {@code b} changeable: a built message is copied first. */
    public final void n() {
        if (!this.b.mutable) {
            this.b = this.b.copy();
        }
    }

    /** Builds the message: it becomes read-only and is handed out. */
    public final b4_2 l() {
        this.b.freeze();
        return this.b;
    }

    /** A builder holding a changeable copy of the message being built. */
    @Override
    public W3_2 clone() {
        return this.b.builderOf(this.b.copy());
    }

    /** Merges the message held in the first {@code length} bytes. */
    public final W3_2 k(byte[] bytes, int length, M3_2 registry) {
        n();
        try {
            CodedInputStream input = CodedInputStream.newInstance(bytes, 0, length);
            this.b.mergeFrom(input);
            input.checkLastTagWas(0);
        } catch (k4_2 e) {
            throw e;
        } catch (IOException e) {
            throw new k4_2(e);
        }
        return this;
    }
}
