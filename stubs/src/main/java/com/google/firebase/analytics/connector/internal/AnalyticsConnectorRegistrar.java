// Stand-in for com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar of firebase-analytics,
// which is not served here. Its component factory hands out the analytics client of this process
// (com.google.firebase.analytics.FirebaseAnalytics, the stand-in beside it) for the container's context.
package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.components.ComponentContainer;

public final class AnalyticsConnectorRegistrar {

    private AnalyticsConnectorRegistrar() {
    }

    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return FirebaseAnalytics.getInstance(container.get(Context.class));
    }
}
