/*
 * Holds the shared helpers for push notifications that carry images: a coroutine scope, a main
 * dispatcher, a log hub, a file image cache and two factories.
 */
package app.push.factories

import app.config9.AppComponents
import app.imagecache.FileImageCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainCoroutineDispatcher
import logging.LogHub

class PushImageLoader(_setup: Int) {

    val jScope: CoroutineScope = GlobalScope
    /**
     * show() runs the whole build-and-post sequence on this main dispatcher.
     */
    val jDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    val setupObj : LogHub = AppComponents.instance.logHub
    val cache = FileImageCache()
    val imageFactory = ClientFactory()
    val removal = DefaultSessionFactory()

}
