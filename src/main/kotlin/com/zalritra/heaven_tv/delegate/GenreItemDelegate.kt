package com.zalritra.heaven_tv.delegate

/**
 * Receives a clicked genre chip; GenreAdapter passes the GenreVO of the chip.
 */
interface GenreItemDelegate {
    fun onClickGenreItem(selectedItem: Any)
}
