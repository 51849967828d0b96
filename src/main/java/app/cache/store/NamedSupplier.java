/*
 * Pairs a name with a Kotlin zero-argument function; get() invokes that function anew on every
 * call and caches nothing.
 */
package app.cache.store;

import kotlin.jvm.functions.Function0;

public final class NamedSupplier {
	public final String name;

	public final Function0<Object> supplier;

	public NamedSupplier(String name, Function0 supplier) {
		this.supplier = supplier;
		this.name = name;
	}

	public final Object get() {
		return this.supplier.invoke();
	}

	public final String getName() {
		return this.name;
	}

}
