/*
 * Supplies spinner rows that show the name of each GenreVO, both in the closed spinner and in its
 * drop-down list. The adapter reads from its own mData list rather than the list held by
 * ArrayAdapter, so getCount, both view methods and getSelectedData all follow whatever list
 * setData last supplied.
 */
package com.zalritra.heaven_tv.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.zalritra.heaven_tv.model.GenreVO
import com.obberen.tv.R
import com.obberen.tv.databinding.ItemSpinnerBinding

class CountrySpinnerAdapter(context: Context, typeList: List<GenreVO>) :
    ArrayAdapter<GenreVO>(context, R.layout.item_spinner, typeList) {

    /**
     * Starts as the constructor list and is replaced by setData; the positions given to the view
     * methods and to getSelectedData index into it.
     */
    private var mData: List<GenreVO> = ArrayList()

    private var _binding: ItemSpinnerBinding? = null
    private val binding get() = _binding!!

    init {
        mData = typeList
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val layoutInflater = LayoutInflater.from(parent.context)
        // Each call inflates a new row, so _binding only ever refers to the row built last.
        _binding = ItemSpinnerBinding.inflate(layoutInflater, parent, false)

        val view = binding.root

        binding.txtData.text = mData[position].name

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        val layoutInflater = LayoutInflater.from(parent.context)
        _binding = ItemSpinnerBinding.inflate(layoutInflater, parent, false)

        val view = binding.root

        binding.txtData.text = mData[position].name

        return view
    }

    fun getSelectedData(pos: Int) : GenreVO {
        return mData[pos]
    }

    override fun getCount(): Int = mData.size

    fun setData(data: List<GenreVO>) {
        mData = data
        notifyDataSetChanged()
    }
}
