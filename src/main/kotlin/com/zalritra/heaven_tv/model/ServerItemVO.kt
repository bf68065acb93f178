/*
 * Holds one video's link and episode state as a mutable, serializable data class with nullable,
 * defaulted properties.
 */
package com.zalritra.heaven_tv.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Defaults differ: videoType starts as "live" and currentEpisode as 0, while currentPosition
 * starts null. isAdult is a String here but a Boolean in SelectedItemVO.
 */
data class ServerItemVO(
        var videoType: String? = "live",
        var videoId: String? = null,
        var episodeId: String? = null,
        var title: String? = null,
        var descInfo: String? = null,
        var currentVideoLink: String? = null,
        var currentEpisode: Int? = 0,
        var currentPosition: Long? = null,
        var serverLink: ArrayList<VideoVO>? = null,
        var isAdult: String? = null): Serializable
