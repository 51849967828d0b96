/*
 * A callback contract that takes an Enumeration of strings and a separate finish2 notification.
 */
package app.config5;

import java.util.Enumeration;

public interface ItemsReceiver {
    void setItems(Enumeration<String> items);
    
    void finish2();
    
}
