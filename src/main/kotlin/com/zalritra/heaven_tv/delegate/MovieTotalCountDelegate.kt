package com.zalritra.heaven_tv.delegate

/**
 * Called by a child list with the total item count of the first page it received, so the host can
 * show it beside its title.
 */
interface MovieTotalCountDelegate {
    fun onBindTotalCount(total: Int)
}
