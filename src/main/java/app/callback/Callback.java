/*
 * Declares a listener contract that receives a text value or an integer index.
 */
package app.callback;

public interface Callback {
    void onText(String t);
    void onIndex(int i);
}
