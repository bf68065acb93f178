/*
 * Holds one episode record read by Gson, with each property bound to its snake_case JSON key. The
 * class is Serializable, so whole instances can be written out and restored.
 */
package com.zalritra.heaven_tv.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists. Absent keys leave the fields
 * null, except the watch-time pair, which falls back to 0 and empty text.
 */
data class EpisodeVO(

    @SerializedName("episodes_id")
    var episodesId: String? = null,

    @SerializedName("episodes_name")
    var episodesName: String? = null,

    @SerializedName("stream_key")
    var streamKey: String? = null,

    @SerializedName("file_type")
    var fileType: String? = null,

    @SerializedName("image_url")
    var imageUrl: String? = null,

    @SerializedName("file_url")
    var fileUrl: String? = null,

    @SerializedName("subtitle")
    var subtitle: ArrayList<SubtitleVO>? = null,

    @SerializedName("last_watch_time")
    var lastWatchTime: Long? = 0,

    @SerializedName("last_watch_time_text")
    var lastWatchTimeText: String? = "",

    ) : Serializable
