package app.config9;

import app.exception.handler.TokenStore;
import app.session.model.SessionInfo;
import app.list3.ItemList;
import app.net2.TrackingRouter;
import app.session3.DefaultTarget;
import app.session3.Defaults;
import app.session3.FragmentCache;
import app.session3.TranslationRegistry;
import app.settings.DefaultStateProvider;
import app.session3.ImageLogger;
import app.session3.MessageDispatcher;
import app.session3.SessionStore;
import app.tracking.TrackingRegistry;
import logging.LogHolder;
import logging.LogHub;
import app.resources.ResourceManager;
import app.service.ServiceSetting;
import app.plugins.PluginRegistry;
import app.frames.Interceptor;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AppComponents {
    public static AppComponents instance;
    /** The interceptor a connection's calls go through (none until set). */
    public static Interceptor interceptor;
    /** The constants every connection's requests carry. */
    public static final Map<String, String> constants = new LinkedHashMap<>();
    public ResourceManager resources;
    public SessionInfo session;
    public MessageDispatcher dispatcher;
    public TrackingRegistry tracking;
    public ServiceSetting serviceSetting;
    public PluginRegistry plugins;
    public SessionStore store;
    public ImageLogger imageLogger;
    public LogHub logHub = LogHub.INSTANCE;
    /** The hub's logging calls that the error handlers log through. */
    public final LogHolder.LogHub errorLogger = LogHub.instance;
    /** The push tokens the notification senders compare the messaging token with. */
    public final TokenStore tokenStore = new TokenStore();
    public DefaultTarget defaultTarget;
    public Defaults defaults;
    public DefaultStateProvider defaultStateProvider;
    public FragmentCache fragmentStore;
    public TranslationRegistry translationRegistry;
    public ItemList itemList;
    public TrackingRouter trackingRouter;
}
