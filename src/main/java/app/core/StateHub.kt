package app.core

import java.util.Observable

/** Spreads changes of the app's state (such as connectivity) to the observers registered on [observable]. */
object StateHub {

    @JvmField
    val observable: Observable = object : Observable() {
        override fun notifyObservers(arg: Any?) {
            setChanged()
            super.notifyObservers(arg)
        }
    }
}
