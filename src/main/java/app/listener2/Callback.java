package app.listener2;

import app.maps.marker.ItemHolder;
import app.maps.marker.MapMarker;

import java.util.List;

public interface Callback {
    void onUpdate(List<ItemHolder> locations, MapMarker currentMarker);
    void onClear();
}
