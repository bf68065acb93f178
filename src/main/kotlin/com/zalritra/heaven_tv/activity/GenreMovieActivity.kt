/*
 * Shows the genre movie list by putting a GenreMovieFragment into the common fragment container
 * during onCreate. The activity passes itself as the fragment's ItemDelegate, and onClickItem
 * forwards each selected item untouched to the inherited onClickedItem handler.
 */
package com.zalritra.heaven_tv.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalritra.heaven_tv.delegate.ItemDelegate
import com.zalritra.heaven_tv.fragment.GenreMovieFragment
import com.obberen.tv.R
import com.obberen.tv.databinding.ActivityCommonBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class GenreMovieActivity : Hilt_GenreMovieActivity(), ItemDelegate {

    companion object {
        fun newIntent(context: Context) : Intent {
            // Explicit intent without extras, because the screen needs no input.
            return Intent(context, GenreMovieActivity::class.java)
        }
    }

    private lateinit var binding: ActivityCommonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeFragment(GenreMovieFragment(this))
    }

    private fun changeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, fragment)
            // commitNow runs the replace at once, so the fragment exists before onCreate ends, and
            // no back stack entry is recorded.
            this.commitNow()
        }
    }

    override fun onClickItem(selectedItem: Any) {
        onClickedItem(selectedItem)
    }

}
