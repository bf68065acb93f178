package com.zalritra.heaven_tv.delegate

/**
 * Receives a clicked item from a list screen. The item is a SelectedItemVO, a CastCrewVO or an
 * EpisodeVO, and the implementer routes on its type.
 */
interface ItemDelegate {
    fun onClickItem(selectedItem: Any)
}
