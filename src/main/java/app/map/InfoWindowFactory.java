package app.map;

import app.maps.MapHandle;

import android.view.LayoutInflater;

public final class InfoWindowFactory
  implements MapHandle.InfoViewAdapter
{
  public LayoutInflater inflater;
  
  public InfoWindowFactory() {}
}
