/*
 * Shows a TV item card in a Leanback row: the holder is inflated and sized once with 19 and 21,
 * and each bind loads only the poster with Glide; no text is bound.
 */
package com.zalritra.heaven_tv.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.utils.getHeightInPercent
import com.zalritra.heaven_tv.utils.getWidthInPercent
import com.obberen.tv.R
import com.obberen.tv.databinding.TvItemBinding

class TvItemPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = TvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val layoutParams = binding.root.layoutParams
        layoutParams.width = getWidthInPercent(parent.context, 19)
        layoutParams.height = getHeightInPercent(parent.context, 21)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val binding = TvItemBinding.bind(viewHolder.view)
        // An item of another type gives null, and Glide then shows ic_live_tv in the poster, as it
        // does when thumbnailUrl is null.
        val vo = item as? SelectedItemVO
        Glide.with(binding.root)
            .load(vo?.thumbnailUrl)
            .error(R.drawable.ic_live_tv)
            .into(binding.ivPoster)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // No resources to release
    }

}
