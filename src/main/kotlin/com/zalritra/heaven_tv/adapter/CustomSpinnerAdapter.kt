/*
 * Supplies spinner rows for a mixed list, showing a GenreVO by its name and a YearVO by its desc,
 * in both the closed spinner and the drop-down. The count comes from ArrayAdapter, which was given
 * the same list. getSelectedData hands back the raw item, so the caller must check its type.
 */
package com.zalritra.heaven_tv.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.zalritra.heaven_tv.model.GenreVO
import com.zalritra.heaven_tv.model.YearVO
import com.obberen.tv.R
import com.obberen.tv.databinding.ItemSpinnerBinding

class CustomSpinnerAdapter(context: Context, mData: List<Any>) : ArrayAdapter<Any>(context, R.layout.item_spinner, mData) {

    private val mData: List<Any>

    private var _binding: ItemSpinnerBinding? = null
    private val binding get() = _binding!!

    init {
        this.mData = mData
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val layoutInflater = LayoutInflater.from(parent.context)
        _binding = ItemSpinnerBinding.inflate(layoutInflater, parent, false)

        val view = binding.root

        // An item of any other type matches neither branch, so its text stays as the inflated
        // layout sets it.
        when(mData[position]) {
            is GenreVO -> {
                binding.txtData.text = (mData[position] as GenreVO).name
            }
            is YearVO -> {
                binding.txtData.text = (mData[position] as YearVO).desc
            }
        }

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        val layoutInflater = LayoutInflater.from(parent.context)
        _binding = ItemSpinnerBinding.inflate(layoutInflater, parent, false)

        val view = binding.root

        when(mData[position]) {
            is GenreVO -> {
                binding.txtData.text = (mData[position] as GenreVO).name
            }
            is YearVO -> {
                binding.txtData.text = (mData[position] as YearVO).desc
            }
        }

        return view
    }

    /**
     * Returns the item as Any; an index outside the list throws IndexOutOfBoundsException.
     */
    fun getSelectedData(pos: Int) : Any {
        return mData[pos]
    }
}
