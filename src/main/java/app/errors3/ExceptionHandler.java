/*
 * Error listener whose onError ignores every exception, alongside two static string-building
 * helpers.
 */
package app.errors3;

import app.listeners.ErrorListener;

import java.io.IOException;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class ExceptionHandler implements ErrorListener {

	/**
	 * Appends the text from SecP192K1Field$1.endsWith, then the exception message, to the given
	 * builder and returns the builder's whole content, including anything it already held.
	 */
	public static String appendErrorMessage(String text, int first, int second, StringBuilder builder, IOException exception) {
		builder.append(SecP192K1Field$1.endsWith(text, first, second));
		builder.append(exception.getMessage());
		return builder.toString();
	}

	public static String concatThree(String first, String second, String third) {
		return (new StringBuilder(first)).append(second).append(third).toString();
	}

	@Override
	public void onError(Exception exception) {
	}
}
