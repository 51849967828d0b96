/*
 * Kotlin callback that unboxes the Integer it receives and forwards it to the host presenter's
 * delegate via onIndex; a null argument throws NullPointerException on unboxing.
 */
package app.callbacks2;

import app.session3.ListResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorListener implements Function1<Integer, Unit> {
	public final ScanPresenter host;

	public ErrorListener(ScanPresenter host) {
		this.host = host;
	}

	@Override
	public final Unit invoke(Integer value) {
		int intValue = (Integer) value;
		this.host.delegate.onIndex(intValue);

		return Unit.INSTANCE;
	}
}
