/*
 * Lets the user pick a video player, and when a video url is passed, also plays that video with
 * it. onCreate reads the saved player code and the intent extras, and clickEvent wires each card
 * to selectPlayer, then reapplies the saved code with isFirstInit set. selectPlayer saves the
 * code, focuses the card and calls setCurrentPlayer. With CHOICE_FROM_SETTING as the url,
 * setCurrentPlayer only updates the displayed current player; otherwise it launches the chosen
 * player through callExternalPlayer, which closes the screen.
 */
package com.zalritra.heaven_tv.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalritra.heaven_tv.model.ServerItemVO
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.utils.PLAY_MOVIE
import com.zalritra.heaven_tv.utils.ALWAYS_ASK
import com.zalritra.heaven_tv.utils.CHOICE_FROM_SETTING
import com.zalritra.heaven_tv.utils.EXO
import com.zalritra.heaven_tv.utils.MX
import com.zalritra.heaven_tv.utils.VLC
import com.obberen.tv.R
import com.obberen.tv.databinding.ActivitySelectPlayerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SelectPlayerActivity : Hilt_SelectPlayerActivity() {

    private lateinit var binding: ActivitySelectPlayerBinding

    /**
     * Saved player code read in onCreate, used only for the first selectPlayer call, which shows
     * it as current without launching anything.
     */
    private var playerType: Int = 0

    /**
     * newIntent puts both in the intent's extras, and onCreate reads them back from its own
     * intent, so a restored screen keeps them. The default "settings" means there is no video to
     * play.
     */
    private lateinit var videoUrl: String
    private lateinit var playMovie: ServerItemVO

    companion object {
        fun newIntent(
            context: Context,
            videoUrl: String = CHOICE_FROM_SETTING,
            serverItemVO: ServerItemVO = ServerItemVO()
        ): Intent {
            return Intent(context, SelectPlayerActivity::class.java)
                .putExtra("video_url", videoUrl).putExtra(PLAY_MOVIE, serverItemVO)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySelectPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getSelectPlayer must return a numeric string: the !! throws on null and toInt throws on
        // other text. A code that matches none of EXO, VLC, MX or ALWAYS_ASK is saved again but
        // selects no card.
        playerType = PreferenceUtil.getSelectPlayer()!!.toInt()
        videoUrl = intent.getStringExtra("video_url") ?: CHOICE_FROM_SETTING
        // as? falls back to an empty ServerItemVO when the extra is missing or of another type.
        playMovie = intent.getSerializableExtra(PLAY_MOVIE) as? ServerItemVO ?: ServerItemVO()
        initLayout()

    }

    private fun initLayout() {
        // When a video url is passed, the always-ask card is hidden, since picking ALWAYS_ASK in
        // that mode reaches callExternalPlayer, which launches nothing and only finishes.
        if (videoUrl != CHOICE_FROM_SETTING) {
            binding.cvAlwaysAsk.visibility = View.GONE
        } else {
            binding.cvAlwaysAsk.visibility = View.VISIBLE
        }
        clickEvent()
    }


    private fun clickEvent() {

        binding.cvAlwaysAsk.setOnClickListener {
            selectPlayer(ALWAYS_ASK)
        }
        binding.cvExo.setOnClickListener {

            selectPlayer(EXO)
        }
        binding.cvVlc.setOnClickListener {

            selectPlayer(VLC)
        }
        binding.cvMx.setOnClickListener {

            selectPlayer(MX)
        }

        // Runs after the listeners are set, and isFirstInit keeps this restore from launching a
        // player even when a video url was passed.
        selectPlayer(playerType, true)
    }

    /**
     * Stores the code first, so the preference follows the latest pick. Each branch makes its card
     * focusable in touch mode and moves focus to it.
     */
    private fun selectPlayer(playerCode: Int, isFirstInit: Boolean = false) {
        PreferenceUtil.setSelectPlayer(playerCode.toString())
        when (playerCode) {
            EXO -> {
                binding.cvExo.run {
                    isFocusableInTouchMode = true
                    requestFocusFromTouch()
                }
                setCurrentPlayer(
                    R.drawable.ic_exo,
                    getString(R.string.default_player),
                    isFirstInit,
                    playerCode
                )
            }

            VLC -> {
                binding.cvVlc.run {
                    isFocusableInTouchMode = true
                    requestFocusFromTouch()
                }
                setCurrentPlayer(
                    R.drawable.ic_vlc,
                    getString(R.string.vlc_player),
                    isFirstInit,
                    playerCode
                )
            }

            MX -> {
                binding.cvMx.run {
                    isFocusableInTouchMode = true
                    requestFocusFromTouch()
                }
                setCurrentPlayer(
                    R.drawable.ic_mx_player,
                    getString(R.string.mx_player),
                    isFirstInit,
                    playerCode
                )
            }

            ALWAYS_ASK -> {
                binding.cvAlwaysAsk.run {
                    isFocusableInTouchMode = true
                    requestFocusFromTouch()
                }
                setCurrentPlayer(
                    R.drawable.ic_choice_player,
                    getString(R.string.always_ask),
                    isFirstInit,
                    playerCode
                )
            }
        }
    }

    private fun setCurrentPlayer(
        logoRes: Int,
        playerName: String,
        isFirstInit: Boolean,
        playerCode: Int
    ) {
        // Example: opened with a video url and saved code VLC, the first call only shows the VLC
        // logo and name. A later click on MX skips the display and opens MX with videoUrl. In
        // CHOICE_FROM_SETTING mode, every click only updates the display.
        if (isFirstInit || videoUrl == CHOICE_FROM_SETTING) {
            binding.ivCurrent.setImageResource(logoRes)
            binding.tvCurrentPlayer.text = playerName
        }
        if (!isFirstInit && videoUrl != CHOICE_FROM_SETTING) {
            callExternalPlayer(playerCode)
        }
    }

    private fun callExternalPlayer(playerCode: Int) {
        // Resets the saved choice to ALWAYS_ASK, overwriting the code selectPlayer just
        // stored.
        PreferenceUtil.setSelectPlayer(ALWAYS_ASK.toString())
        when (playerCode) {
            EXO -> {
                // EXO plays in-app: PlayerActivity receives the ServerItemVO, not videoUrl.
                val intent = PlayerActivity.newIntent(this@SelectPlayerActivity)
                startActivity(
                    intent.putExtra(PLAY_MOVIE, playMovie)
                )
            }
            VLC -> {
                openVlcPlayer(videoUrl)
            }
            MX -> {
                openMxPlayer(videoUrl)
            }
        }
        // Runs for every player code, including ALWAYS_ASK, which launches nothing.
        finish()
    }


}
