// Stand-in for SwipeRevealLayout's ViewBinderHelper (com.chauthai.swipereveallayout), which no registry here serves:
// keeps which rows are open by row id, across view recycling and saved instance state.
package com.chauthai.swipereveallayout

import android.os.Bundle

class ViewBinderHelper {

    private val openIds = mutableSetOf<String>()
    private val layouts = mutableMapOf<String, SwipeRevealLayout>()
    private var openOnlyOne = false

    /**
     * When set, opening a row closes every other open row.
     */
    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    fun bind(swipeLayout: SwipeRevealLayout, id: String) {
        // A recycled layout no longer shows the row it was bound to before.
        layouts.values.remove(swipeLayout)
        layouts[id] = swipeLayout
        swipeLayout.onOpenChanged = null
        if (id in openIds) swipeLayout.open(false) else swipeLayout.close(false)
        swipeLayout.onOpenChanged = { opened ->
            if (opened) {
                if (openOnlyOne) (openIds - id).forEach(::closeLayout)
                openIds.add(id)
            } else {
                openIds.remove(id)
            }
        }
    }

    fun closeLayout(id: String) {
        openIds.remove(id)
        layouts[id]?.close(true)
    }

    fun saveStates(outState: Bundle?) {
        outState?.putStringArrayList(KEY_OPEN_IDS, ArrayList(openIds))
    }

    fun restoreStates(inState: Bundle?) {
        inState?.getStringArrayList(KEY_OPEN_IDS)?.let {
            openIds.clear()
            openIds.addAll(it)
        }
    }

    private companion object {
        const val KEY_OPEN_IDS = "ViewBinderHelper.openIds"
    }
}
