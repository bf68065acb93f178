/*
 * Shows a banner card for a Leanback row: the holder is inflated and sized once, and each bind
 * only loads the item's thumbnail into the poster with Glide.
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
import com.obberen.tv.databinding.SliderItemBinding

class SliderItemPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = SliderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val layoutParams = binding.root.layoutParams
        // These sizes are set on the root's layout params before the holder goes to the row, so
        // every banner has one size.
        layoutParams.width = getWidthInPercent(parent.context, 48)
        layoutParams.height = getHeightInPercent(parent.context, 40)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val binding = SliderItemBinding.bind(viewHolder.view)
        // A non-SelectedItemVO item or a null thumbnailUrl leaves Glide with no model, so
        // default_sample_banner is shown.
        val vo = item as? SelectedItemVO
        Glide.with(binding.root)
            .load(vo?.thumbnailUrl)
            .error(R.drawable.default_sample_banner)
            .into(binding.ivPoster)

    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // No resources to release
    }

}
