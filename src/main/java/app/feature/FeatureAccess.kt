package app.feature

import app.holder.ConfigHolder
import app.wrapper3.ActivityWrapper

/** What a feature runs with: its [config], the activity it runs in ([scanHost]) and where its timeouts are kept ([timeoutStore]). */
class FeatureAccess(
    @JvmField val config: ConfigHolder,
    @JvmField val scanHost: ActivityWrapper,
    @JvmField val timeoutStore: ActivityWrapper
)
