/*
 * List base subclass adding a public items list that starts out null.
 */
package app.list;

import app.base.ListBase;

import java.util.ArrayList;

public final class ItemList extends ListBase {
	public ArrayList items;

	public ItemList(Object first, Object second) {
		super(first, second);
	}
}
