package app.documents;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.entries.model.BaseEntry;

/**
 * An array of the variable store: {@code size} rows of {@code width} text cells, kept row by row, the ids of its
 * columns, the selected row ({@code selectedIndex}, -1 for none) and the version it was stored with.
 */
public final class DocumentBuffer extends BaseEntry {
    public int size;
    public final int width;
    public final int[] ids;
    public int selectedIndex = -1;
    public int version;
    private final ArrayList<String> values;

    public DocumentBuffer(int id, int size, int width, int[] ids) {
        super(id);
        this.size = size;
        this.width = width;
        this.ids = ids;
        this.values = new ArrayList<>(Math.max(0, size * width));
    }

    /** Appends the next cell, row by row. */
    public void add(String value) {
        values.add(value);
    }

    public String[] toArray() {
        return values.toArray(new String[0]);
    }

    /** The cells as rows. */
    public String[][] toMatrix() {
        String[][] rows = new String[size][width];
        for (int r = 0; r < size; r++) {
            for (int c = 0; c < width; c++) {
                String value = valueAt(r, c);
                rows[r][c] = value != null ? value : "";
            }
        }
        return rows;
    }

    /** The cell of the row and column position; null outside the array. */
    public String valueAt(int row, int column) {
        if (row < 0 || row >= size || column < 0 || column >= width) {
            return null;
        }
        int index = row * width + column;
        return index < values.size() ? values.get(index) : null;
    }

    /** Sets the cell of the row in the column whose id is given (the row is filled up to it when short). */
    public void setCell(int row, int columnId, String value) {
        int column = -1;
        for (int c = 0; c < width; c++) {
            if (ids[c] == columnId) {
                column = c;
                break;
            }
        }
        if (row < 0 || column < 0) {
            return;
        }
        int index = row * width + column;
        while (values.size() <= index) {
            values.add("");
        }
        values.set(index, value);
        if (row >= size) {
            size = row + 1;
        }
    }

    /** Selects the row, or no row when it lies outside the array. */
    public void shiftCursor(int row) {
        selectedIndex = row >= 0 && row < size ? row : -1;
    }

    /** Drops the cells beyond the rows of the array. */
    public void compact() {
        int cells = size * width;
        while (values.size() > cells) {
            values.remove(values.size() - 1);
        }
        values.trimToSize();
    }

    /** A copy of the array stored with the given version. */
    public static DocumentBuffer withValue(DocumentBuffer source, int version) {
        DocumentBuffer copy = new DocumentBuffer(source.id, source.size, source.width, source.ids);
        copy.values.addAll(source.values);
        copy.selectedIndex = source.selectedIndex;
        copy.version = version;
        return copy;
    }

    /** The array as text, read back by {@link #decode(String)}. */
    public String encode() {
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("size", size);
            json.put("width", width);
            json.put("ids", new JSONArray(Arrays.stream(ids).boxed().toArray()));
            json.put("selectedIndex", selectedIndex);
            json.put("version", version);
            json.put("values", new JSONArray(values));
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static DocumentBuffer decode(String text) {
        try {
            JSONObject json = new JSONObject(text);
            JSONArray idArray = json.getJSONArray("ids");
            int[] ids = new int[idArray.length()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = idArray.getInt(i);
            }
            DocumentBuffer buffer = new DocumentBuffer(json.getInt("id"), json.getInt("size"), json.getInt("width"), ids);
            JSONArray cells = json.getJSONArray("values");
            for (int i = 0; i < cells.length(); i++) {
                buffer.add(cells.getString(i));
            }
            buffer.selectedIndex = json.optInt("selectedIndex", -1);
            buffer.version = json.optInt("version");
            return buffer;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
