package app.configuration.page

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.events.IntCallback

/** When the list comes to rest, reports the first item shown whole as the page's current index. */
class ItemsListener(@JvmField val callback: IntCallback) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val index = manager.findFirstCompletelyVisibleItemPosition()
        if (index != RecyclerView.NO_POSITION) {
            callback.notifyIndex(index)
        }
    }
}
