/*
 * Hosts the search screen. onCreate inflates the shared common layout and puts a
 * SearchMovieFragment in its container, passing this activity as the fragment's ItemDelegate, so
 * item clicks come back through onClickItem to onClickedItem.
 */
package com.zalritra.heaven_tv.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalritra.heaven_tv.delegate.ItemDelegate
import com.zalritra.heaven_tv.fragment.SearchMovieFragment
import com.obberen.tv.R
import com.obberen.tv.databinding.ActivityCommonBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SearchActivity : Hilt_SearchActivity(),ItemDelegate {

    private lateinit var binding:ActivityCommonBinding

    companion object{
        fun newIntent(context: Context):Intent{
            return Intent(context,SearchActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        changeFragment(SearchMovieFragment(this))

    }

    private fun changeFragment(fragment: Fragment){
        // commitNow runs the replace at once, so the fragment is attached before onCreate returns;
        // replace removes any fragment already in the container.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container,fragment).commitNow()
    }

    override fun onClickItem(selectedItem: Any) {
        onClickedItem(selectedItem)
    }


}
