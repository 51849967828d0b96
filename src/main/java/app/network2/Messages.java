/*
 * Holds one constant string, computed once during class initialization by
 * AppConfigUtils.xorShiftText, for other classes to read.
 */
package app.network2;

import app.security.AppConfigUtils;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Messages {

	public static final String MESSAGE;

	static {
		int seed = AppConfigUtils.seed();
		MESSAGE = AppConfigUtils.xorShiftText(118, 1,
				seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.toString(68, ""));
	}
}
