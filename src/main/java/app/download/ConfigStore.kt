package app.download

import android.content.SharedPreferences

/**
 * The download component's container: each part is made once, on first use, by its factory (the Function0 classes
 * beside this file) from the parts it needs. [prefsStore] (the encrypted preferences) and [handler] are set by the app.
 */
object ConfigStore {
    @JvmField
    var prefsStore: SharedPreferences? = null

    @JvmField
    var handler: Any? = null

    @JvmField
    val resourceStore: Lazy<Any?> = lazy(LoggerFactory())

    @JvmField
    val recordHolder: Lazy<Any?> = lazy(StorageFactory())

    @JvmField
    val processorHost: Lazy<Any?> = lazy { SettingsStore2(recordHolder.value as RecordHolder, null) }

    @JvmField
    val settingsStore: Lazy<Any?> = lazy(AccountFactory())

    @JvmField
    val requestFactory: Lazy<Any?> = lazy { ResourcePlanner().apply { urlBuilder = settingsStore.value as SettingsStore } }

    @JvmField
    val requestBuilder: Lazy<Any?> = lazy(CacheFactory())

    @JvmField
    val eventSink: Lazy<Any?> = lazy { ChannelDispatcher() }

    @JvmField
    val eventListener: Lazy<Any?> = lazy(NetworkFactory())

    @JvmField
    val fileResolver: Lazy<Any?> = lazy {
        CachedFileLoader(eventListener.value as EventListener, resourceStore.value as ResourceStore, ResourceStore.cacheDir)
    }

    @JvmField
    val task: Lazy<Any?> = lazy(DatabaseFactory())

    @JvmField
    val sessionGateway: Lazy<Any?> = lazy(SyncManagerFactory())

    @JvmField
    val cacheFile: Lazy<Any?> = lazy(FileStorageFactory())
}
