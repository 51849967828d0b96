package com.zenratro.config

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.zenratro.config.parser.BooleanParser
import com.zenratro.config.parser.DisplayOrientationParser
import com.zenratro.config.parser.DoubleParser
import com.zenratro.config.parser.FloatParser
import com.zenratro.config.parser.IntParser
import com.zenratro.config.parser.LongParser
import com.zenratro.config.parser.Parser
import com.zenratro.display.DisplayOrientation

/**
 * Set of named properties of a library, kept as text and parsed on read.
 *
 * The defaults are given by the subclass; [load] overrides them from a map, an [Intent] or a
 * [SavedStateHandle], and [store] writes the current values into an [Intent] or a
 * [SavedStateHandle] so the next screen reads the same configuration.
 */
abstract class Configuration(defaults: Map<String, String?>) {

    companion object {
        /**
         * Extra (and saved state key) holding the stored properties.
         */
        const val EXTRA_CONFIGURATION = "com.zenratro.config.configuration"
    }

    private val properties: LinkedHashMap<String, String?> = LinkedHashMap(defaults)

    /**
     * Names of every property of this configuration.
     */
    val keys: ArrayList<String>
        get() = ArrayList(properties.keys)

    /**
     * Overrides the properties named in the map. Names that are not properties of this
     * configuration are ignored.
     */
    fun load(map: Map<String, String?>) {
        for ((key, value) in map) {
            if (properties.containsKey(key)) {
                properties[key] = value
            }
        }
    }

    fun load(intent: Intent?) {
        load(intent?.getBundleExtra(EXTRA_CONFIGURATION))
    }

    fun load(state: SavedStateHandle) {
        load(state.get<Bundle>(EXTRA_CONFIGURATION))
    }

    private fun load(bundle: Bundle?) {
        if (bundle == null) return
        val map = HashMap<String, String?>()
        for (key in bundle.keySet()) {
            map[key] = bundle.getString(key)
        }
        load(map)
    }

    private fun toBundle(): Bundle {
        val bundle = Bundle()
        for ((key, value) in properties) {
            bundle.putString(key, value)
        }
        return bundle
    }

    fun store(intent: Intent) {
        intent.putExtra(EXTRA_CONFIGURATION, toBundle())
    }

    fun store(state: SavedStateHandle) {
        state.set(EXTRA_CONFIGURATION, toBundle())
    }

    @Throws(PropertyNameNotFoundException::class)
    open fun getString(name: String): String? {
        if (!properties.containsKey(name)) throw PropertyNameNotFoundException(name)
        return properties[name]
    }

    @Throws(PropertyNameNotFoundException::class)
    private fun <T> parse(name: String, parser: Parser<T>): T = parser.parse(getString(name))

    @Throws(PropertyNameNotFoundException::class)
    fun getBoolean(name: String): Boolean = parse(name, BooleanParser())

    @Throws(PropertyNameNotFoundException::class)
    fun getInteger(name: String): Int = parse(name, IntParser())

    @Throws(PropertyNameNotFoundException::class)
    fun getLong(name: String): Long = parse(name, LongParser())

    @Throws(PropertyNameNotFoundException::class)
    fun getFloat(name: String): Float = parse(name, FloatParser())

    @Throws(PropertyNameNotFoundException::class)
    fun getDouble(name: String): Double = parse(name, DoubleParser())

    @Throws(PropertyNameNotFoundException::class, InvalidDisplayOrientationException::class)
    fun getDisplayOrientation(name: String): DisplayOrientation = parse(name, DisplayOrientationParser())

    /**
     * Color given as "#RRGGBB" or "#AARRGGBB" (or a color name known to [Color.parseColor]).
     */
    @Throws(PropertyNameNotFoundException::class, IllegalColorValueException::class)
    fun getColor(name: String): Int {
        val value = getString(name)
        try {
            return Color.parseColor(value)
        } catch (e: RuntimeException) {
            throw IllegalColorValueException(value, e)
        }
    }

    override fun toString(): String = properties.toString()
}
