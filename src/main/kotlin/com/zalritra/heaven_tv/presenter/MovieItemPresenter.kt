/*
 * Shows a movie card in a Leanback row: the holder is inflated and sized once, and each bind loads
 * the poster with Glide, then fills or hides the title, quality, release and rating labels.
 * Holders are recycled, so each bind sets every label's visibility and text anew from the current
 * item.
 */
package com.zalritra.heaven_tv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.zalritra.heaven_tv.model.SelectedItemVO
import com.zalritra.heaven_tv.utils.getHeightInPercent
import com.zalritra.heaven_tv.utils.getWidthInPercent
import com.obberen.tv.R
import com.obberen.tv.databinding.MovieItemBinding
import java.text.DecimalFormat

class MovieItemPresenter : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = MovieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val layoutParams = binding.root.layoutParams
        layoutParams.width = getWidthInPercent(parent.context, 13)
        layoutParams.height = getHeightInPercent(parent.context, 42)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val binding = MovieItemBinding.bind(viewHolder.view)
        val vo = item as? SelectedItemVO
        // A see-more entry uses see_more both while loading and on failure; other items show
        // img_placeholder_film_detail while loading and img_placeholder_film if the load fails or
        // thumbnailUrl is null.
        val errorImage = if (vo?.isSeeMore == true) {
            R.drawable.see_more
        } else {
            R.drawable.img_placeholder_film
        }

        val placeholder = if (vo?.isSeeMore == true) {
            R.drawable.see_more
        } else {
            R.drawable.img_placeholder_film_detail
        }
        Glide.with(binding.root)
            .load(vo?.thumbnailUrl)
            .placeholder(placeholder)
            .error(errorImage)
            .into(binding.ivPoster)

        // Title
        if (vo?.title.isNullOrEmpty()) {
            // Visibility is set in both branches because a recycled holder may still carry GONE
            // from an earlier item.
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = vo?.title
        }
        // Quality
        if (vo?.quality.isNullOrEmpty()) {
            binding.tvQuality.visibility = View.GONE
        } else {
            binding.tvQuality.visibility = View.VISIBLE
            binding.tvQuality.text = vo?.quality
        }
        // Release
        if (vo?.release.isNullOrEmpty()) {
            binding.tvRelease.visibility = View.GONE
        } else {
            binding.tvRelease.visibility = View.VISIBLE
            binding.tvRelease.text = vo?.release // pass as string
        }
        // Rating
        if (vo?.rating.isNullOrEmpty()) {
            binding.tvRating.visibility = View.GONE
        } else {
            binding.tvRating.visibility = View.VISIBLE
            // The raw string shows first and is then replaced by one decimal place, e.g. "8" gives
            // "8.0" and "7.26" gives "7.3"; text that is not a number, such as "N/A", throws and
            // shows "0.0".
            binding.tvRating.text = vo?.rating
            try {
                binding.tvRating.text = DecimalFormat("0.0").format(vo?.rating?.toDouble())
            }catch (e : Exception){
                binding.tvRating.text = "0.0"
            }

        }

    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // Optional cleanup
    }
}
