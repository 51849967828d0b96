/*
 * Map screen fragment that sets up the map once it is ready, draws a route with start and end
 * markers and a polyline, and moves the camera to fit what is shown. onActivityCreated requests
 * the map asynchronously, or queues this fragment when no map holder exists yet. onMapReady then
 * stores the map, sets listeners and UI options and gives the presenter's map view an info-window
 * adapter. onUpdate redraws the route and calls updateCamera, which reads zoom, center, points,
 * extraPoints and the static MARKERS map. A transparent overlay added in onCreateView keeps the
 * scrolling container from taking touches meant for the map.
 */
package app.map;

import app.network.ArchiveExtractor;
import app.network.ConnectivityHelper;
import app.network.MarkerOptions;
import app.network.PolylineOptions;
import app.network.RemoteRuntimeException;

import app.measurement.ConfigurationProcessor;
import app.measurement.CameraUpdateHolder;

import app.threading.CallableContinuation;

import app.listener2.Callback;
import app.maps.CameraIdleStub;
import app.maps.FlagSetterStub;
import app.maps.CacheMatch;
import app.maps.MarkerInfoStub;
import app.maps.TileOverlayProxy;
import app.maps.marker.BoundsList;
import app.maps.marker.ItemHolder;
import app.maps.marker.LabeledBounds;
import app.maps.marker.MapMarker;
import app.maps.marker.Record;

import app.mapui.ProjectionHolder;

import app.lifecycle6.IFragmentWrapper;
import app.messaging.IGoogleMapDelegate;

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

public class MapFragment extends app.maps.MapFragment
  implements CacheMatch, Callback
{
  /**
   * Shared by all instances and cleared by the no-argument constructor; records whose score is
   * TRUE narrow the camera fit in updateCamera.
   */
  public static final HashMap<String, Record> MARKERS = new HashMap<>();
  public VTMapController presenter;
  public ConfigDialog container;
  public app.maps.MapDelegate googleMap;
  public boolean locationEnabled;
  /**
   * -1 means no zoom chosen; updateCamera uses center with zoom only when zoom is 0 or more.
   */
  public float zoom;
  public boolean animateZoom;
  public Vector<MapMarker> points;
  /**
   * Route points added by onUpdate; they are appended on each call and never cleared in this
   * class, so earlier routes stay in the camera fit.
   */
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

  /**
   * Leaves every field at its Java default (null vectors, zoom 0, animateZoom false) and does not
   * clear MARKERS.
   */
  public MapFragment(int i) {}

  @Override
  public final void onClear()
  {
    FragmentActivity activity = getActivity();
    int seed = DecryptingIdSource.randomInt();
    // Shows a short toast (duration 0) with a message built at call time.
    Toast.makeText(activity, DecryptingIdSource.decryptString(10, 1, seed * 4 % seed == 0 ? "" : DVCSConstructionException$1.toString(98, "")), 0).show();
  }

  @Override
  public final void onUpdate(List<ItemHolder> routes, MapMarker marker)
  {
    app.maps.MapDelegate map = googleMap;
    // getClass() fails fast on a null map before the delegate is used; the map is cleared so only
    // this route stays drawn.
    map.getClass();
    try {
      map.delegate.clear();
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
    Bitmap startBitmap = marker.icon;
    ArchiveExtractor startIcon;
    // Each end uses the marker's own bitmap when present, otherwise a default icon descriptor from
    // the maps client.
    if (startBitmap != null) {
      startIcon = ConnectivityHelper.wrapBitmap(startBitmap);
    } else {
      try {
        startIcon = new ArchiveExtractor(ConnectivityHelper.requireClient().scaleBy(210.0F));
      } catch (RemoteException e) {
        throw new RemoteRuntimeException(e);
      }
    }
    Bitmap endBitmap = marker.selectedIcon;
    ArchiveExtractor endIcon;
    if (endBitmap != null) {
      endIcon = ConnectivityHelper.wrapBitmap(endBitmap);
    } else {
      try {
        endIcon = new ArchiveExtractor(ConnectivityHelper.requireClient().scaleBy(0.0F));
      } catch (RemoteException e) {
        throw new RemoteRuntimeException(e);
      }
    }
    // Only the first item of the first route is drawn; an empty list throws
    // IndexOutOfBoundsException and an item that is not a LabeledBounds throws ClassCastException.
    LabeledBounds bounds = (LabeledBounds) routes.get(0).items.get(0);
    // The start marker uses minX and minY with label as its title, the end marker maxX and maxY
    // with code as its title.
    LatLng start = new LatLng(bounds.minX, bounds.minY);
    LatLng end = new LatLng(bounds.maxX, bounds.maxY);
    app.maps.MapDelegate startMap = googleMap;
    MarkerOptions startOptions = new MarkerOptions();
    startOptions.position = start;
    startOptions.title = bounds.label;
    startOptions.iconDescriptor = startIcon;
    startMap.addTileOverlay(startOptions);
    app.maps.MapDelegate endMap = googleMap;
    MarkerOptions endOptions = new MarkerOptions();
    endOptions.position = end;
    endOptions.title = bounds.code;
    endOptions.iconDescriptor = endIcon;
    endMap.addTileOverlay(endOptions);
    ArrayList<LatLng> path = new ArrayList<>();
    PolylineOptions polyline = new PolylineOptions();
    for (int i = 0; i < bounds.items.size(); i++) {
      ArrayList entries = ((ItemHolder) bounds.items.get(i)).items;
      int size = entries.size();
      for (int j = 0; j < size; j++) {
        // Each entry is a map of strings; both coordinates go through Double.parseDouble, so a
        // non-numeric value throws NumberFormatException and a missing key passes null, which
        // throws NullPointerException.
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
    // Path points also go into extraPoints, so the camera fit below covers the whole route.
    extraPoints.addAll(path);
    for (LatLng pathPoint : path) {
      polyline.points.add(pathPoint);
    }
    // Line width is 5 and the color is taken from the marker's zIndex field.
    polyline.width = 5.0F;
    polyline.color = marker.zIndex;
    app.maps.MapDelegate routeMap = googleMap;
    routeMap.getClass();
    try {
      Preconditions.checkNotNull(routeMap.delegate.addPolygon(polyline));
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
    // Called last so the camera sees the new extraPoints.
    updateCamera();
  }

  /**
   * Picks one camera move: center at the chosen zoom when both are set; otherwise bounds over
   * every MapMarker's firstData and secondData, all extraPoints and the MARKERS records; and, if
   * that step throws IllegalStateException, center at zoom 12. Each move animates when animateZoom
   * is true and jumps otherwise.
   */
  public final void updateCamera() {
    // Before onMapReady there is no map, and nothing moves.
    if (googleMap == null) {
      return;
    }
    LatLng target = center;
    if (target != null) {
      float targetZoom = zoom;
      if (targetZoom >= 0.0F) {
        IFragmentWrapper update;
        try {
          update = Preconditions.checkNotNull(CameraUpdateHolder.getInstance().newLatLngZoom(target, targetZoom));
        } catch (RemoteException e) {
          throw new RemoteRuntimeException(e);
        }
        if (animateZoom) {
          app.maps.MapDelegate map = googleMap;
          map.getClass();
          try {
            map.delegate.animateCamera(update, null);
          }
          catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
          }
        }
        else {
          app.maps.MapDelegate map = googleMap;
          map.getClass();
          try {
            map.delegate.moveCamera(update);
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
      bounds.b(point.firstData);
      bounds.b(point.secondData);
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
      // A null score counts as not flagged. Example: with three records and one score TRUE,
      // includeAll becomes false and only that record is added below.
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
      // An IllegalStateException from here on leads to the fallback below.
      LatLngBounds latLngBounds = bounds.a();
      IFragmentWrapper next;
      try {
        next = Preconditions.checkNotNull(CameraUpdateHolder.getInstance().newLatLngBounds(latLngBounds));
      } catch (RemoteException e) {
        throw new RemoteRuntimeException(e);
      }
      if (animateZoom) {
        app.maps.MapDelegate map = googleMap;
        map.getClass();
        try {
          map.delegate.animateCamera(next, null);
        }
        catch (RemoteException e) {
          throw new RemoteRuntimeException(e);
        }
      }
      else {
        app.maps.MapDelegate map = googleMap;
        map.getClass();
        try {
          map.delegate.moveCamera(next);
        }
        catch (RemoteException e) {
          throw new RemoteRuntimeException(e);
        }
      }
    }
    catch (IllegalStateException e) {
      // Falls back to center at zoom 12; with no center the camera stays where it is.
      LatLng fallback = center;
      if (fallback != null) {
        IFragmentWrapper next;
        try {
          next = Preconditions.checkNotNull(CameraUpdateHolder.getInstance().newLatLngZoom(fallback, 12.0F));
        } catch (RemoteException e1) {
          throw new RemoteRuntimeException(e1);
        }
        if (animateZoom) {
          app.maps.MapDelegate map = googleMap;
          map.getClass();
          try {
            map.delegate.animateCamera(next, null);
          }
          catch (RemoteException e1) {
            throw new RemoteRuntimeException(e1);
          }
        }
        else {
          app.maps.MapDelegate map = googleMap;
          map.getClass();
          try {
            map.delegate.moveCamera(next);
          }
          catch (RemoteException e1) {
            throw new RemoteRuntimeException(e1);
          }
        }
      }
    }
  }

  @Override
  public final void onMapReady(app.maps.MapDelegate map)
  {
    // googleMap must be set first, because the listener calls below read it.
    googleMap = map;
    boolean enabled = locationEnabled;
    ProjectionHolder settings = map.getProjection();
    settings.getClass();
    try {
      settings.settings.setCompassEnabled(enabled);
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
    locationEnabled = enabled;
    IGoogleMapDelegate markerDelegate = googleMap.delegate;
    try {
      markerDelegate.setOnMarkerClickListener(new MarkerInfoStub(this));
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
    // One StateHolder object is passed to both the info-window click and the long-click listeners.
    StateHolder stateHolder = new StateHolder(this);
    IGoogleMapDelegate idleDelegate = googleMap.delegate;
    try {
      idleDelegate.setOnInfoWindowClickListener(new CameraIdleStub(stateHolder));
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
    IGoogleMapDelegate flagDelegate = googleMap.delegate;
    try {
      flagDelegate.setOnMapLongClickListener(new FlagSetterStub(stateHolder));
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
    ProjectionHolder controls = map.getProjection();
    controls.getClass();
    try {
      controls.settings.setZoomControlsEnabled();
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
    VTMapController controller = presenter;
    // Without a presenter, the map options and the info-window adapter are skipped; the load
    // callback is still set.
    if (controller != null) {
      controller.applyMapOptions();
      MapDelegate mapView = controller.mapView;
      LayoutInflater layoutInflater = controller.document.getLayoutInflater();
      InfoWindowFactory factory = new InfoWindowFactory();
      factory.inflater = layoutInflater;
      mapView.setInfoWindowAdapter(factory);
    }
    // Registered last, after listeners and options, with this fragment as its target.
    googleMap.setOnMapLoadedCallback(new CallableContinuation(this));
  }

  @Override
  public final void onActivityCreated(Bundle insn)
  {
    super.onActivityCreated(insn);
    int seed = BodyPartReference$1.startsWith();
    // Must run on the main thread; the check throws otherwise, using the given message.
    Preconditions.checkMainThread(BodyPartReference$1.startsWith(5,
        seed * 3 % seed != 0 ? DecryptingIdSource.decryptString(35, 125, "") : ""));
    app.maps.MapFragment.FragmentDelegate fragmentDelegate = helper;
    app.maps.MapFragment.MapHolder mapHolder = fragmentDelegate.delegate;
    // When the map holder exists the map is requested now; otherwise this fragment is queued in
    // pendingCallbacks.
    if (mapHolder != null) {
      try {
        mapHolder.map.getMapAsync(new TileOverlayProxy(this));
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
    // The overlay fills the map view (-1 is MATCH_PARENT for both sizes); view must be a ViewGroup
    // or the cast fails.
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
      // On DOWN and UP the container component's parent is told not to intercept, so a scrolling
      // parent does not take the gesture; the event still goes to super so the map receives it.
      if (actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_UP) {
        ((MapComponentView) container.component).getParent().requestDisallowInterceptTouchEvent(true);
      }
      return super.dispatchTouchEvent(ev);
    }
  }
}
