/*
 * Chooses a RecyclerView layout manager for the host activity from an Outcome. It uses a
 * horizontal list when the outcome is empty, a vertical list when it is unknown, and otherwise a
 * grid.
 */
package app.layout

import app.model.Outcome
import app.ui5.MainActivity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

class LayoutCreator(@JvmField val host: MainActivity) {
    /**
     * This can hold GridFactory's function, which takes any Context, because a function accepting
     * Context also accepts a MainActivity.
     */
    @JvmField
    val factory: (MainActivity, Int) -> GridLayoutManager = GridFactory.FACTORY

    fun createLayoutManager(outcome: Outcome): LinearLayoutManager {
        return when (outcome) {
            is Outcome.EmptyOutcome -> LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false)
            is Outcome.UnknownOutcome -> LinearLayoutManager(host, LinearLayoutManager.VERTICAL, false)
            else -> factory(host, (outcome as Outcome.CodeOutcome).code)
        }
    }
}
