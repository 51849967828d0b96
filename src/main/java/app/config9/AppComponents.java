package app.config9;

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

public final class AppComponents {
    public static AppComponents instance;
    public ResourceManager resources;
    public SessionInfo session;
    public MessageDispatcher dispatcher;
    public TrackingRegistry tracking;
    public ServiceSetting serviceSetting;
    public PluginRegistry plugins;
    public SessionStore store;
    public ImageLogger imageLogger;
    public LogHub logHub;
    /** The hub's logging calls that the error handlers log through. */
    public final LogHolder.LogHub errorLogger = LogHub.instance;
    public DefaultTarget defaultTarget;
    public Defaults defaults;
    public DefaultStateProvider defaultStateProvider;
    public FragmentCache fragmentStore;
    public TranslationRegistry translationRegistry;
    public ItemList itemList;
    public TrackingRouter trackingRouter;
}
