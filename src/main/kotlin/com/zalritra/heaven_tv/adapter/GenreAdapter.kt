/*
 * Shows genres in a RecyclerView as small tiles, each with the genre name over a gradient image,
 * and reports taps to a GenreItemDelegate. setData swaps in the whole list and redraws. Each bind
 * attaches a click listener for that item and takes the next gradient from a shared counter, so
 * the gradient follows the order of binds, not the position.
 */
package com.zalritra.heaven_tv.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zalritra.heaven_tv.delegate.GenreItemDelegate
import com.zalritra.heaven_tv.model.GenreVO
import com.zalritra.heaven_tv.utils.getHeightInPercent
import com.zalritra.heaven_tv.utils.getWidthInPercent
import com.obberen.tv.R
import com.obberen.tv.databinding.GenreItemBinding

class GenreAdapter(val mDelegate: GenreItemDelegate) : RecyclerView.Adapter<GenreAdapter.ViewHolder>() {

    private var genreList: ArrayList<GenreVO> = arrayListOf()
    /**
     * Index of the next gradient to hand out; getColor keeps it in 0..6, and every row shares it.
     */
    private var count = 0

    inner class ViewHolder(private val binding: GenreItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: GenreVO) {
            binding.tvTitle.setTextSize(10f)
            binding.tvTitle.text = item.name
            Glide.with(binding.root).load(getColor()).into(binding.ivPoster)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GenreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val layoutParams = binding.root.layoutParams
        // The tile size is set once for each created holder, so recycled holders keep it.
        layoutParams.width = getWidthInPercent(parent.context, 9)
        layoutParams.height = getHeightInPercent(parent.context, 5)
        binding.genre.setPadding(4, 4, 4, 4)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return genreList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = genreList[position]
        holder.itemView.setOnClickListener {
            mDelegate.onClickGenreItem(data)
        }
        holder.bindData(data)
    }

    fun setData(genreList: ArrayList<GenreVO>) {
        this.genreList = genreList
        notifyDataSetChanged()
    }

    // Cycles through the gradient backgrounds, one per bound item
    private fun getColor() : Int {
        val colorList = intArrayOf(
            R.drawable.gradient_1,
            R.drawable.gradient_2,
            R.drawable.gradient_3,
            R.drawable.gradient_4,
            R.drawable.gradient_5,
            R.drawable.gradient_6,
            R.drawable.gradient_7
        )

        // The reset happens before reading. After seven calls count is 7, so the eighth call
        // returns gradient_1 and leaves count at 1. The 7 must match the size of colorList.
        if (count >= 7) {
            count  = 0
        }

        return colorList[count++]
    }

}
