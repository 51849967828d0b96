/*
 * Extends RootAdapter directly, skipping TypeAdapter, for AtomicReference of any type.
 */
package app.typeadapter;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceAdapter extends RootAdapter<AtomicReference<?>> {}
