/*
 * Leanback presenter that binds EpisodeVO items to episode cards, sized with the percent helpers
 * at 13 for width and 20 for height. Binding only changes two views: the title, filled from
 * episodesName, and a watched marker.
 */
package com.zalritra.heaven_tv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import com.zalritra.heaven_tv.model.EpisodeVO
import com.zalritra.heaven_tv.utils.getHeightInPercent
import com.zalritra.heaven_tv.utils.getWidthInPercent
import com.obberen.tv.databinding.EpisodeItemBinding

class EpisodePresenter:Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = EpisodeItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        val layoutParams = binding.root.layoutParams
        layoutParams.width = getWidthInPercent(parent.context, 13)
        layoutParams.height = getHeightInPercent(parent.context, 20)

        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val binding = EpisodeItemBinding.bind(viewHolder.view)

        // With a safe cast, a null or non-EpisodeVO item hides both the title and the watched
        // marker.
        val vo = item as? EpisodeVO

        if (vo?.episodesName.isNullOrEmpty()){
            binding.tvTitle.visibility = View.GONE
        }else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = vo?.episodesName
        }

        // lastWatchTimeText only controls visibility here. Its text is never placed on tvWatched,
        // so any non-empty value just shows the marker.
        if (vo?.lastWatchTimeText.isNullOrEmpty()){
            binding.tvWatched.visibility = View.GONE
        }else {
            binding.tvWatched.visibility = View.VISIBLE
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }
}
