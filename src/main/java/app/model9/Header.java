package app.model9;

import app.screen2.ScreenRecord;

public final class Header {
    public ScreenRecord source;
    public String key;
    public String value;
}
