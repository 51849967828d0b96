/*
 * Passes two objects to ListBase; the public items list starts null.
 */
package app.model3;

import app.base.ListBase;

import java.util.ArrayList;

public final class ItemPair extends ListBase {
	public ArrayList items;

	public ItemPair(Object first, Object second) {
		super(first, second);
	}
}
