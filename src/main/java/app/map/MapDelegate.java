package app.map;

import app.layout2.CellElement;


import app.maps.marker.MapMarker;
import app.maps.marker.Record;

import app.maptype.MapType;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

/**
 * Abstract interface for a map.
 */
public abstract interface MapDelegate
  extends CellElement
{
  abstract public void addMarker(Record paramRecord);

  abstract public void addRoute(MapMarker paramMapMarker, String paramString);

  abstract public void clearMap();
  
  /**
   * Returns the view of the map.
   */
  abstract public View getView();
  
  /**
   * Sets if the map should animate the zoom.
   */
  abstract public void setAnimateZoom(boolean paramBoolean);
  
  /**
   * Sets the adapter for the markers' info windows.
   */
  abstract public void setInfoWindowAdapter(app.maps.MapDelegate.ReadyCallback paramInfoViewAdapter);

  abstract public void setMapCenter(LatLng paramLatLng);

  /**
   * Sets the type of the map.
   */
  abstract public void setMapType(MapType paramMapType);

  /**
   * Sets the zoom for the map.
   */
  abstract public void setZoom(float paramFloat);
}
