package app.download;

public final class ResultHolder {
    public int count;
    public ConfigItem item;
}
