/*
 * Gives each item of a RecyclerView fixed gaps to its neighbours, with no gap against the outer
 * edges. For a grid, the horizontal spacing is split across the columns by integer division so
 * that every column gives up the same width. For a linear list, only the gap along the scroll
 * direction is set.
 */
package app.model

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * GridSpacingItemDecoration
 * ─────────────────────────
 * Decoração que adiciona espaçamento horizontal e vertical entre itens em um RecyclerView.
 *
 * Verifica o tipo de LayoutManager e calcula as compensações (offsets) aplicadas
 * a cada item com base em sua posição e ao tamanho declarado do espaçamento.
 */
class GridSpacingItemDecoration(
    val horizontalSpacing: Int,
    val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val count = state.itemCount

        when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                val column = position % spanCount
                // With spanCount 3 and spacing 30, column 0 gets 0 and 20, column 1 gets 10 and
                // 10, and column 2 gets 20 and 0, so each column loses 20.
                outRect.left = horizontalSpacing * column / spanCount
                outRect.right = horizontalSpacing - horizontalSpacing * (column + 1) / spanCount
                // The first spanCount positions get no top gap, and the last spanCount positions
                // by index get no bottom gap.
                outRect.top = if (position < spanCount) 0 else verticalSpacing
                outRect.bottom = if (position >= count - spanCount) 0 else verticalSpacing

                if (column == 0) outRect.left = 0
                if (column == spanCount - 1) outRect.right = 0
            }
            is LinearLayoutManager -> {
                when (layoutManager.orientation) {
                    LinearLayoutManager.HORIZONTAL -> {
                        // Only the side offsets are set here, so top and bottom keep whatever the
                        // Rect already held.
                        outRect.left = if (position == 0) 0 else horizontalSpacing
                        outRect.right = if (position == count - 1) 0 else horizontalSpacing
                    }
                    LinearLayoutManager.VERTICAL -> {
                        outRect.top = if (position == 0) 0 else verticalSpacing
                        outRect.bottom = if (position == count - 1) 0 else verticalSpacing
                    }
                }
            }
        }
    }
}
