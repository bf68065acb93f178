/*
 * Lists the playable sources for one title and starts playback of the one the user taps. There are
 * two ways in. When the MOVIE_DETAIL extra is true, details are fetched through
 * MovieDetailViewModel and its observer fills the screen and the list. Otherwise a SelectedItemVO
 * passed under "tv" fills them directly. Both paths feed the shared videoLink list and the
 * playMovie object, which the click listener completes and hands to a player. For non-"tv" items
 * with loaded details, a tap also records the title in the local favorite store, deleting one
 * entry once 30 are held.
 */
package com.zalritra.heaven_tv.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zalritra.heaven_tv.adapter.ServerAdapter
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.model.ServerItemVO
import com.zalritra.heaven_tv.model.VideoVO
import com.zalritra.heaven_tv.network.response.MovieDetailResponse
import com.zalritra.heaven_tv.persistence.type_converter.table.FavoriteContent
import com.zalritra.heaven_tv.utils.PLAN_NAME
import com.zalritra.heaven_tv.utils.PLAN_TYPE
import com.zalritra.heaven_tv.utils.PLAN_TYPE_DESC
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.utils.MOVIE
import com.zalritra.heaven_tv.utils.MOVIE_DETAIL
import com.zalritra.heaven_tv.utils.PLAY_MOVIE
import com.zalritra.heaven_tv.utils.TV_SERIES
import com.zalritra.heaven_tv.utils.TYPE
import com.zalritra.heaven_tv.utils.VIDEO_ID
import com.zalritra.heaven_tv.utils.ALWAYS_ASK
import com.zalritra.heaven_tv.utils.EXO
import com.zalritra.heaven_tv.utils.MX
import com.zalritra.heaven_tv.utils.VLC
import com.zalritra.heaven_tv.view_model.FavoriteViewModel
import com.zalritra.heaven_tv.view_model.MovieDetailViewModel
import com.obberen.tv.R
import com.obberen.tv.databinding.ActivitySelectServerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class SelectServerActivity : Hilt_SelectServerActivity() {

    private lateinit var binding: ActivitySelectServerBinding
    private val mMovieDetailViewModel by  viewModels<MovieDetailViewModel>()
    private val mFavoriteViewModel by viewModels<FavoriteViewModel>()
    private lateinit var mServerAdapter: ServerAdapter
    private var movieDetail: MovieDetailResponse? = null
    private var title: String? = null
    private var description: String? = null
    /**
     * One object, reused for every tap; both bind paths set its id and type, and the click
     * listener fills in the rest before it is put into an intent.
     */
    private val playMovie = ServerItemVO()
    /**
     * Holds the entries the adapter shows; the click listener sets isChecked on these same objects
     * and passes the whole list as serverLink.
     */
    private var videoLink = arrayListOf<VideoVO>()
    private var fileType: String? = MOVIE
    private var isPaid = "0"
    /**
     * Favorite rows of the current type; replaced by the observer in waitResponse and appended by
     * insertMovieToLocal.
     */
    var movieList : MutableList<FavoriteContent> = mutableListOf()
    /**
     * Stays "" on the detail path, so only a SelectedItemVO can make it "tv".
     */
    private var movieType: String? = ""
    private var thumbnailUrl: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectServerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before waitResponse and prepareLive, since both call mServerAdapter.setData.
        setUpAdapter()
        waitResponse()
        if (intent.getBooleanExtra(MOVIE_DETAIL, false)) {
            getMovie()
            Log.e("LinnIT","api data ")
        } else {
            // Any exception while reading the extra ends in the empty catch, leaving only what
            // setUpAdapter built.
            try {
                val tv = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent.getSerializableExtra("tv", SelectedItemVO::class.java)
                else
                    @Suppress("DEPRECATION")
                    (intent.getSerializableExtra("tv") as SelectedItemVO)
                tv?.let {
                    isPaid = it.isPaid ?: "0"
                    // Set before prepareLive because prepareLive loads thumbnailUrl with Glide.
                    thumbnailUrl = it.thumbnailUrl.toString()
                    prepareLive(it)
                    binding.tvTitle.text = it.title
                    title = it.title
                    movieType = it.type.toString()
                    description = it.description.toString()
                    Log.e("LinnIT","SelectedItemVO data ")
                }
            } catch (_: Exception) {
            }
        }
    }

    private fun getMovie() {
        lifecycleScope.launch {
            // A missing VIDEO_ID becomes an empty string, TYPE falls back to MOVIE, and with no
            // stored user the id is empty; the result arrives through the movieDetailResponse
            // observer.
            mMovieDetailViewModel.getMovie(intent.getStringExtra(VIDEO_ID).orEmpty(),
                intent.getStringExtra(TYPE) ?: MOVIE, PreferenceUtil.getUser()?.userId.orEmpty())
        }
    }

    private fun waitResponse() {
        mMovieDetailViewModel.movieDetailResponse.observe(this) {
            movieDetail = it
            bindData(it)

            // Picks which favorite list to load: "tvseries" when isTvSeries is "1", otherwise
            // "movie".
            val responseType = if (movieDetail!!.isTvSeries == "1") {
                "tvseries"
            } else "movie"
            Log.e("MMT","movieList size : "+movieList.size+",type : "+responseType+" ")
            mFavoriteViewModel.getAllMovie(responseType)
                .observe(this) { favoriteContent ->
                    movieList = favoriteContent.toMutableList()
                    Log.e("MMT","movieList size : "+movieList.size+",type : "+responseType+" ")
                }

        }
        mMovieDetailViewModel.errorResponse.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Shows both poster and label, uses qualityList (empty if null) as the list, and marks
     * playMovie as "tv".
     */
    private fun prepareLive(data: SelectedItemVO) {
        binding.ivTvPoster.visibility = VISIBLE
        binding.lblSelectServer.visibility = VISIBLE
        Glide
            .with(this)
            .load(thumbnailUrl)
            .error(R.drawable.ic_live_tv)
            .into(binding.ivTvPoster)
        binding.lblSelectServer.text = getString(R.string.select_server)
        videoLink = data.qualityList ?: arrayListOf()
        playMovie.videoId = data.id
        playMovie.videoType = "tv"
        mServerAdapter.setData(videoLink)
    }

    private fun bindData(response: MovieDetailResponse?) {
        title = response?.title
        description = response?.description
        binding.tvTitle.text = response?.title
        // Series hide the label; other titles relabel it to ask for a quality.
        if (movieDetail!!.isTvSeries == "1") binding.lblSelectServer.visibility = GONE
        else {
            binding.lblSelectServer.text = getString(R.string.select_quality)
            binding.lblSelectServer.visibility = VISIBLE
        }
        if (!response?.runtime.isNullOrEmpty()) {
            binding.tvRuntime.visibility = VISIBLE
            binding.tvRuntime.text = "Duration : ${response?.runtime}"
        }
        if (!response?.rating.isNullOrEmpty()) {
            binding.tvRating.visibility = VISIBLE
            binding.tvRating.text = "IMDB : ${response?.rating}"
        }
        if (!response?.release.isNullOrEmpty()) {
            binding.tvReleaseDate.visibility = VISIBLE
            binding.tvReleaseDate.text =
                "Release : ${yFormatter.format(ymdFormatter.parse(response?.release))}"
        }

        Glide
            .with(this)
            .load(response?.thumbnailUrl)
            .placeholder(R.drawable.img_placeholder_film_detail)
            .error(R.drawable.img_placeholder_film_detail)
            .into(binding.ivPoster)
        binding.ivPoster.visibility = VISIBLE
        playMovie.videoId = response?.videosId
        fileType = if (response?.isTvSeries == "1") TV_SERIES else MOVIE
        playMovie.videoType = fileType
        isPaid = response?.isPaid ?: "0"
        videoLink.clear()
        // Flattens every episode of every season into one VideoVO. With more than one season the
        // label gets the season name in parentheses, e.g. episode "E1" in season "S2" becomes
        // "E1(S2)". setData runs after each season, so the adapter receives the growing list.
        if (!response?.seasonList.isNullOrEmpty()) {
            videoLink.clear()
            val seasonCount = response?.seasonList?.size!!
            for (seasonsData in response.seasonList!!) {
                for (episode in seasonsData.episodes.orEmpty()) {
                    val quality = VideoVO()
                    quality.videoFileId = episode.episodesId
                    quality.fileUrl = episode.fileUrl
                    quality.seasonsId = seasonsData.seasonsId
                    if (seasonCount > 1)
                        quality.label = "${episode.episodesName}(${seasonsData.seasonsName})"
                    else
                        quality.label = episode.episodesName
                    videoLink.add(quality)
                }
                mServerAdapter.setData(videoLink)
            }
        } else {
            // Without seasons the server's videos list is shown as is and becomes videoLink, so
            // isChecked later lands on the adapter's own objects.
            response?.videos?.let {
                mServerAdapter.setData(it)
                videoLink = it
            }
        }
    }

    private fun setUpAdapter() {
        mServerAdapter = ServerAdapter()
        binding.rvServer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvServer.adapter = mServerAdapter
        mServerAdapter.setOnItemClickListener(object : ServerAdapter.OnItemClickListener {
            override fun onItemClick(server: VideoVO, position: Int) {
                // Saving needs a non-"tv" item, loaded details and isAdult other than "1".
                if (!movieType.equals("tv") && movieDetail!=null && movieDetail?.isAdult != "1") {
                    onSaveMovie()
                }
                // Compares each entry with the tapped one, leaving only matching entries checked.
                for (link in videoLink) link.isChecked = server == link
                playMovie.currentVideoLink = server.fileUrl
                // The adapter position; for series this is the index into the flattened videoLink.
                playMovie.currentEpisode = position
                playMovie.title = title
                playMovie.descInfo = description
                playMovie.descInfo = description
                playMovie.serverLink = videoLink
                playMovie.isAdult = movieDetail?.isAdult
                // "tv" items go straight to PlayerActivity. Otherwise, when PLAN_TYPE is "1", any
                // entry plays; for other plan types a label equal to "4k" in any case opens
                // upgradePlanDialog instead.
                if (!movieType.equals("tv")) {
                    if (PLAN_TYPE == "1") {
                        onGoPlayingMovie(server)
                    } else {
                        if (server.label.equals("4k", true))
                            upgradePlanDialog(PLAN_NAME, PLAN_TYPE_DESC)
                        else
                            onGoPlayingMovie(server)
                    }
                } else {
                    startActivity(PlayerActivity.newIntent(this@SelectServerActivity).putExtra(PLAY_MOVIE, playMovie))
                }
            }
        })
    }

    private fun onGoPlayingMovie(server: VideoVO) {
        // The stored choice is parsed as an Int; a value matching none of the four constants
        // starts nothing.
        when (PreferenceUtil.getSelectPlayer()!!.toInt()) {
            EXO -> {
                startActivity(PlayerActivity.newIntent(this).putExtra(PLAY_MOVIE, playMovie))
            }

            VLC -> openVlcPlayer(server.fileUrl.toString())
            MX -> openMxPlayer(server.fileUrl.toString())
            ALWAYS_ASK ->
                startActivity(SelectPlayerActivity.newIntent(this, server.fileUrl.toString(), playMovie))
        }
    }

    private fun onSaveMovie() {
        // Already saved: nothing to do
        for (movie in movieList) {
            if(movie.videoId == movieDetail!!.videosId){
                return
            }
        }
        // Below 30 rows the title is just inserted. At 30 or more, the last row of movieList is
        // deleted from the store first; the local list then holds one more row until the observer
        // replaces it.
        if(movieList.size < 30){
            insertMovieToLocal()
        }else{
            movieList.last().let {
                mFavoriteViewModel.deleteFavorite(it.videoId.toString())
            }
            insertMovieToLocal()
        }
    }

    private fun insertMovieToLocal(){
        val content = FavoriteContent()
        movieDetail?.let {
            // Null when videosId is not a whole number.
            content.id = it.videosId?.toIntOrNull()
            content.videoId = it.videosId
            content.title = it.title
            content.description = it.description
            content.isPaid = it.isPaid
            content.type = if (it.isTvSeries == "1") {TV_SERIES} else MOVIE
            content.quality = it.videoQuality
            content.release = it.release
            // When present, the raw release is overwritten with the reformatted value, as in
            // bindData.
            if(!it.release.isNullOrEmpty()){
                content.release = yFormatter.format(ymdFormatter.parse(it.release))
            }
            content.rating = it.rating
            content.posterUrl = it.posterUrl
            content.thumbnailUrl = it.thumbnailUrl
            mFavoriteViewModel.insertFavorite(content)
            // Appended locally so the duplicate check sees it before the observer refreshes
            // movieList.
            movieList.add(content)
        }
    }

    companion object {
        /**
         * Carries no extras; callers must add MOVIE_DETAIL with VIDEO_ID and TYPE, or a
         * SelectedItemVO under "tv".
         */
        fun newIntent(context: Context)= Intent(context, SelectServerActivity::class.java)
    }
}
