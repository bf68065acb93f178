/*
 * Leanback presenter that shows SelectedItemVO entries as genre tiles. onCreateViewHolder sizes
 * each root view with the 13 percent width and height helpers. onBindViewHolder uses Glide to load
 * a gradient drawable, with ic_live_tv as the error image, and sets the title. Gradients come from
 * a count field that persists across binds, so they rotate by bind order.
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
import com.obberen.tv.databinding.GenreItemBinding

class GenrePresenter : Presenter() {

    /**
     * Rotation index for getColor. It persists across every item bound by this instance.
     */
    private var count = 0

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {

        val binding = GenreItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        val layoutParams = binding.root.layoutParams
        layoutParams.width = getWidthInPercent(parent.context, 13)
        layoutParams.height = getHeightInPercent(parent.context, 13)

        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        
        val binding = GenreItemBinding.bind(viewHolder.view)
        
        val vo = item as? SelectedItemVO

        Glide.with(binding.root)
            .load(getColor())
            .error(R.drawable.ic_live_tv)
            .into(binding.ivPoster)

        // A null or empty title sets the text view to GONE, so the tile shows only its gradient.
        if (vo?.title.isNullOrEmpty()){
            binding.tvTitle.visibility = View.GONE
        }else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = vo?.title
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }


    private fun getColor():Int{
        val color = intArrayOf(
            R.drawable.gradient_1,
            R.drawable.gradient_2,
            R.drawable.gradient_3,
            R.drawable.gradient_4,
            R.drawable.gradient_5,
            R.drawable.gradient_6,
            R.drawable.gradient_7
        )
        // Resets before indexing, so count is never 7 when it is read. The post-increment then
        // moves on to the next gradient.
        if (count >= color.size){
            count = 0
        }
        return color[count++]
    }
    
    
}
