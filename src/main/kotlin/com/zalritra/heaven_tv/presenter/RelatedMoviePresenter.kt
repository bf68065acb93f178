/*
 * Shows a movie card smaller than MovieItemPresenter's (sizes 10 and 34 against 13 and 42), using
 * the same MovieItemBinding layout and the same bind rules. The holder is inflated and sized once;
 * each bind loads the poster with Glide and then, label by label, shows title, quality, release
 * and rating or hides the label when its value is null or empty.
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

class RelatedMoviePresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = MovieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val layoutParams = binding.root.layoutParams
        layoutParams.width = getWidthInPercent(parent.context, 10)
        layoutParams.height = getHeightInPercent(parent.context, 34)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val binding = MovieItemBinding.bind(viewHolder.view)
        val vo = item as? SelectedItemVO
        // Only see-more entries swap both images to see_more; for other items the loading and
        // failure images differ, and a null thumbnailUrl falls to the failure image.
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
        if (vo?.title.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            // Both branches set visibility since a recycled view may still be GONE from the last
            // item it showed.
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = vo?.title
        }
        if (vo?.quality.isNullOrEmpty()) {
            binding.tvQuality.visibility = View.GONE
        } else {
            binding.tvQuality.visibility = View.VISIBLE
            binding.tvQuality.text = vo?.quality
        }
        if (vo?.release.isNullOrEmpty()) {
            binding.tvRelease.visibility = View.GONE
        } else {
            binding.tvRelease.visibility = View.VISIBLE
            binding.tvRelease.text = vo?.release // pass as string
        }

        if (vo?.rating.isNullOrEmpty()) {
            binding.tvRating.visibility = View.GONE
        } else {
            binding.tvRating.visibility = View.VISIBLE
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
