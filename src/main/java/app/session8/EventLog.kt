package app.session8

/**
 * The numbered records of a device session: the [fields] of the exchange being built, its [totals], the stored
 * [values] and [counters], the state the session is in, and the number, label and count it goes by.
 */
class EventLog {

    /** Texts by number; an unset number reads as [unset]. */
    class Slots(private val unset: String) {
        private val texts = HashMap<Int, String>()

        @Synchronized
        fun get(slot: Int): String = texts[slot] ?: unset

        @Synchronized
        fun put(slot: Int, value: String) {
            texts[slot] = value
        }

        fun set(slot: Int, value: String) = put(slot, value)

        fun read(slot: Int): String = get(slot)

        fun write(slot: Int, value: String) = put(slot, value)
    }

    @JvmField
    val fields = Slots("")

    @JvmField
    val totals = Slots("0")

    @JvmField
    val values = Slots("")

    @JvmField
    val counters = Slots("0")

    private var state = 0

    /** The number the session goes by. */
    @JvmField
    var sessionNumber = 0

    /** The label the session goes by. */
    @JvmField
    var sessionLabel = ""

    /** How many units the current exchange may hold. */
    @JvmField
    var count = 0

    fun setState(state: Int) {
        this.state = state
    }

    fun number(): Int = sessionNumber

    fun label(): String = sessionLabel

    fun currentCount(): Int = count
}
