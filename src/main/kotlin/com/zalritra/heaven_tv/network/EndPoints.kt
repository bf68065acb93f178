/*
 * Path segments for the @Url parameter of getMovies, resolved against the base URL, plus two
 * credential constants.
 */
package com.zalritra.heaven_tv.network

const val END_POINT_MOVIES = "movies"
const val END_POINT_FOUR_K_MOVIES = "video_4k"
const val END_POINT_ADULT = "adults"
const val END_POINT_TV_SERIES = "tvseries"
const val END_POINT_UPDATE_EPISODE = "update_tvseries"

const val PASSWORD = "YOUR_PASSWORD"
const val USER_NAME = "admin"
