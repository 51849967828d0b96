/*
 * ScalarAdapter for Integer; the body is empty, so everything is inherited.
 */
package app.typeadapter;

public final class IntegerAdapter extends ScalarAdapter<Integer> {}
