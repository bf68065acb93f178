package com.zalritra.heaven_tv.delegate

/**
 * Called by a child list when its request has answered, with data or an error, so the host can
 * hide its progress bar.
 */
interface HideLoadingDelegate {
    fun onHideLoading()
}
