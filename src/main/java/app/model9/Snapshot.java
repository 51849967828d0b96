package app.model9;

import app.screen2.ScreenRecord;

import java.util.Vector;

public final class Snapshot {
    public ScreenRecord owner;
    public String name;
    public String host;
    public String path;
    public Vector items;
}
