package net.dorlevan.monitor

import androidx.annotation.Keep

@Keep
interface ViewUpdateListener {

    /**
     * Called when there is a view update
     */
    fun onViewUpdate()
}
