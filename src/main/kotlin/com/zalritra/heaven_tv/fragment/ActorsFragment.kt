package com.zalritra.heaven_tv.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.zalritra.heaven_tv.delegate.HideLoadingDelegate
import com.zalritra.heaven_tv.delegate.ItemDelegate
import com.zalritra.heaven_tv.fragment.leanback.ActorItemFragment
import com.zalritra.heaven_tv.utils.ACTORS_SEE_MORE
import com.zalritra.heaven_tv.utils.ACTORS_NO_LIMIT
import com.obberen.tv.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the actor grid. From the side menu (ACTORS_SEE_MORE "1") the grid is the short list with a
 * see-more tile and the search field is hidden; from ActorsActivity (ACTORS_SEE_MORE "0") it is the
 * full list, filtered by name as the user types.
 */
@AndroidEntryPoint(Fragment::class)
class ActorsFragment(mDelegate: ItemDelegate? = null) : Hilt_ActorsFragment(),
    HideLoadingDelegate {
    // Given by the host when it builds this fragment, or taken from it when the system restores one.
    private val mDelegate by lazy { mDelegate ?: requireActivity() as ItemDelegate }

    private lateinit var edtSearch: EditText
    private lateinit var actorItem: ActorItemFragment

    /**
     * Set once the grid's request has answered. Filtering before that would read the grid's list
     * before it exists.
     */
    internal var isLoadingComplete = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_actors, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        edtSearch = view.findViewById<EditText>(R.id.edt_search_actor)!!

        actorItem = ActorItemFragment(this)
        // commitNow attaches the child synchronously, so its listener can be set right after.
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_actor, actorItem)
            .commitNow()

        actorItem.setOnItemClickedListener {
            mDelegate.onClickItem(it)
        }

        // The short list carries a see-more tile without a name, which the filter cannot handle,
        // so only the full list can be searched.
        if (ACTORS_SEE_MORE == ACTORS_NO_LIMIT) {
            edtSearch.visibility = View.VISIBLE
            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (isLoadingComplete) {
                        actorItem.bindActors(s?.toString().orEmpty())
                    }
                }
            })
        } else {
            edtSearch.visibility = View.GONE
        }
    }

    /**
     * Called by ActorsActivity on D-pad up: leaves the grid for the search field, if it is shown.
     */
    fun moveFocusToSearch() {
        if (edtSearch.visibility == View.VISIBLE) {
            edtSearch.requestFocus()
        }
    }

    override fun onHideLoading() {
        isLoadingComplete = true
    }
}
