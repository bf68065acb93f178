/*
 * Shows a live sport card in a Leanback row: the holder is inflated and sized once, then each bind
 * loads the poster with Glide and sets the title.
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
import com.obberen.tv.databinding.LiveSportItemBinding

class LiveSportItemPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = LiveSportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val layoutParams = binding.root.layoutParams
        // Inflating against the parent without attaching supplies layout params to resize here, so
        // every card from this presenter has one size.
        layoutParams.width = getWidthInPercent(parent.context, 26)
        layoutParams.height = getHeightInPercent(parent.context, 29)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val binding = LiveSportItemBinding.bind(viewHolder.view)
        // Any other item type becomes null here, so Glide gets a null model and shows ic_live_tv,
        // and the title is cleared.
        val vo = item as? SelectedItemVO
        Glide.with(binding.root)
            .load(vo?.thumbnailUrl)
            .error(R.drawable.ic_live_tv)
            .into(binding.ivPoster)
        binding.tvTitle.text = vo?.title
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // No resources to release
    }

}
