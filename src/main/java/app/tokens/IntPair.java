package app.tokens;

import app.httpcall.ClientOptions;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class IntPair {

	public final int x;
	public final int y;

	public IntPair(int x, int y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof IntPair))
			return false;
		IntPair p = (IntPair)other;
		if (x != p.x)
			return false;
		return y == p.y;
	}

	@Override
	public final int hashCode() {
		int result = Integer.hashCode(x);
		result = 31 * result + Integer.hashCode(y);
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();

		int seed = BodyPartReference$1.startsWith();
		StringBuilder withX = sb.append(BodyPartReference$1.startsWith(1, seed * 2 % seed == 0 ? "" : XorStrings.valueOf("", 118, 42))).append(x);
		seed = BodyPartReference$1.startsWith();
		return ClientOptions.wrapValue(withX.append(BodyPartReference$1.startsWith(2, seed * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 37) : "")), y, ')');
	}
}
