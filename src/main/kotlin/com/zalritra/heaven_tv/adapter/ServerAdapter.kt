/*
 * Lists playback servers as buttons labelled with each VideoVO's label and passes taps to a
 * listener set through setOnItemClickListener. setData replaces the whole list and redraws, and
 * binding moves focus to the row whose item is checked.
 */
package com.zalritra.heaven_tv.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalritra.heaven_tv.model.VideoVO
import com.obberen.tv.databinding.ServerItemBinding

class ServerAdapter : RecyclerView.Adapter<ServerAdapter.ServerViewHolder>() {

    private var serverArrayList: ArrayList<VideoVO> = arrayListOf()

    inner class ServerViewHolder(private val serverItemBinding: ServerItemBinding)
        : RecyclerView.ViewHolder(serverItemBinding.root) {

        // position is the adapter position at bind time and is passed to the listener unchanged.
        fun bindData(item: VideoVO, position: Int) {

            serverItemBinding.btnServerName.text = item.label

            serverItemBinding.btnServerName.setOnClickListener {
                // With no listener set, taps do nothing.
                onItemClickListener?.onItemClick(item, position)
            }

            if (item.isChecked) {
                // Focus from touch works only when the view is focusable in touch mode, so the
                // flag is set first and the checked server's button then holds focus once it is
                // bound.
                serverItemBinding.btnServerName.isFocusableInTouchMode = true
                serverItemBinding.btnServerName.requestFocusFromTouch()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerViewHolder {

        val serverItemBinding = ServerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ServerViewHolder(serverItemBinding)
    }

    override fun getItemCount(): Int {
        return serverArrayList.size
    }

    override fun onBindViewHolder(holder: ServerViewHolder, position: Int) {
        holder.bindData(serverArrayList[position], position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(serverList: ArrayList<VideoVO>) {
        this.serverArrayList = serverList
        notifyDataSetChanged()
    }

    /**
     * Every ServerViewHolder reads this through the inner class link, so setting it later also
     * affects rows that are already bound.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        this.onItemClickListener = mItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(server: VideoVO, position: Int)
    }

}
