/*
 * Empty TypeAdapter subclass for AtomicBoolean; all behavior is inherited from parents.
 */
package app.typeadapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanAdapter extends TypeAdapter<AtomicBoolean> {}
