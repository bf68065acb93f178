/*
 * Holds one video file entry that Gson fills from JSON, where file_url may also arrive as "url".
 * isChecked and seasonsId have no serialized name, so Gson matches them by field name.
 */
package com.zalritra.heaven_tv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class VideoVO(
    @field:SerializedName("video_file_id")
    var videoFileId: String? = "",

    @field:SerializedName("label")
    var  label: String? = null,

    @field:SerializedName("stream_key")
    var  streamKey: String? =  null,

    @field:SerializedName("file_type")
    var  fileType: String? = null,

    @field:SerializedName(value = "file_url",alternate =["url"])
    var fileUrl: String? = null,

    @field:SerializedName("subtitle")
    var subtitle: ArrayList<SubtitleVO>? = null,

    var isChecked: Boolean = false,

    var  seasonsId: String? = ""

):Serializable
