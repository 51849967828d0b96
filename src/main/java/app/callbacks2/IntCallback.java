package app.callbacks2;

import app.session3.ListResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntCallback implements Function1 {
	public final ScanPresenter host;

	public IntCallback(ScanPresenter host) {
		this.host = host;
	}

	@Override
	public final Object invoke(Object value) {
		int intValue = (Integer) value;
		((ListResultCallback) this.host.getDelegate()).onIndex(intValue);

		return Unit.INSTANCE;
	}
}
