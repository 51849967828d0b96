/*
 * Listener told of dismissal and asked whether a named item is allowed.
 */
package callbacks2;

public interface StateListener {

	void onDismiss();

	boolean isAllowed(String name);

}
