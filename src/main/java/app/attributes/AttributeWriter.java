package app.attributes;

public interface AttributeWriter {
    AttributeWriter putBoolean(AttributeKey key, boolean value);
    AttributeWriter putInt(AttributeKey key, int value);
    AttributeWriter putLong(AttributeKey key, long value);
    AttributeWriter putDouble(AttributeKey key, double value);
    AttributeWriter putObject(AttributeKey key, Object value);
}
