package app.maptype;

/**
 * The types of map that a map component can show: the key is the name its configuration gives, the value the map
 * type that the map delegate takes (setMapType).
 */
public enum MapType {
    NONE("NONE", 0),
    DEFAULT("DEFAULT", 1),
    SATELLITE("SATELLITE", 2),
    TERRAIN("TERRAIN", 3),
    HYBRID("HYBRID", 4);

    public final String key;
    public final int value;

    MapType(String key, int value) {
        this.key = key;
        this.value = value;
    }
}
