/*
 * Contract for types that report their size as an int.
 */
package app.codec6;

public interface Sized {
	int size();
}
