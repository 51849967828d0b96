/*
 * Callback told about parser events and about a route pattern matching at a segment position.
 */
package model;

import app.config6.ScreenParser;

import java.util.ArrayList;

public interface RouteListener {
    void onEvent(ScreenParser screenParser, Object obj);

    void onMatch(RoutePattern routePattern, int i, ArrayList arrayList, RoutePattern matchedPattern);
}
