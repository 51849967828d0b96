/*
 * Plain mutable pair of a string key and a RequestDispatcher value.
 */
package app.persistence;

import app.session3.RequestDispatcher;

final public class ConfigEntry  {
    public String key;
    public RequestDispatcher value;

}
