/*
 * Holds resource attribute id arrays for styleable declarations, one array per style name.
 */
package app.resources.styles;

public final class Styles {
	public static final int[] themeSelector={
		0x7f030228, 0x7f03039d
	};
	public static final int[] CardView={
			0x010100b3, 0x7f030237, 0x7f030238, 0x7f030239,
			0x7f03026a, 0x7f030274, 0x7f030275
	};
}
