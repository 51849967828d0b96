package app.value;

/** The external value type that ExternalValueAdapter is typed by; no member of it is called. */
public final class ValueHolder {
}
