@file:JvmName("PackageBindings")

package app.persistence

import app.codec3.MessageConverter
import app.session3.RequestDispatcher
import app.wiring.ServiceContainer
import com.google.android.gms.internal.measurement.Q2_2
import java.util.WeakHashMap

/** One table of an imported package: the data access of the package's database [dao] and the package's [key] in it. */
class TableBinding(@JvmField val dao: RequestDispatcher, @JvmField val key: String)

/** The tables of an imported package that the localised texts read: its languages and their translations. */
class TableBindings(@JvmField val languageBinding: TableBinding, @JvmField val translationBinding: TableBinding)

private val opened = WeakHashMap<ConfigSource, TableBindings>()

/** The bindings of the package's tables, over the package's database file (opened on first use). */
val ConfigSource.bindings: TableBindings
    get() = synchronized(opened) {
        opened.getOrPut(this) {
            val binding = TableBinding(RequestDispatcher(ServiceContainer(Q2_2(0), MessageConverter(file))), getName())
            TableBindings(binding, binding)
        }
    }
