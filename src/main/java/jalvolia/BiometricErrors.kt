package jalvolia

/**
 * Codes with which the liveness handler refuses to start a session.
 */
class BiometricErrors {

    enum class Code(@JvmField val value: Int) {
        ACTIVITY_UNUSABLE(1),
        NOT_INITIALIZED(2)
    }
}
