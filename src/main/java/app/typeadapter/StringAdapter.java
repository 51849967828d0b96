/*
 * ScalarAdapter for String with an empty class body and inherited behavior.
 */
package app.typeadapter;

public final class StringAdapter extends ScalarAdapter<String> {}
