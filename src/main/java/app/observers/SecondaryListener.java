package app.observers;

/** A listener kept beside the main ones of a multicast listener. */
public interface SecondaryListener {
}
