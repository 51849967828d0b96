package app.map;

import app.network.MarkerIcon;
import app.network.MarkerIcons;
import app.network.RemoteRuntimeException;

import app.measurement.ConfigurationProcessor;
import app.measurement.ValueParser;

import app.threading.CallableContinuation;

import app.listener2.Callback;
import app.maps.CameraIdleStub;
import app.maps.FlagSetterStub;
import app.maps.MapHandle;
import app.maps.MarkerInfoStub;
import app.maps.TileOverlayProxy;
import app.maps.marker.BoundsList;
import app.maps.marker.ItemHolder;
import app.maps.marker.LabeledBounds;
import app.maps.marker.MapMarker;
import app.maps.marker.Record;

import app.mapview.MapView;

import app.settings.MapSettings;

import app.text.TextDecoder;

import app.codec6.DecryptingIdSource;

import app.dialog.ConfigDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public class MapFragment extends z2.d_2
  implements MapView, Callback
{
  public static final HashMap<String, Record> MARKERS = new HashMap<>();
  public MapController presenter;
  public ConfigDialog container;
  public MapHandle googleMap;
  public boolean locationEnabled;
  public float zoom;
  public boolean animateZoom;
  public Vector<MapMarker> points;
  public Vector<LatLng> extraPoints;
  public LatLng center;
  public Context context;

  public MapFragment() {
    locationEnabled = false;
    zoom = -1.0F;
    animateZoom = true;
    points = new Vector<>();
    extraPoints = new Vector<>();
    center = null;
    context = getActivity();
    MARKERS.clear();
  }

  public MapFragment(int i) {}

  @Override
  public final void onClear()
  {
    FragmentActivity activity = getActivity();
    int seed = DecryptingIdSource.randomInt();
    Toast.makeText(activity, DecryptingIdSource.decryptString(10, 1, seed * 4 % seed == 0 ? "" : DVCSConstructionException$1.toString(98, "")), 0).show();
  }

  @Override
  public final void showRoute(List<BoundsList> routes, MapMarker marker)
  {
    MapHandle map = googleMap;
    map.getClass();
    try {
      map.delegate.clear();
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
    Bitmap startBitmap = marker.startIcon;
    MarkerIcon startIcon;
    if (startBitmap != null) {
      startIcon = MarkerIcons.fromBitmap(startBitmap);
    } else {
      try {
        startIcon = new MarkerIcon(MarkerIcons.factory().withHue(210.0F));
      } catch (RemoteException e) {
        throw new RemoteRuntimeException(e);
      }
    }
    Bitmap endBitmap = marker.endIcon;
    MarkerIcon endIcon;
    if (endBitmap != null) {
      endIcon = MarkerIcons.fromBitmap(endBitmap);
    } else {
      try {
        endIcon = new MarkerIcon(MarkerIcons.factory().withHue(0.0F));
      } catch (RemoteException e) {
        throw new RemoteRuntimeException(e);
      }
    }
    LabeledBounds bounds = (LabeledBounds) routes.get(0).items.get(0);
    LatLng start = new LatLng(bounds.startLatitude, bounds.startLongitude);
    LatLng end = new LatLng(bounds.endLatitude, bounds.endLongitude);
    MapHandle startMap = googleMap;
    B2.g_2 startOptions = new B2.g_2();
    startOptions.a = start;
    startOptions.b = bounds.startTitle;
    startOptions.d = startIcon;
    startMap.addMarker(startOptions);
    MapHandle endMap = googleMap;
    B2.g_2 endOptions = new B2.g_2();
    endOptions.a = end;
    endOptions.b = bounds.endTitle;
    endOptions.d = endIcon;
    endMap.addMarker(endOptions);
    ArrayList<LatLng> path = new ArrayList<>();
    B2.i_2 polyline = new B2.i_2();
    for (int i = 0; i < bounds.segments.size(); i++) {
      ArrayList entries = ((ItemHolder) bounds.segments.get(i)).points;
      int size = entries.size();
      for (int j = 0; j < size; j++) {
        HashMap point = (HashMap) entries.get(j);
        int pointSize = point.size();
        for (int k = 0; k < pointSize; k++) {
          int seed = TextDecoder.randomInt();
          double latitude = Double.parseDouble((String) point.get(TextDecoder.decryptString(92, 1,
              seed * 4 % seed != 0 ? XorStrings.valueOf("", 62, 38) : "")));
          int seed2 = TextDecoder.randomInt();
          String key;
          if (seed2 * 3 % seed2 == 0) {
            key = "";
          } else {
            key = ConfigurationProcessor.xorChars(114, 117, "");
          }
          double longitude = Double.parseDouble((String) point.get(TextDecoder.decryptString(50, 1, key)));
          path.add(new LatLng(latitude, longitude));
        }
      }
    }
    extraPoints.addAll(path);
    for (LatLng pathPoint : path) {
      polyline.a.add(pathPoint);
    }
    polyline.b = 5.0F;
    polyline.c = marker.color;
    MapHandle routeMap = googleMap;
    routeMap.getClass();
    try {
      Preconditions.checkNotNull(routeMap.delegate.k(polyline));
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
    updateCamera();
  }

  public final void updateCamera() {
    if (googleMap == null) {
      return;
    }
    LatLng target = center;
    if (target != null) {
      float targetZoom = zoom;
      if (targetZoom >= 0.0F) {
        k2.b_2 update;
        try {
          update = Preconditions.checkNotNull(ValueParser.getInstance().zoomTo(target, targetZoom));
        } catch (RemoteException e) {
          throw new RemoteRuntimeException(e);
        }
        if (animateZoom) {
          MapHandle map = googleMap;
          map.getClass();
          try {
            map.delegate.t(update);
          }
          catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
          }
        }
        else {
          MapHandle map = googleMap;
          map.getClass();
          try {
            map.delegate.i0(update);
          }
          catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
          }
        }
        return;
      }
    }
    LatLngBounds.a_2 bounds = new LatLngBounds.a_2();
    bounds.a = Double.POSITIVE_INFINITY;
    bounds.b = Double.NEGATIVE_INFINITY;
    bounds.c = Double.NaN;
    bounds.d = Double.NaN;
    for (MapMarker point : points) {
      bounds.b(point.start);
      bounds.b(point.end);
    }
    for (LatLng extraPoint : extraPoints) {
      bounds.b(extraPoint);
    }
    // When any marker is flagged, only the flagged markers are fitted.
    HashMap<String, Record> markers = MARKERS;
    Iterator<Record> it = markers.values().iterator();
    boolean includeAll;
    while (true) {
      if (!it.hasNext()) {
        includeAll = true;
        break;
      }
      Boolean score = it.next().score;
      if (score != null && score) {
        includeAll = false;
        break;
      }
    }
    for (Record marker : markers.values()) {
      if (!includeAll) {
        Boolean score = marker.score;
        if (score == null || !score) {
          continue;
        }
      }
      bounds.b(new LatLng(marker.latitude, marker.longitude));
    }
    try {
      LatLngBounds latLngBounds = bounds.a();
      k2.b_2 next;
      try {
        next = Preconditions.checkNotNull(ValueParser.getInstance().fitBounds(latLngBounds));
      } catch (RemoteException e) {
        throw new RemoteRuntimeException(e);
      }
      if (animateZoom) {
        MapHandle map = googleMap;
        map.getClass();
        try {
          map.delegate.t(next);
        }
        catch (RemoteException e) {
          throw new RemoteRuntimeException(e);
        }
      }
      else {
        MapHandle map = googleMap;
        map.getClass();
        try {
          map.delegate.i0(next);
        }
        catch (RemoteException e) {
          throw new RemoteRuntimeException(e);
        }
      }
    }
    catch (IllegalStateException e) {
      LatLng fallback = center;
      if (fallback != null) {
        k2.b_2 next;
        try {
          next = Preconditions.checkNotNull(ValueParser.getInstance().zoomTo(fallback, 12.0F));
        } catch (RemoteException e1) {
          throw new RemoteRuntimeException(e1);
        }
        if (animateZoom) {
          MapHandle map = googleMap;
          map.getClass();
          try {
            map.delegate.t(next);
          }
          catch (RemoteException e1) {
            throw new RemoteRuntimeException(e1);
          }
        }
        else {
          MapHandle map = googleMap;
          map.getClass();
          try {
            map.delegate.i0(next);
          }
          catch (RemoteException e1) {
            throw new RemoteRuntimeException(e1);
          }
        }
      }
    }
  }

  @Override
  public final void onMapReady(MapHandle map)
  {
    googleMap = map;
    boolean enabled = locationEnabled;
    MapSettings settings = map.getSettings();
    settings.getClass();
    try {
      ((A2.d_2) settings.delegate).V(enabled);
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
    locationEnabled = enabled;
    A2.b_2 markerDelegate = googleMap.delegate;
    try {
      markerDelegate.w(new MarkerInfoStub(this));
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
    StateHolder stateHolder = new StateHolder(this);
    A2.b_2 idleDelegate = googleMap.delegate;
    try {
      idleDelegate.v(new CameraIdleStub(stateHolder));
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
    A2.b_2 flagDelegate = googleMap.delegate;
    try {
      flagDelegate.M(new FlagSetterStub(stateHolder));
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
    MapSettings controls = map.getSettings();
    controls.getClass();
    try {
      ((A2.d_2) controls.delegate).e();
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
    MapController controller = presenter;
    if (controller != null) {
      controller.applyMapOptions();
      MapDelegate mapView = controller.mapView;
      LayoutInflater layoutInflater = controller.activity.getLayoutInflater();
      InfoWindowFactory factory = new InfoWindowFactory();
      factory.inflater = layoutInflater;
      mapView.setInfoWindowAdapter(factory);
    }
    googleMap.setOnLoadedCallback(new CallableContinuation(this));
  }

  @Override
  public final void onActivityCreated(Bundle insn)
  {
    super.onActivityCreated(insn);
    int seed = BodyPartReference$1.startsWith();
    Preconditions.checkMainThread(BodyPartReference$1.startsWith(5,
        seed * 3 % seed != 0 ? DecryptingIdSource.decryptString(35, 125, "") : ""));
    z2.d_2.FragmentDelegate fragmentDelegate = helper;
    app.maps.MapHolder mapHolder = fragmentDelegate.holder;
    if (mapHolder != null) {
      try {
        mapHolder.map.setOnMapReadyCallback(new TileOverlayProxy(this));
        return;
      } catch (RemoteException e) {
        throw new RemoteRuntimeException(e);
      }
    }
    fragmentDelegate.pendingCallbacks.add(this);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    TouchInterceptLayout touchLayout = new TouchInterceptLayout(getActivity());
    ((ViewGroup) view).addView(touchLayout, new ViewGroup.LayoutParams(-1, -1));
    return view;
  }

  /**
   * Intercepts the touch events on top of the map in order to disable the scroll on the container.
   */
  public final class TouchInterceptLayout extends FrameLayout {

    public TouchInterceptLayout(FragmentActivity activity) {
      super(activity);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
      int actionMasked = ev.getAction();
      if (actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_UP) {
        ((MapComponentView) container.component).getParent().requestDisallowInterceptTouchEvent(true);
      }
      return super.dispatchTouchEvent(ev);
    }
  }
}
