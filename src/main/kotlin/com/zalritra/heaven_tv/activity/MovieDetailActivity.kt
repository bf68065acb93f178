/*
 * Shows the detail screen for one video. It reads the video id and adult flag from the launching
 * intent, asks MovieDetailViewModel for the details on every resume, and fills the views and a
 * MovieDetailFragment when the LiveData answer arrives. Observers are registered once in onCreate
 * through waitResponse, so every later response, error and favorite toggle lands in them. The
 * favorite button flips the server-side favorite state through FavoriteViewModel. Clicking an
 * episode records the video in a local list capped at 30 entries, then hands a ServerItemVO of
 * every episode to the chosen player.
 */
package com.zalritra.heaven_tv.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalritra.heaven_tv.adapter.GenreAdapter
import com.zalritra.heaven_tv.delegate.GenreItemDelegate
import com.zalritra.heaven_tv.delegate.ItemDelegate
import com.zalritra.heaven_tv.fragment.MovieDetailFragment
import com.zalritra.heaven_tv.model.EpisodeVO
import com.zalritra.heaven_tv.model.GenreVO
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.model.ServerItemVO
import com.zalritra.heaven_tv.model.VideoVO
import com.zalritra.heaven_tv.network.response.MovieDetailResponse
import com.zalritra.heaven_tv.persistence.type_converter.table.FavoriteContent
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.utils.SORT_BY
import com.zalritra.heaven_tv.utils.ADULT
import com.zalritra.heaven_tv.utils.ID
import com.zalritra.heaven_tv.utils.MOVIE
import com.zalritra.heaven_tv.utils.MOVIE_DETAIL
import com.zalritra.heaven_tv.utils.PLAY_MOVIE
import com.zalritra.heaven_tv.utils.TITLE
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
import com.obberen.tv.databinding.ActivityMovieDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class MovieDetailActivity : ItemDelegate, GenreItemDelegate, Hilt_MovieDetailActivity() {

    lateinit var binding: ActivityMovieDetailBinding
    private val TAG_MESSAGE = "DetailLog"
    private val mMovieDetailViewModel: MovieDetailViewModel by viewModels()
    private val mFavoriteViewModel: FavoriteViewModel by viewModels()
    /**
     * The title and description from the last bound response, reused by the detail dialog and by
     * the ServerItemVO built on an episode click.
     */
    private var title: String? = null
    private var description: String? = null
    /**
     * When true, the favorite button is hidden in bindData.
     */
    private var isAdult: Boolean = false
    private lateinit var mGenreAdapter: GenreAdapter
    /**
     * Decides whether a favorite click removes or adds. Set from each detail response and from the
     * add/remove responses.
     */
    private var isFav: Boolean = false
    /**
     * The latest detail response, null until the first one arrives. Read again by onSortEpisode,
     * onClickItem and insertMovieToLocal.
     */
    private var movieDetailResponse: MovieDetailResponse? = null
    private var isPaid: String = "0"
    private var mFavorite: FavoriteContent? = null
    var movieId: String = ""
    var userId: String = ""
    /**
     * Polled by the secondary-progress loop: while false, the loop keeps restarting its sweep.
     */
    var isLoadingComplete: Boolean = false
    /**
     * The local list of stored FavoriteContent rows for the current type. It is replaced whole by
     * the getAllMovie observer and appended to by insertMovieToLocal.
     */
    var movieList: MutableList<FavoriteContent> = arrayListOf()
    /**
     * Set in onResume from the TYPE extra. Any value other than MOVIE shows the episode sort
     * button.
     */
    private var videoType: String = ""

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, MovieDetailActivity::class.java)
        }
    }

    /**
     * setUpAdapter runs before waitResponse because bindData calls setData on the lateinit
     * mGenreAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMovieDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives an empty id, which is still sent to getMovie.
        movieId = intent.getStringExtra(VIDEO_ID).orEmpty()
        isAdult = intent.getBooleanExtra(ADULT, false)
        userId = PreferenceUtil.getUser()?.userId.orEmpty()

        setUpAdapter()
        waitResponse()
        setActionListener()
        startSecondaryProgress()
    }

    /**
     * The details are fetched on every resume, not just on create. Coming back from a player or
     * another screen therefore rebinds all views, re-reads the favorite state and replaces the
     * fragment.
     */
    override fun onResume() {
        super.onResume()
        val type = intent.getStringExtra(TYPE) ?: MOVIE
        getMovieDetail(movieId, type)
        videoType = type
    }

    private fun setUpAdapter() {
        mGenreAdapter = GenreAdapter(this)
        binding.rvGenre.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvGenre.adapter = mGenreAdapter
    }

    private fun setActionListener() {
        // Play opens SelectServerActivity with the MOVIE_DETAIL flag, the video id and the current
        // type.
        binding.btnPlay.setOnClickListener {
            val intent =
                SelectServerActivity.newIntent(this).putExtra(MOVIE_DETAIL, true)
                    .putExtra(VIDEO_ID, movieId).putExtra(TYPE, videoType)
            startActivity(intent)
        }
    }

    private fun bindData(response: MovieDetailResponse?) {
        isPaid = response?.isPaid ?: "0"

        // Each bind resets the shared SORT_BY to 1 with the matching label, so a refetch on resume
        // drops an earlier sort choice.
        SORT_BY = 1
        binding.btnSort.text = getString(R.string.sort_desc)

        Glide.with(this).load(response?.posterUrl).placeholder(R.drawable.splash)
            .error(R.drawable.splash)
            .into(binding.ivBackdrop)
        Glide.with(this).load(response?.thumbnailUrl).placeholder(R.drawable.img_placeholder_film_detail)
            .error(R.drawable.img_placeholder_film_detail).into(binding.ivPoster)

        binding.tvRelease.text = "Release Date: ${response?.release}"
        title = response?.title
        description = response?.description

        binding.tvTitle.text = title
        binding.tvDescription.text = description
        binding.btnPlay.visibility = View.VISIBLE
        if (isAdult) binding.btnFavorite.visibility = View.GONE
        else binding.btnFavorite.visibility = View.VISIBLE

        binding.btnDetail.visibility = View.VISIBLE
        binding.btnPlay.requestFocus()
        response?.genreList?.let { mGenreAdapter.setData(it) }
        binding.btnDetail.setOnClickListener {
            descriptionDialog(title, description)
        }

        // The favorite state is taken from the server response.
        isFav = response?.isFav!!
        onBindFavoriteStatus()
        // Runtime, rating, release date and quality views are only made visible here and never
        // hidden again. A later response without a value leaves the earlier text showing.
        if (!response.runtime.isNullOrEmpty()) {
            binding.tvRuntime.visibility = View.VISIBLE
            binding.tvRuntime.text = response.runtime
        }
        if (!response.rating.isNullOrEmpty()) {
            binding.tvRating.visibility = View.VISIBLE
            binding.tvRating.text = response.rating
        }

        if (!response.release.isNullOrEmpty()) {
            binding.tvReleaseDate.visibility = View.VISIBLE
            binding.tvReleaseDate.text =
                response.release?.let { ymdFormatter.parse(it) }?.let { yFormatter.format(it) }
                    .toString()
        }

        if (!response.videoQuality.isNullOrEmpty()) {
            binding.tvQuality.visibility = View.VISIBLE
            binding.tvQuality.text = response.videoQuality
        }

        if (videoType != MOVIE) {
            binding.btnSort.visibility = View.VISIBLE
            binding.btnSort.setOnClickListener {
                // Flips SORT_BY between 1 and 2, then rebuilds the episode fragment.
                SORT_BY = if (SORT_BY == 1) 2 else 1
                onSortEpisode()
            }
        } else binding.btnSort.visibility = View.GONE


        // Restarts the progress sweep before the call. The sweep then runs until an add/remove
        // response or a favorite error sets isLoadingComplete.
        binding.btnFavorite.setOnClickListener {
            isLoadingComplete = false
            startSecondaryProgress()
            updateFavoriteApiCall()
        }

        // The fragment gets the full response and this activity as its item delegate, so episode
        // clicks come back to onClickItem.
        changeFragment(MovieDetailFragment(response, this))
    }

    /**
     * Rebuilds the fragment from the stored response after SORT_BY has been flipped, then updates
     * the button label to match.
     */
    private fun onSortEpisode() {
        changeFragment(MovieDetailFragment(movieDetailResponse, this))
        if (SORT_BY == 1) binding.btnSort.text = getString(R.string.sort_desc)
        else binding.btnSort.text = getString(R.string.sort_asc)
    }

    /**
     * The inner launch is joined, so the outer coroutine ends only after getMovie returns. The
     * result itself arrives through the movieDetailResponse LiveData, not as a return value.
     */
    private fun getMovieDetail(movieId: String, type: String) {
        lifecycleScope.launch {
            launch {
                mMovieDetailViewModel.getMovie(movieId, type, userId)
            }.join()
        }
    }

    private fun waitResponse() {
        mMovieDetailViewModel.movieDetailResponse.observe(this) { response ->
            movieDetailResponse = response
            // Marking loading complete lets the running secondary-progress loop stop at its next
            // 100.
            binding.progressBar.visibility = View.GONE
            isLoadingComplete = true
            // isTvSeries equal to "1" selects TV_SERIES; any other value, including null, selects
            // MOVIE.
            val movieType =
                if (movieDetailResponse?.isTvSeries == "1") TV_SERIES else MOVIE

            // The list is the same LiveData on every call, so its earlier observer goes first.
            mFavoriteViewModel.getAllMovie(movieType).apply { removeObservers(this@MovieDetailActivity) }
                .observe(this) {
                    movieList = it.toMutableList()
                }

            bindData(response)
        }

        mMovieDetailViewModel.errorResponse.observe(this) {
            binding.progressBar.visibility = View.GONE
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }

        // Both add and remove responses set isFav directly. onBindFavoriteStatus then relabels the
        // button and ends the progress.
        mFavoriteViewModel.addFavResponse.observe(this) { response ->
            Toast.makeText(this, response.message, Toast.LENGTH_LONG).show()
            isFav = true
            onBindFavoriteStatus()
        }

        mFavoriteViewModel.errorResponse.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            binding.progressBar.visibility = View.GONE
            isLoadingComplete = true
        }
        mFavoriteViewModel.removeFavResponse.observe(this) { response ->
            Toast.makeText(this, response.message, Toast.LENGTH_LONG).show()
            isFav = false
            onBindFavoriteStatus()
        }
    }

    /**
     * Removes when the video is currently a favorite, otherwise adds. The outcome comes back
     * through addFavResponse, removeFavResponse or errorResponse.
     */
    private fun updateFavoriteApiCall() {
        lifecycleScope.launch {
            if (isFav) launch { mFavoriteViewModel.removeFavoriteMovie(movieId, userId) }.join()
            else launch { mFavoriteViewModel.addFavoriteMovie(movieId, userId) }.join()
        }
    }

    private fun onBindFavoriteStatus() {
        binding.progressBar.visibility = View.GONE
        isLoadingComplete = true
        if (isFav) binding.btnFavorite.text = getString(R.string.remove_favorite)
        else binding.btnFavorite.text = getString(R.string.add_favorite)
    }

    /**
     * commitNow applies the replace synchronously, so the new fragment occupies detail_fragment
     * before this returns.
     */
    private fun changeFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.detail_fragment, fragment)
        ft.commitNow()
    }

    /**
     * Episodes open a player. Any other item goes to onClickedItem, and a SelectedItemVO also
     * closes this screen.
     */
    override fun onClickItem(selectedItem: Any) {
        if (selectedItem is EpisodeVO) {

            onSaveMovie()

            val serverItem = ServerItemVO()
            val serverLink = arrayListOf<VideoVO>()
            // Flattens every episode of every season into one playlist in season order.
            val seasonSize = movieDetailResponse?.seasonList?.size

            movieDetailResponse?.seasonList?.forEach { seasons ->
                seasons.episodes?.forEach {
                    val vo = VideoVO()
                    vo.videoFileId = it.episodesId
                    vo.fileUrl = it.fileUrl
                    vo.seasonsId = seasons.seasonsId
                    // With two seasons named S1 and S2, episode "Ep 1" of S1 is labelled "Ep
                    // 1(S1)". With a single season it stays "Ep 1".
                    vo.label = if (seasonSize!! > 1) it.episodesName + "(${seasons.seasonsName})"
                    else it.episodesName
                    serverLink.add(vo)
                }
            }

            serverItem.title = title
            serverItem.descInfo = description
            serverItem.videoId = movieDetailResponse?.videosId
            serverItem.serverLink = serverLink
            serverItem.currentVideoLink = selectedItem.fileUrl
            serverItem.videoType = TV_SERIES
            // The current index is the last entry with the clicked id, and isChecked is set on the
            // first. These are the same entry when episode ids are unique.
            serverItem.currentEpisode =
                serverLink.indexOfLast { it.videoFileId == selectedItem.episodesId }
            serverLink[serverLink.indexOfFirst { it.videoFileId == selectedItem.episodesId }].isChecked =
                true
            serverItem.isAdult = movieDetailResponse?.isAdult
            // The stored player preference picks the route. EXO gets the whole ServerItemVO, VLC
            // and MX get only the clicked file URL, and ALWAYS_ASK passes both to
            // SelectPlayerActivity.
            when (PreferenceUtil.getSelectPlayer()!!.toInt()) {
                EXO -> {
                    val intent = PlayerActivity.newIntent(this)
                        .putExtra(PLAY_MOVIE, serverItem)
                    startActivity(intent)
                }
                VLC -> {
                    openVlcPlayer(
                        selectedItem.fileUrl.toString()
                    )
                }
                MX -> {
                    openMxPlayer(
                        selectedItem.fileUrl.toString()
                    )
                }
                ALWAYS_ASK -> {
                    val intent =
                        SelectPlayerActivity.newIntent(
                            this,
                            selectedItem.fileUrl.toString(),
                            serverItem
                        )
                    startActivity(intent)
                }
            }
        } else {
            onClickedItem(selectedItem)
            if (selectedItem is SelectedItemVO) {
                finish()
                Log.e(TAG_MESSAGE, "finish")
            }
        }
    }

    /**
     * Each call starts its own coroutine, so a favorite click adds a second loop alongside any
     * still running.
     */
    private fun startSecondaryProgress() {
        binding.progressBar.visibility = View.VISIBLE
        var secondaryProgressStatus = 0

        // Cycles the secondary progress until loading has completed
        lifecycleScope.launch {
            // The value rises by 1 every 10 ms, about one second per sweep from 0 to 100. At 100
            // it drops back to 0 if loading is not complete; otherwise the loop ends with the bar
            // at 100.
            while (secondaryProgressStatus < 100) {
                secondaryProgressStatus += 1
                delay(10)
                binding.progressBar.secondaryProgress = secondaryProgressStatus
                if (secondaryProgressStatus == 100 && !isLoadingComplete) secondaryProgressStatus = 0
            }
        }

    }

    override fun onClickGenreItem(selectedItem: Any) {
        // The cast assumes the genre adapter only delivers GenreVO items.
        val vo = selectedItem as GenreVO
        val intent = GenreMovieActivity.newIntent(this)
            .putExtra(TITLE, vo.name).putExtra(ID, vo.genreId)
        startActivity(intent)
    }

    /**
     * Adds the current video to the local list once, keeping the list at 30 entries.
     */
    private fun onSaveMovie() {
        // return exits onSaveMovie itself, not just the lambda, so a video already in the list is
        // not inserted again.
        movieList.forEachIndexed { index, recently ->
            if (recently.videoId == movieDetailResponse?.videosId) return
        }

        // With 29 entries the video is simply inserted. With 30, the last entry's row is deleted
        // by videoId first.
        if (movieList.size < 30) insertMovieToLocal()
        else {
            // The deleted entry is not removed from movieList here; only the getAllMovie observer
            // replaces the list.
            val recently = movieList.last()
            mFavoriteViewModel.deleteFavorite(recently.videoId.toString())
            insertMovieToLocal()
        }
    }

    private fun insertMovieToLocal() {
        val favorite = FavoriteContent()
        movieDetailResponse?.let { content ->
            favorite.id = content.videosId?.toIntOrNull()
            favorite.videoId = content.videosId
            favorite.title = content.title
            favorite.description = content.description
            favorite.isPaid = content.isPaid
            favorite.type =
                if (content.isTvSeries == "1") TV_SERIES else MOVIE
            favorite.quality = content.videoQuality
            favorite.release = content.release
            if (!content.release.isNullOrEmpty())
                // A non-empty release is parsed with ymdFormatter and rewritten with yFormatter,
                // replacing the raw value set just above.
                favorite.release =
                    ymdFormatter.parse(content.release!!)?.let { yFormatter.format(it) }
            favorite.rating = content.rating
            favorite.posterUrl = content.posterUrl
            favorite.thumbnailUrl = content.thumbnailUrl
            mFavoriteViewModel.insertFavorite(favorite)
            // Adding locally as well lets the duplicate check in onSaveMovie see this video before
            // the observed list emits again.
            movieList.add(favorite)
        }
    }
}
