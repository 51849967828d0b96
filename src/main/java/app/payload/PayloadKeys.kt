package app.payload

/** Where the push handler finds its values among the arguments of its call: the notifications, the delay and its unit. */
enum class PayloadKeys(val keyName: Int) {
    NOTIFICATIONS(0),
    DELAY(1),
    DELAY_UNIT(2)
}
