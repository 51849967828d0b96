package app.map;

import app.layout2.CellElement;
import app.listener2.Callback;
import maps.GoogleMap;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import app.maps.marker.ItemHolder;
import mapdata.MapRoute;
import mapdata.RoutePoint;
import maptype.MapType;

public final class NullMapComponent implements MapDelegate, Callback {

    @Override
    public final void onUpdate(List<RoutePoint> points, MapRoute mapRoute) {
    }

    @Override
    public final void onClear() {
    }

    @Override
    public final void setMarginPercentages(float leftMarginPercentage, float topMarginPercentage,
                                     float rightMarginPercentage, float bottomMarginPercentage) {
    }

    @Override
    public final void setMarginFixed(float leftMarginFixed, float topMarginFixed,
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
    public final void setPositioning(float aleftPercentage, float aleftFixed,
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
        return null;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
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

    @Override
    public final void updateMeasuredMargins() {
    }

    @Override
    public final void setMapType(MapType mapType) {
    }

    @Override
    public final void addMarker(ItemHolder itemHolder) {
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
    public final void setInfoWindowAdapter(GoogleMap.ReadyCallback readyCallback) {
    }

    @Override
    public final void addRoute(MapRoute route, String description) {
    }
}
