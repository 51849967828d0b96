/*
 * ScalarAdapter for Boolean values that adds no members of its own.
 */
package app.typeadapter;

public final class BooleanAdapter extends ScalarAdapter<Boolean> {}
