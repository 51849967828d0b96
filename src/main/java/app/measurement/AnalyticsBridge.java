package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsBridge
{
    long getCurrentTimeMillis();

    List getConditionalUserProperties(String appId, String values);

    Map getUserProperties(String packageName, String values, boolean includeInternalProperties);

    int getMaxUserProperties(String appId);

    void setConditionalUserProperty(Bundle userPropertyValues);

    void logEvent(String eventID, String eventName, Bundle eventValues);

    void logEventInternal(String eventID, String eventName, Bundle eventValues);

    void beginSession(String appId);

    void endSession(String appId);

    String getAppId();

    String getGmpAppId();

    String getAppInstanceId();

    String getAppIdOrigin();

}
