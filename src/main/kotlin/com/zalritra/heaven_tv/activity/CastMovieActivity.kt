/*
 * Shows one CastMovieFragment in the shared common layout. BaseActivity.onClickedItem opens this
 * screen through newIntent, with the cast member's name as TITLE and starId as ID. Clicks in the
 * fragment come back through onClickItem into the same router.
 */
package com.zalritra.heaven_tv.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zalritra.heaven_tv.delegate.ItemDelegate
import com.zalritra.heaven_tv.fragment.CastMovieFragment
import com.obberen.tv.R
import com.obberen.tv.databinding.ActivityCommonBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class CastMovieActivity : Hilt_CastMovieActivity(), ItemDelegate {
    private lateinit var binding: ActivityCommonBinding
    companion object {
        fun newIntent(context: Context) = Intent(context, CastMovieActivity::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The fragment takes this activity as its delegate. commitNow attaches it at once.
        changeFragment(CastMovieFragment(this))
    }
    /**
     * onClickedItem routes cast, episode and selected-item values and ignores any other type.
     */
    override fun onClickItem(selectedItem: Any) = onClickedItem(selectedItem)
    private fun changeFragment(fragment: Fragment) {
        val trans = supportFragmentManager.beginTransaction()
        // replace drops any fragment already in fragment_container, so fragments swap rather than
        // stack.
        trans.replace(R.id.fragment_container, fragment)
        trans.commitNow()
    }
}
