/*
 * Looks up the child named by key under the group and observes it with a NetworkCallback that
 * wraps the relay.
 */
package app.download

import app.fetch.FetchError
import app.network2.NetworkCallback

class ChannelDispatcher : EventSink {
  override fun onEvent(group: String, key: String, relay: DownloadFailureRelay) {
    try {
      DatabaseMigrations.forGroup(
        group,
      ).child(
        key,
      ).observe(
        NetworkCallback(relay),
      )
    } catch (e: AppException) {
      // An AppException from the lookup or from observe reaches the relay as LOOKUP_FAILED rather
      // than propagating.
      relay.fail(FetchError.LOOKUP_FAILED)
    }
  }
}
