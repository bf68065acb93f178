/*
 * Leanback presenter that turns CastCrewVO items into circular cast or crew cards.
 * onCreateViewHolder inflates the item layout. onBindViewHolder rebinds that view, wires the focus
 * styling and uses Glide to load either a fixed see-more image or the person's photo.
 */
package com.zalritra.heaven_tv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import com.bumptech.glide.Glide
import com.zalritra.heaven_tv.model.CastCrewVO
import com.obberen.tv.R
import com.obberen.tv.databinding.CastCrewItemBinding

class CastCrewPresenter:Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = CastCrewItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val binding = CastCrewItemBinding.bind(viewHolder.view)
        // Gaining focus shows the name and a selected ring. Losing focus hides the name and clears
        // the background, so after any focus change only the focused card shows its name.
        binding.castCrew.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                binding.tvCast.visibility = View.VISIBLE
                binding.circleLayout.setBackgroundResource(R.drawable.circle_selected)
            }else{
                binding.tvCast.visibility = View.GONE
                binding.circleLayout.background = null
            }
        }

        // This cast is unchecked, so a null or non-CastCrewVO item throws ClassCastException.
        val dto = item as CastCrewVO
        binding.tvCast.text = dto.getName()

        // The see-more flag is a string, and only exactly "1" picks the bundled image. Any other
        // value loads getImageUrl, with ic_person as both the placeholder and the error image.
        if (dto.isSeeMore() == "1"){
            Glide.with(binding.ivCast)
                .load(R.drawable.see_more)
                .circleCrop()
                .into(binding.ivCast)
        }else {
            Glide.with(binding.ivCast)
                .load(dto.getImageUrl())
                .placeholder(R.drawable.ic_person)
                .error(R.drawable.ic_person)
                .circleCrop()
                .into(binding.ivCast)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }
}
