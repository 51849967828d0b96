/*
 * TypeAdapter bound to AtomicInteger, declaring no fields or methods of its own.
 */
package app.typeadapter;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerAdapter extends TypeAdapter<AtomicInteger> {}
