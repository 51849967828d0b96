/*
 * Two static helpers append to a caller-supplied StringBuilder and return the builder's full
 * contents, so text already in it is part of the result.
 */
package app.webview;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import permission.PermissionCallback;

public final class TextFormatter implements PermissionCallback
{
	public static String formatSegment(final int start, final int count, final int value, final String source, final StringBuilder sb)
	{
		sb.append(XorStrings.valueOf(source, start, count)).append(value);
		return sb.toString();
	}

	public static String formatPrefixed(final int value, final String text, final StringBuilder sb)
	{
		// Example: a builder holding "w=", value 7 and text "px" gives "w=7px"; the builder keeps
		// that text afterwards.
		sb.append(value).append(text);
		return sb.toString();
	}

	@Override public void decide(final Decision result)
	{
		int requestCode = PermissionChromeClient.requestCode;
	}
}
