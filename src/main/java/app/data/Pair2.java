/*
 * Mutable pair whose string constructor fills both fields; the empty constructor leaves them null.
 */
package app.data;

import java.io.Serializable;

public final class Pair2 {
	public Object a;
	public Serializable b;

	public Pair2(String a, String b) {
		this.a = a;
		this.b = b;
	}

	public Pair2() {
	}

}
