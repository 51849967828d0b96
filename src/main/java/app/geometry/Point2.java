/*
 * Immutable integer point with value equality: two points are equal exactly when both coordinates
 * match, and hashCode mixes the same two fields, so equal points hash alike.
 */
package app.geometry;

import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;
import app.httpcall.ClientOptions;

public final class Point2
{
	public final int x;
	public final int y;

	public Point2() { this(0, 0); }

	public Point2(final int x, final int y)
	{
		this.x = x;
		this.y = y;
	}

	@Override
	public final boolean equals(final Object o)
	{
		if(this == o) return true;
		// instanceof also rejects null; the class is final, so no subclass can make equals
		// asymmetric.
		if(!(o instanceof Point2)) return false;

		final Point2 that = (Point2)o;
		return this.x == that.x
			&& this.y == that.y;
	}

	@Override
	public final int hashCode()
	{
		int res = Integer.hashCode(x);
		// For (1, 2): 31 * 1 + 2 = 33.
		res = 31 * res + Integer.hashCode(y);
		return res;
	}

	@Override
	public final String toString()
	{
		final StringBuilder sb = new StringBuilder();
		// The text placed before x and between x and y comes from a helper queried on each call;
		// the builder, y and ')' then go to ClientOptions.wrapValue, whose return is the result.
		final int key = DVCSConstructionException$1.toString_2();
		sb.append(DVCSConstructionException$1.toString(4,
				key * 5 % key == 0 ? "" : DecryptingIdSource.decode(38, 32, "")))
			.append(x);
		final int key2 = DVCSConstructionException$1.toString_2();
		return ClientOptions.wrapValue(sb.append(DVCSConstructionException$1.toString(4,
				key2 * 4 % key2 != 0 ? DecryptingIdSource.decode(94, 79, "") : "")), y,
				')');
	}
}
