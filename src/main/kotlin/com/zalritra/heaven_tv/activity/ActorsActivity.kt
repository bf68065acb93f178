/*
 * Hosts a single ActorsFragment in the common container layout and acts as its click delegate,
 * passing every clicked item on to BaseActivity's onClickedItem for routing. The fragment is kept
 * in a field so that a D-pad Up press can move focus to its search box.
 */
package com.zalritra.heaven_tv.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.fragment.app.Fragment

import com.zalritra.heaven_tv.delegate.ItemDelegate
import com.zalritra.heaven_tv.fragment.ActorsFragment
import com.obberen.tv.R
import com.obberen.tv.databinding.ActivityCommonBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ActorsActivity : Hilt_ActorsActivity(), ItemDelegate {
    private lateinit var binding: ActivityCommonBinding
    private lateinit var actorItem: ActorsFragment
    companion object {
        fun newIntent(context: Context) = Intent(context, ActorsActivity::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        actorItem = ActorsFragment(this)
        changeFragment(actorItem)
    }
    override fun onClickItem(selectedItem: Any) = onClickedItem(selectedItem)
    private fun changeFragment(fragment: Fragment) {
        val trans = supportFragmentManager.beginTransaction()
        trans.replace(R.id.fragment_container,fragment)
        // commitNow attaches the fragment synchronously, so it is already in place when onCreate
        // returns.
        trans.commitNow()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when(keyCode) {
            // Up moves focus to the fragment's search box but still falls through to super, so the
            // key is not consumed here.
            KeyEvent.KEYCODE_DPAD_UP -> {
                actorItem.moveFocusToSearch()
                super.onKeyDown(keyCode, event)
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
