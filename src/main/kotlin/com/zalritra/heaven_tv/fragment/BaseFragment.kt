package com.zalritra.heaven_tv.fragment

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Common parent of the section screens shown beside the side menu. It adds nothing to Fragment;
 * the header animations hideTitle and showTitle are top-level functions of this package, so
 * screens that extend Fragment directly use them too.
 */
open class BaseFragment : Fragment()

/** Slides the header up out of sight over [duration] ms, once the selection leaves the top rows. */
fun hideTitle(view: View, duration: Long) {
    view.animate().translationY(-view.height.toFloat()).alpha(0f).setDuration(duration)
        .withEndAction { view.visibility = View.GONE }.start()
}

/** Brings the header back over [duration] ms. */
fun showTitle(view: View, duration: Long) {
    view.visibility = View.VISIBLE
    view.animate().translationY(0f).alpha(1f).setDuration(duration).start()
}
