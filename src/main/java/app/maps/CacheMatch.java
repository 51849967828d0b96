package app.maps;

/**
 * Told when the map behind a MapFragment is ready: TileOverlayProxy hands it the map's delegate.
 */
public interface CacheMatch {
    void onMapReady(MapDelegate map);
}
