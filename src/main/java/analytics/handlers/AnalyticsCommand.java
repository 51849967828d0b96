package analytics.handlers;

import app.layout7.Layout;
import app.layout7.LayoutListener;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** A screen command of the analytics plugin: its values are the command's arguments, read as key and value pairs. */
public abstract class AnalyticsCommand implements Layout {
    /** The plugin's command number. */
    public static final int COMMAND = 600;
    public LayoutListener listener;

    @Override
    public int getHeight() {
        return COMMAND;
    }

    @Override
    public void addListener(LayoutListener layoutListener) {
        this.listener = layoutListener;
    }

    /** The pairs of {@code values} from {@code start} on: key, value, key, value ... */
    static ConcurrentMap<String, String> pairs(List<String> values, int start) {
        ConcurrentMap<String, String> map = new ConcurrentHashMap<>();
        for (int i = start; i + 1 < values.size(); i += 2) {
            if (values.get(i) != null && values.get(i + 1) != null) {
                map.put(values.get(i), values.get(i + 1));
            }
        }
        return map;
    }

    void done(List<String> labels) {
        if (listener != null) {
            listener.onNames(labels);
        }
    }
}
