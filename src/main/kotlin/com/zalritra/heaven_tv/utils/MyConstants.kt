/*
 * Holds screen-size helpers and shared keys, menu tags and player codes as constants, plus
 * top-level vars that any code in the module can read and reassign with no synchronization.
 * Several constants share the same text, such as MENU_MOVIE and MOVIE, or CHOICE_FROM_SETTING and
 * MENU_SETTINGS, so they compare equal.
 */
package com.zalritra.heaven_tv.utils

import android.content.Context

/**
 * Multiplies before dividing, so integer truncation happens only once: 1920 px at 33 percent gives
 * 63360 / 100 = 633.
 */
fun getWidthInPercent(context: Context, percent: Int): Int {
    val width = context.resources.displayMetrics.widthPixels
    return width * percent / 100
}

fun getHeightInPercent(context: Context, percent: Int): Int {
    val height = context.resources.displayMetrics.heightPixels
    return height * percent / 100
}

var STORAGE_PERMISSIONS = arrayOf(
    android.Manifest.permission.READ_EXTERNAL_STORAGE,
    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
)

const val CHOICE_FROM_SETTING = "settings"

const val MENU_HOME = "home"
const val MENU_MOVIE = "movie"
const val MENU_SPORT = "sport"
const val MENU_COUNTRY = "tv-country"
const val MENU_LIVE_TV = "live-tv"
const val MENU_ACCOUNT = "account"
const val MENU_FAVORITE = "favorite"
const val MENU_4K_MOVIE = "4k-movie"
const val MENU_ACTORS = "actors"
const val MENU_RECENT_SERIES = "recent_series"
const val MENU_RECENT_MOVIES = "recent_movies"
const val MENU_UPDATE_EPISODES = "recent_episodes"
const val MENU_TV_SERIES = "tv-series"
const val MENU_GENRE = "tv-genre"
const val MENU_SEARCH = "search"
const val MENU_LIVE_SPORT = "live_sport"
const val MENU_SETTINGS = "settings"
const val INTENT_MENU = "menu"
const val MENU_ADULT = "adult"


const val SLIDER = "slider"
const val SELECTED_ID = "id"
const val MOVIE_TYPE_4K = "4k"
const val PLAN_TYPE_NORMAL = "0"
const val PLAN_TYPE_PREMIUM = "1"
const val MOVIE = "movie"
const val TV = "tv"
const val TV_SERIES = "tvseries"
const val LIVE_SPORT = "live_sport"

const val SEE_MORE = "see_more"
var ACTORS_SEE_MORE = ""
const val ACTORS_LIMIT = "1"
const val ACTORS_NO_LIMIT = "0"

/**
 * Player choices are ints from 1 to 4. PreferenceUtil stores the selected player as a string, and
 * its default "1" matches EXO.
 */
const val VLC = 2
const val MX = 3
const val EXO = 1
const val ALWAYS_ASK = 4

const val APK_LINK = "apk_link"

var apkUrl = "https://apk.example/download"

var openAdult = false

const val GENRE = "genre"
const val COUNTRY = "country"
const val ID = "id"
const val TYPE = "type"
const val VIDEO_ID = "video_id"
const val TITLE = "title"
const val MOVIE_DETAIL = "movie_detail"
const val PLAY_MOVIE = "play_movie"
const val SLIDER_IMAGE = "image"
const val ADULT = "adult"
const val ACTOR_LIMIT="actor_limit"

var HOME_CURRENT_ROW = -1
var HOME_CURRENT_LAST = -100

var SORT_BY = 1
/**
 * These plan and total fields are Strings that start empty and hold text until some code assigns
 * them.
 */
var PLAN_TYPE = ""
var TOTAL_TV_SERIES = ""
var TOTAL_MOVIES = ""
var PLAN_NAME = ""
var PLAN_TYPE_DESC = ""
var TOTAL_REMAINING_DAY = ""
var TOTAL_4K = ""


var PAGINATION_POSITION = 18
var HIDE_TITLE_POSITION = 6
