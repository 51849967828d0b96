/*
 * Mutable key/value pair whose int constructor stores the number as its decimal string, so 42
 * becomes "42".
 */
package app.persistence;

final public class KeyValue {
    public String key;
    public Object value;

    public KeyValue(int num, String val) {
        this.key = String.valueOf(num);
        this.value = val;
    }

    public KeyValue() {
    }

}
