/*
 * Plain mutable pair of a count and a ConfigItem, with no behaviour.
 */
package app.download;

import app.messaging3.ConfigItem;

public final class ResultHolder {
    public int count;
    public ConfigItem item;
}
