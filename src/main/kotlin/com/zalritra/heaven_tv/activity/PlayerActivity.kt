package com.zalritra.heaven_tv.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.zalritra.heaven_tv.model.ServerItemVO
import com.zalritra.heaven_tv.persistence.type_converter.table.ResumeContent
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.utils.PLAY_MOVIE
import com.zalritra.heaven_tv.utils.TV_SERIES
import com.zalritra.heaven_tv.view_model.ResumeViewModel
import com.obberen.tv.R
import com.obberen.tv.databinding.ActivityPlayerBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * The built-in player. It plays the ServerItemVO sent as "play_movie": a movie, an episode of a
 * series (serverLink[currentEpisode]) or a live channel. Movies and episodes start where they were
 * left and, on leaving, their position is stored locally and reported to the server for a
 * logged-in user.
 */
@AndroidEntryPoint(BaseActivity::class)
class PlayerActivity : Hilt_PlayerActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, PlayerActivity::class.java)
    }

    private lateinit var binding: ActivityPlayerBinding
    private val mResumeViewModel: ResumeViewModel by viewModels()

    /**
     * Exists between onStart and onStop, and is released when the user leaves.
     */
    internal var player: ExoPlayer? = null
    private var playMovie = ServerItemVO()

    /**
     * Where the next player starts: the stored position once read, else where the previous player
     * stopped.
     */
    private var startPosition = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The typed getSerializableExtra exists only from API 33; older versions cast instead.
        val movie = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra(PLAY_MOVIE, ServerItemVO::class.java)
        else
            @Suppress("DEPRECATION")
            (intent.getSerializableExtra(PLAY_MOVIE) as? ServerItemVO)
        if (movie?.currentVideoLink.isNullOrEmpty()) {
            Toast.makeText(this, "No video link found!", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        playMovie = movie!!

        binding.playerView.findViewById<TextView>(R.id.movie_title)?.text = playMovie.title
        binding.playerView.findViewById<TextView>(R.id.tv_sub_title)?.text =
            if (isSeries()) currentLink()?.label else playMovie.descInfo

        waitResponse()
        if (!isLive() && resumeKey().isNotEmpty()) mResumeViewModel.getResume(resumeKey())
    }

    override fun onStart() {
        super.onStart()
        if (!isFinishing) initializePlayer()
    }

    override fun onPause() {
        saveWatchTime()
        super.onPause()
    }

    override fun onStop() {
        releasePlayer()
        super.onStop()
    }

    private fun waitResponse() {
        mResumeViewModel.resumeResponse.observe(this) { resume: ResumeContent? ->
            // No stored row comes back as null: play from the start.
            val position = resume?.currentPosition ?: 0L
            if (position > 0) {
                startPosition = position
                player?.seekTo(position)
            }
        }
    }

    private fun initializePlayer() {
        // Links go to the progressive source: the default factory fails on an .m3u8 link without
        // media3's HLS module, which is not among this build's libraries.
        val exoPlayer = ExoPlayer.Builder(this)
            .setMediaSourceFactory(ProgressiveMediaSource.Factory(DefaultDataSource.Factory(this))).build()
        binding.playerView.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(playMovie.currentVideoLink!!), startPosition)
        exoPlayer.playWhenReady = true
        exoPlayer.prepare()
        player = exoPlayer
    }

    private fun releasePlayer() {
        player?.let {
            startPosition = it.currentPosition
            binding.playerView.player = null
            it.release()
        }
        player = null
    }

    /**
     * Stores the position of a movie or episode, or forgets it once the video has ended, and
     * reports the watch time for a logged-in user. Live channels have no position to keep.
     */
    private fun saveWatchTime() {
        val exoPlayer = player ?: return
        if (isLive()) return
        val position = exoPlayer.currentPosition
        val isEnd = exoPlayer.playbackState == Player.STATE_ENDED
        val key = resumeKey()
        if (key.isNotEmpty()) {
            if (isEnd) mResumeViewModel.deleteResume(key)
            else mResumeViewModel.insertResume(ResumeContent(key.toIntOrNull(), key, position))
        }

        val userId = PreferenceUtil.getUser()?.userId ?: return
        val videoId = playMovie.videoId ?: return
        mResumeViewModel.updateWatchMovieTime(
            userId,
            videoId,
            position,
            if (isSeries()) currentLink()?.seasonsId ?: "0" else "0",
            if (isSeries()) currentLink()?.videoFileId ?: "0" else "0",
            isEnd,
            if (isSeries()) "1" else "0",
            timeText(position)
        )
    }

    private fun isLive() = playMovie.videoType == "tv" || playMovie.videoType == "live"

    private fun isSeries() = playMovie.videoType == TV_SERIES

    private fun currentLink() = playMovie.serverLink?.getOrNull(playMovie.currentEpisode ?: 0)

    /**
     * A movie is kept under its video id; an episode under its own id, so each episode resumes on
     * its own.
     */
    private fun resumeKey(): String {
        val episodeId = if (isSeries()) currentLink()?.videoFileId else null
        return if (episodeId.isNullOrEmpty()) playMovie.videoId.orEmpty() else episodeId
    }

    /**
     * 754000 ms gives "12:34"; an hour or more adds the hours, as in "1:02:03".
     */
    private fun timeText(position: Long): String {
        val seconds = position / 1000
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        return if (hours > 0)
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60)
        else
            String.format(Locale.US, "%02d:%02d", minutes, seconds % 60)
    }
}
