/*
 * TypeAdapter for AtomicLong with an empty body and only inherited behavior.
 */
package app.typeadapter;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongAdapter extends TypeAdapter<AtomicLong> {}
