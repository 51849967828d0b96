/*
 * A LinearLayout that is the layout side of a map: it stores margin, size, position and effect
 * settings for the layout system and passes map operations to the MapFragment held in
 * vtMapFragment. The setters only record values; computeMeasuredMargins turns them into pixel
 * margins, and onMeasure calls it on every pass before choosing between the fixed size and the
 * spec size. Marker, clear, map type, zoom and click-listener calls reach the map only once the
 * fragment's googleMap exists. A RemoteException from the map delegate is rethrown as the
 * unchecked RemoteRuntimeException. Markers are recorded in the static MapFragment.MARKERS under
 * their remote id, and routes go into the fragment's points list while a FetchTask loads them in
 * the background.
 */
package app.map;

import app.layout2.CellElement;
import app.layout2.ModeHelper;
import app.lifecycle6.IFragmentWrapper;
import app.measurement.CameraUpdateHolder;
import mapsupport.StringDecoder;
import app.messaging.IGoogleMapDelegate;
import app.network.ConnectivityHelper;
import app.network.MarkerOptions;
import app.network.RemoteRuntimeException;
import app.network.RemoteDelegate;
import app.maps.CallbackStub;

import app.security.AppConfigUtils;
import app.ui5.BaseScreenActivity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.LatLng;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.HashMap;

import app.maps.marker.FetchTask;
import app.maps.marker.Record;
import app.maps.marker.MapMarker;
import app.maptype.MapType;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class MapComponentView extends LinearLayout implements MapDelegate {
    // Core fragment managing the map
    public MapFragment vtMapFragment;

    // Margin values and layout sizing
    public float leftMarginPercentage;
    public float topMarginPercentage;
    public float rightMarginPercentage;
    public float bottomMarginPercentage;

    public int measuredLeftMargin;
    public int measuredRightMargin;
    public int measuredTopMargin;
    public int measuredBottomMargin;

    /**
     * -1 marks a fixed margin as unset; the field default of 0 is a real zero-pixel margin, so
     * computeMeasuredMargins uses the dp value only after setFixedMargins has passed -1.
     */
    public float leftMarginFixed;
    public float rightMarginFixed;
    public float topMarginFixed;
    public float bottomMarginFixed;

    /**
     * onMeasure treats only -1 as "use the MeasureSpec size"; with the default 0 the view measures
     * zero until a size or -1 is set.
     */
    public int fixedWidth;
    public int fixedHeight;
    public float widthPercentage;
    public float heightPercentage;
    public float aleftPercentage;
    public float aleftFixed;
    public float atopPercentage;
    public float atopFixed;
    public int zIndex;

    public CellElement.PositionType positionType;

    // Effects triggered on load or action
    public String onLoadEffect;
    public String onCallEffect;
    /**
     * Only stored and returned by isOnLoadEffectExecuted; nothing in this class reads it to run
     * onLoadEffect.
     */
    public boolean onLoadEffectExecuted;

    public int xPosition;
    public int yPosition;

    @Override
    public final void computeMeasuredMargins() {
        // A fixed margin of -1 means unset: then the other value is converted with dpToPixels, else the fixed one is rounded
        measuredLeftMargin = leftMarginFixed == -1 ?
            BaseScreenActivity.dpToPixels(leftMarginPercentage) : (int) (leftMarginFixed + 0.5f);
        // Example: a fixed right margin of 12.6 gives (int) 13.1 = 13, and 12.4 gives 12; the +0.5
        // rounds half up only for non-negative values, because the cast truncates toward zero.
        measuredRightMargin = rightMarginFixed == -1 ?
            BaseScreenActivity.dpToPixels(rightMarginPercentage) : (int) (rightMarginFixed + 0.5f);
        measuredTopMargin = topMarginFixed == -1 ?
            BaseScreenActivity.dpToPixels(topMarginPercentage) : (int) (topMarginFixed + 0.5f);
        measuredBottomMargin = bottomMarginFixed == -1 ?
            BaseScreenActivity.dpToPixels(bottomMarginPercentage) : (int) (bottomMarginFixed + 0.5f);
    }

    @Override
    public final void addMarker(Record itemHolder) {
        // Abort if map not initialized or icon missing
        app.maps.MapDelegate googleMap = vtMapFragment.googleMap;
        // Returns silently when the map is not ready or the record has no icon, so the record is
        // neither shown nor stored in MARKERS.
        if (googleMap == null || itemHolder.icon == null) return;

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position = new LatLng(itemHolder.latitude, itemHolder.longitude);
        markerOptions.title = itemHolder.name;
        markerOptions.snippet = itemHolder.title;
        markerOptions.iconDescriptor = ConnectivityHelper.wrapBitmap(itemHolder.icon);
        // Anchor fractions 0.5 and 1.0 are passed unchanged; flagged records are still added, only
        // with visible false, so they still get an id in MARKERS.
        markerOptions.anchorU = 0.5f;
        markerOptions.anchorV = 1.0f;
        markerOptions.visible = !itemHolder.flagged;

        // The returned handle supplies the remote id that becomes the MARKERS key below.
        RemoteDelegate marker = googleMap.addTileOverlay(markerOptions);

        // MARKERS is static on MapFragment and shared by every instance; a record whose id is
        // already present replaces the earlier record.
        HashMap<String, Record> markers = MapFragment.MARKERS;
        String id;
        try {
            id = marker.delegate.getId();
        } catch (RemoteException remoteException) {
            // The marker is already on the map here, so a failure at this point leaves it shown
            // but not recorded in MARKERS.
            throw new RemoteRuntimeException(remoteException);
        }
        markers.put(id, itemHolder);
    }

    @Override
    public final void setPositionAttributes(float aleftPercentage, float aleftFixed, float atopPercentage,
                               float atopFixed, int zIndex, CellElement.PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public final void clearMap() {
        // With no map yet nothing is cleared, including the static MARKERS and the fragment's
        // point lists.
        if (vtMapFragment.googleMap != null) {
            // The local collections are emptied before the remote clear, so if that call fails
            // they are already empty while the map may still show its content.
            MapFragment.MARKERS.clear();
            vtMapFragment.points.clear();
            vtMapFragment.extraPoints.clear();
            app.maps.MapDelegate googleMap = vtMapFragment.googleMap;
            try {
                googleMap.delegate.clear();
            } catch (RemoteException remoteException) {
                throw new RemoteRuntimeException(remoteException);
            }
        }
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return measuredTopMargin;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public CellElement.PositionType getPositionType() {
        return positionType;
    }

    public MapFragment getVTMapComponentFragment() {
        return vtMapFragment;
    }

    @Override
    public View getView() {
        return this; // Self-reference as view
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public final void addRoute(MapMarker mapRoute, String style) {
        MapFragment fragment = vtMapFragment;
        // The fragment is the task's listener, so the fetched results go to MapFragment, not to
        // this view.
        FetchTask task = new FetchTask();
        task.showProgress = true;
        task.context = fragment.context;
        task.request = mapRoute;
        task.listener = fragment;
        task.message = style;

        // Runs on the shared thread pool, so several routes can load in parallel; unlike
        // addMarker, nothing here checks googleMap.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        // The route joins points at once, before the background task finishes, so clearMap can
        // empty the list while a fetch is still running.
        fragment.points.add(mapRoute);
    }

    @Override
    public final void setMarginValues(float leftMarginPercentage, float topMarginPercentage,
                                           float rightMarginPercentage, float bottomMarginPercentage) {
        this.leftMarginPercentage = leftMarginPercentage;
        this.topMarginPercentage = topMarginPercentage;
        this.rightMarginPercentage = rightMarginPercentage;
        this.bottomMarginPercentage = bottomMarginPercentage;
    }

    @Override
    public final void setFixedMargins(float leftMarginFixed, float topMarginFixed,
                                     float rightMarginFixed, float bottomMarginFixed) {
        this.leftMarginFixed = leftMarginFixed;
        this.topMarginFixed = topMarginFixed;
        this.rightMarginFixed = rightMarginFixed;
        this.bottomMarginFixed = bottomMarginFixed;
    }

    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // LinearLayout positions the children in this super call.
        super.onLayout(changed, left, top, right, bottom);
        int key, result;

        key = AppConfigUtils.nextRandomKey();
        result = key * 3 % key == 0 ? 1 : 0;
        AppConfigUtils.xorShiftText(77, 2, result != 0 ? "" :
            XorStrings.valueOf("", 125, 106));

        key = AppConfigUtils.nextRandomKey();
        result = key * 2 % key == 0 ? 1 : 0;
        AppConfigUtils.xorShiftText(6, 2, result != 0 ? "" : DVCSConstructionException$1.toString(11, ""));

        getLeft();

        key = AppConfigUtils.nextRandomKey();
        result = key * 2 % key == 0 ? 1 : 0;
        AppConfigUtils.xorShiftText(122, 2, result != 0 ? "" : HashSP800DRBG$1.split("", 17));

        getTop();

        key = AppConfigUtils.nextRandomKey();
        result = key * 2 % key == 0 ? 1 : 0;
        AppConfigUtils.xorShiftText(9, 5, result != 0 ? "" : SignerLocation$1.lastIndexOf("", 11));

        getWidth();

        key = AppConfigUtils.nextRandomKey();
        result = key * 3 % key == 0 ? 1 : 0;
        AppConfigUtils.xorShiftText(4, 3, result != 0 ? "" : BodyPartReference$1.startsWith(14, ""));

        getHeight();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Hide and skip measuring if the view is gone
        if (getVisibility() == GONE) {
            // A GONE view reports 0 by 0 and skips margin computation, so the measured margins
            // keep their values from the last visible pass.
            setMeasuredDimension(0, 0);
            return;
        }

        // Measures the children first; this view's own size is then replaced by
        // setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Results of the mode helper calls are ignored
        ModeHelper.applyMode(widthMode);
        ModeHelper.applyMode(heightMode);

        // An unspecified zero height becomes a large value
        if (heightMode == MeasureSpec.UNSPECIFIED && heightSize == 0) {
            heightSize = 16777215;
        }

        // The margins are recomputed on every pass, so margin setters take effect at the next
        // measure.
        computeMeasuredMargins();

        // Example: fixedWidth 300 with an EXACTLY 500 spec measures 300, which is not clamped to
        // the spec; fixedWidth -1 measures 500.
        int measuredWidth = fixedWidth != -1 ? fixedWidth : widthSize;
        int measuredHeight = fixedHeight != -1 ? fixedHeight : heightSize;

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        int key, result;

        key = BodyPartReference$1.startsWith();
        result = key * 5 % key == 0 ? 1 : 0;
        BodyPartReference$1.startsWith(2, result != 0 ? "" :
            AppConfigUtils.xorShiftText(74, 7, ""));

        key = BodyPartReference$1.startsWith();
        result = key * 5 % key == 0 ? 1 : 0;
        BodyPartReference$1.startsWith(3, result != 0 ? "" :
            StringDecoder.decode(50, 71, ""));

        getLeft();

        key = BodyPartReference$1.startsWith();
        result = key * 3 % key == 0 ? 1 : 0;
        BodyPartReference$1.startsWith(5, result != 0 ? "" :
            SecP192K1Field$1.endsWith("", 27, 58));

        getTop();

        key = BodyPartReference$1.startsWith();
        result = key * 2 % key == 0 ? 1 : 0;
        BodyPartReference$1.startsWith(4, result != 0 ? "" :
            HashSP800DRBG$1.split("", 125));

        getWidth();

        key = BodyPartReference$1.startsWith();
        result = key * 5 % key == 0 ? 1 : 0;
        BodyPartReference$1.startsWith(2, result != 0 ? "" :
            SecP192K1Field$1.endsWith("", 60 << 1, 120));

        getHeight();
    }

    @Override
    public void setAnimateZoom(boolean z) {
        // setZoom reads this on each call, so it must be set before setZoom to choose animation
        // over a jump.
        vtMapFragment.animateZoom = z;
    }

    @Override
    public void setComponentBackgroundColor(Integer num) {
        // No background color handling implemented
    }

    @Override
    public void setComponentBackgroundDrawable(String str) {
        // No background drawable handling implemented
    }

    @Override
    public void setComponentInnerAlignment(String str) {
        // No inner alignment handling implemented
    }

    @Override
    public void setComponentVerticalAlignment(String str) {
        // No vertical alignment handling implemented
    }

    @Override
    public void setFixedHeight(int i) {
        fixedHeight = i;
    }

    @Override
    public void setFixedWidth(int i) {
        fixedWidth = i;
    }

    @Override
    public void setHeightPercentage(float f) {
        heightPercentage = f;
    }

    @Override
    public void setInfoWindowAdapter(app.maps.MapDelegate.ReadyCallback readyCallback) {
        // Without a map the callback is dropped and not kept for later.
        if (vtMapFragment.googleMap == null) return;
        IGoogleMapDelegate googleMapDelegate = vtMapFragment.googleMap.delegate;

        try {
            // A null callback removes the current click listener; otherwise the callback is
            // wrapped in a CallbackStub and given to setOnMapClickListener.
            if (readyCallback == null) {
                googleMapDelegate.setOnMapClickListener(null);
                return;
            }
            googleMapDelegate.setOnMapClickListener(new CallbackStub(readyCallback));
        } catch (RemoteException remoteException) {
            throw new RemoteRuntimeException(remoteException);
        }
    }

    @Override
    public void setMapCenter(LatLng latLng) {
        // Stores the centre on the fragment only; no camera update happens here.
        vtMapFragment.center = latLng;
    }

    @Override
    public void setMapType(MapType mapType) {
        MapFragment fragment = vtMapFragment;

        // Resolve the map type by its integer value, falling back to the default type
        int mapTypeValue = mapType.value;
        // mapType.value is read before the map check, so a null mapType throws even when no map
        // exists.
        app.maps.MapDelegate googleMap = fragment.googleMap;
        if (googleMap != null) {
            MapType resolvedMapType = null;
            // The first constant with an equal value wins, and if none matches, DEFAULT's value is
            // sent; with no map the type is not stored for later.
            for (MapType candidate : MapType.values()) {
                if (candidate.value == mapTypeValue) {
                    resolvedMapType = candidate;
                    break;
                }
            }
            int resolvedValue = resolvedMapType != null ? resolvedMapType.value : MapType.DEFAULT.value;

            try {
                googleMap.delegate.setMapType(resolvedValue);
            } catch (RemoteException remoteException) {
                throw new RemoteRuntimeException(remoteException);
            }
        }
    }

    @Override
    public void setOnLoadEffectExecuted(boolean b) {
        onLoadEffectExecuted = b;
    }

    @Override
    public void setWidthPercentage(float f) {
        widthPercentage = f;
    }

    @Override
    public void setZoom(float f) {
        MapFragment fragment = vtMapFragment;
        // The zoom is stored even when it is not applied, so the fragment keeps the last requested
        // value.
        fragment.zoom = f;

        // Applied only when f >= 0 and a map is present; NaN and negative values fail this test.
        // Example: setZoom(-1) stores -1 and leaves the camera unchanged.
        if (f >= 0.0f & fragment.googleMap != null) {
            IFragmentWrapper iObjectWrapper;
            try {
                // checkNotNull throws NullPointerException if the zoom update comes back null.
                iObjectWrapper = Preconditions.checkNotNull(CameraUpdateHolder.getInstance().newCameraUpdateZoom(f));
            } catch (RemoteException remoteException) {
                throw new RemoteRuntimeException(remoteException);
            }

            if (fragment.animateZoom) {
                try {
                    // The callback passed is null, so no completion notice is delivered when the
                    // animation ends.
                    fragment.googleMap.delegate.animateCamera(iObjectWrapper, null);
                } catch (RemoteException remoteException) {
                    throw new RemoteRuntimeException(remoteException);
                }
            } else {
                try {
                    fragment.googleMap.delegate.moveCamera(iObjectWrapper);
                } catch (RemoteException remoteException) {
                    throw new RemoteRuntimeException(remoteException);
                }
            }
        }
    }

    @Override
    public void setxPosition(int i) {
        xPosition = i;
    }

    @Override
    public void setyPosition(int i) {
        yPosition = i;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    public MapComponentView(Context context) {
        // Leaves vtMapFragment null and every numeric setting at its default of 0.
        super(context);
    }
}
