package com.talbetro.vddocumentcapture.other;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/*
 * Helper base class to ease writing backward compatible Java enums.
 *
 * A value may be declared as an alias of another value; an alias is equal to the value it stands for.
 *
 * Cons:
 *  - performance penalty (per-value instance allocation, dynamic method dispatch)
 *  - no switch support for the constants
 */
@Keep
public abstract class BackwardsCompatibleEnum<E extends BackwardsCompatibleEnum<E>>
        implements Comparable<E>, Serializable {

    /**
     * Squared in hashCode to spread ordinals apart before adding the name hash.
     */
    private static final int HASH_SALT = 2311;

    @Keep
    public final int ordinal;
    @Keep
    public final String name;
    @Nullable
    public final BackwardsCompatibleEnum<E> aliasOf;

    /**
     * other is null for a plain value, or the value this one is an alias of.
     */
    public BackwardsCompatibleEnum(int ordinal, @NonNull String name, @Nullable BackwardsCompatibleEnum<E> other) {
        this.ordinal = ordinal;
        this.name = name;
        this.aliasOf = other;
    }

    private boolean isAlias() {
        return aliasOf != null;
    }

    /**
     * Deserialization is not supported.
     */
    @Keep
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        // Equality relies on instance identity, and a deserialized copy would be a new instance,
        // so reading from a stream is refused.
        throw new InvalidObjectException("Can't deserialize backwards compatible enum");
    }

    @Keep
    private void readObjectNoData() throws InvalidObjectException {
        throw new InvalidObjectException("Can't deserialize backwards compatible enum");
    }

    @Keep
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Refused for the same reason as deserialization: a copy would be a second instance of a
        // constant.
        throw new CloneNotSupportedException();
    }

    /**
     * Two values are equal when they are the same instance or when one is an alias of the other.
     */
    @Keep
    @SuppressWarnings("HashCodeDoesntUseField")
    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        // Values of different runtime classes are never equal, so an alias must have the same
        // class as its target.
        if (getClass() != other.getClass()) {
            return false;
        }
        final BackwardsCompatibleEnum<?> other1 = (BackwardsCompatibleEnum<?>) other;
        if (this == other) {
            return true;
        }
        // this != other, now we check the identity.
        if (other1.isAlias() && equals(other1.aliasOf)) {
            return true; // other is an alias of a value equal to this
        }
        return isAlias() && aliasOf.equals(other1);
    }

    /**
     * Do not override it.
     * <p>
     * {@link Enum#getDeclaringClass()}
     */
    @Keep
    public Class<E> getDeclaringClass() {
        final Class<?> clazz = getClass();
        @SuppressWarnings("unchecked")
        final Class<E> superClazz = (Class<E>) clazz.getSuperclass();
        // A direct subclass returns its own class. A constant's body one level deeper returns its
        // parent, as Enum does.
        return clazz.getSuperclass() == BackwardsCompatibleEnum.class ? (Class<E>) clazz : superClazz;
    }

    @Keep
    @Override
    public final int hashCode() {
        // An alias hashes as its target, keeping hashCode consistent with equals. Ordinal 2 named
        // "X" gives 2*2311*2311 + 88 = 10681530; large ordinals wrap around.
        return isAlias() ? aliasOf.hashCode() : ordinal * HASH_SALT * HASH_SALT + name.hashCode();
    }

    /**
     * {@link Enum#name()}
     */
    @Keep
    public String name() {
        return name;
    }

    /**
     * {@link Enum#ordinal()}
     */
    @Keep
    public int ordinal() {
        return ordinal;
    }

    @Keep
    @NonNull
    @Override
    public String toString() {
        return name;
    }

    @Keep
    @SuppressWarnings("unchecked")
    @Override
    public int compareTo(@NonNull E other) {
        // Throws only when both the runtime class and the declaring class differ.
        if (getClass() != other.getClass() && getDeclaringClass() != other.getDeclaringClass()) {
            throw new ClassCastException();
        }
        // Compares by each value's own ordinal, so an alias orders by its own position, not its
        // target's.
        return ordinal - other.ordinal;
    }

    /**
     * Does nothing as there is nothing to clean up.
     * <p>
     * {@link Enum#finalize()}
     */
    @Keep
    @Override
    @SuppressWarnings({"EmptyMethod", "FinalizeDeclaration", "FinalizeDoesntCallSuperFinalize"})
    public void finalize() {
    }
}
