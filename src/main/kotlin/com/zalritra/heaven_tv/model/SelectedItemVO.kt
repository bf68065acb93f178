/*
 * Holds one selected item's details as a mutable, serializable data class. Every property is
 * nullable and has a default, so callers can build it with any subset of named arguments.
 */
package com.zalritra.heaven_tv.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Being a data class, equals, hashCode and copy cover all sixteen properties. Note that isPaid is
 * a String while isAdult is a Boolean.
 */
data class SelectedItemVO(
        var isSeeMore: Boolean? = false,
        var id: String? = null,
        var episodeId: String? = null,
        var type: String? = null,
        var title: String? = null,
        var description: String? = null,
        var isPaid: String? = null,
        var rating: String? = null,
        var quality: String? = null,
        var release: String? = null,
        var posterUrl: String? = null,
        var thumbnailUrl: String? = null,
        var streamUrl: String? = null,
        var streamFrom: String? = null,
        var qualityList: ArrayList<VideoVO>? = null,
        var isAdult: Boolean? = null) : Serializable
