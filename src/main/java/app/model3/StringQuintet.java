/*
 * Mutable holder of five public string fields, each null until assigned.
 */
package app.model3;

public final class StringQuintet {
	public String first;
	public String second;
	public String third;
	public String fourth;
	public String fifth;

	public StringQuintet() {
	}
}
