/*
 * Implements MapDelegate and Callback with no map behind them: every setter, map operation and
 * Callback event is ignored. The getters return fixed zeros, nulls, false or PositionType.DEFAULT,
 * except getFixedWidth, which throws. The only state is a MapComponentView built from the context
 * and returned by getView. No setter forwards to it, so it keeps its default settings.
 */
package app.map;

import app.layout2.CellElement;
import app.listener2.Callback;

import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import app.maps.marker.ItemHolder;
import app.maps.marker.MapMarker;
import app.maps.marker.Record;
import app.maptype.MapType;

public final class NullMapComponent implements MapDelegate, Callback {

    /** Where no map is shown: an empty map view, sized and placed as the map would be. */
    private final MapComponentView view;

    public NullMapComponent(Context context) {
        // Built from the context alone; since no setter forwards to it, its fixed width and height
        // stay 0, so it measures 0 by 0, and its vtMapFragment stays null.
        view = new MapComponentView(context);
    }

    @Override
    public final void onUpdate(List<ItemHolder> points, MapMarker mapRoute) {
    }

    @Override
    public final void onClear() {
    }

    @Override
    public final void setMarginValues(float leftMarginPercentage, float topMarginPercentage,
                                     float rightMarginPercentage, float bottomMarginPercentage) {
    }

    @Override
    public final void setFixedMargins(float leftMarginFixed, float topMarginFixed,
                               float rightMarginFixed, float bottomMarginFixed) {
    }

    @Override
    public final void setFixedWidth(int fixedWidth) {
    }

    @Override
    public final void setFixedHeight(int fixedHeight) {
    }

    @Override
    public final void setWidthPercentage(float widthPercentage) {
    }

    @Override
    public final void setHeightPercentage(float heightPercentage) {
    }

    @Override
    public final void setPositionAttributes(float aleftPercentage, float aleftFixed,
                               float atopPercentage, float atopFixed,
                               int zIndex, CellElement.PositionType positionType) {
    }

    @Override
    public final void setxPosition(int xPosition) {
    }

    @Override
    public final void setyPosition(int yPosition) {
    }

    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
    }

    @Override
    public final void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
    }

    @Override
    public final void setComponentBackgroundColor(Integer color) {
    }

    @Override
    public final void setComponentBackgroundDrawable(String drawable) {
    }

    @Override
    public final void setComponentInnerAlignment(String alignmentType) {
    }

    @Override
    public final void setComponentVerticalAlignment(String alignmentType) {
    }

    @Override
    public final View getView() {
        return view;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        // Always false, so a caller checking this treats the load effect as not yet run.
        return false;
    }

    @Override
    public final String getOnLoadEffect() {
        return null;
    }

    @Override
    public final String getOnCallEffect() {
        return null;
    }

    @Override
    public final float getWidthPercentage() {
        return 0f;
    }

    @Override
    public final int getFixedWidth() {
        // throw null raises a NullPointerException, so any caller that reads the fixed width gets
        // an exception, while getFixedHeight returns 0.
        throw null;
    }

    @Override
    public final float getHeightPercentage() {
        return 0f;
    }

    @Override
    public final int getFixedHeight() {
        return 0;
    }

    @Override
    public final float getAleftPercentage() {
        return 0f;
    }

    @Override
    public final float getAleftFixed() {
        return 0f;
    }

    @Override
    public final float getAtopPercentage() {
        return 0f;
    }

    @Override
    public final float getAtopFixed() {
        return 0f;
    }

    @Override
    public final int getzIndex() {
        return 0;
    }

    @Override
    public final CellElement.PositionType getPositionType() {
        // Along with getView, the only getter here that returns a non-null object.
        return CellElement.PositionType.DEFAULT;
    }

    @Override
    public final int getxPosition() {
        return 0;
    }

    @Override
    public final int getyPosition() {
        return 0;
    }

    @Override
    public final int getMeasuredLeftMargin() {
        return 0;
    }

    @Override
    public final int getMeasuredRightMargin() {
        return 0;
    }

    @Override
    public final int getMeasuredTopMargin() {
        return 0;
    }

    @Override
    public final int getMeasuredBottomMargin() {
        return 0;
    }

    /**
     * Nothing to compute, because the measured margin getters above return 0 regardless.
     */
    @Override
    public final void computeMeasuredMargins() {
    }

    /**
     * Map operations from here down are ignored, and nothing is stored, so markers, routes, zoom
     * and map type never take effect.
     */
    @Override
    public final void setMapType(MapType mapType) {
    }

    @Override
    public final void addMarker(Record itemHolder) {
    }

    @Override
    public final void setZoom(float zoom) {
    }

    @Override
    public final void setMapCenter(LatLng mapCenter) {
    }

    @Override
    public final void setAnimateZoom(boolean animateZoom) {
    }

    @Override
    public final void clearMap() {
    }

    @Override
    public final void setInfoWindowAdapter(app.maps.MapDelegate.ReadyCallback readyCallback) {
    }

    @Override
    public final void addRoute(MapMarker route, String description) {
    }
}
