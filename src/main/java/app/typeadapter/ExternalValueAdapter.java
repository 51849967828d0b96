/*
 * RootAdapter for ValueHolder that skips the TypeAdapter layer, with empty body.
 */
package app.typeadapter;

import app.value.ValueHolder;

public final class ExternalValueAdapter extends RootAdapter<ValueHolder>{}
