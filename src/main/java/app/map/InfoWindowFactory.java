/*
 * Info-window adapter carrying the layout inflater that MapFragment.onMapReady assigns.
 */
package app.map;



import android.view.LayoutInflater;

public final class InfoWindowFactory
  implements app.maps.MapDelegate.ReadyCallback
{
  public LayoutInflater inflater;
  
  public InfoWindowFactory() {}
}
