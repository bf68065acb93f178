/*
 * Lets Room store lists of movie, home, live TV, country and genre items, plus a single movie
 * detail response, as text columns. Each value is written as a JSON string with Gson and parsed
 * back on read. Room pairs the methods by type: each to-string method turns a value into JSON on
 * insert, and the matching from-string method rebuilds the same type on query, so the two methods
 * in a pair must stay symmetric.
 */
package com.zalritra.heaven_tv.persistence.type_converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalritra.heaven_tv.model.CountryVO
import com.zalritra.heaven_tv.model.GenreVO
import com.zalritra.heaven_tv.model.HomeContentVO
import com.zalritra.heaven_tv.model.LiveTvVO
import com.zalritra.heaven_tv.model.MovieVO
import com.zalritra.heaven_tv.network.response.MovieDetailResponse
import java.lang.reflect.Type

class ContentTypeConverter {
    /**
     * An empty list is stored as "[]" and comes back as an empty list.
     */
    @TypeConverter
    fun movieString(
        movieContent: ArrayList<MovieVO>
    ): String {
        return Gson().toJson(movieContent)
    }

    @TypeConverter
    fun toMovie(
        movieContentJsonStr: String
    ): ArrayList<MovieVO> {
        // The anonymous TypeToken subclass keeps the element type MovieVO at runtime. Without it,
        // Gson would not know the list's element class and would not build MovieVO objects.
        val movieContentType: Type =
            object : TypeToken<ArrayList<MovieVO>>() {}.type
        return Gson().fromJson(movieContentJsonStr, movieContentType)
    }

    @TypeConverter
    fun homeContentString(
        homeContent: ArrayList<HomeContentVO>
    ): String {
        return Gson().toJson(homeContent)
    }

    @TypeConverter
    fun toHomeContent(
        homeContentJsonStr: String
    ): ArrayList<HomeContentVO> {
        // Same TypeToken pattern as toMovie, here for HomeContentVO; the other list readers below
        // repeat it for their own element types.
        val homeContentType: Type =
            object : TypeToken<ArrayList<HomeContentVO>>() {}.type
        return Gson().fromJson(homeContentJsonStr, homeContentType)
    }

    @TypeConverter
    fun liveTvToString(
        liveTvContent: ArrayList<LiveTvVO>
    ): String {
        return Gson().toJson(liveTvContent)
    }

    @TypeConverter
    fun toLiveTv(
        liveTvContentJsonStr: String
    ): ArrayList<LiveTvVO> {
        val liveTvContentType: Type =
            object : TypeToken<ArrayList<LiveTvVO>>() {}.type
        return Gson().fromJson(liveTvContentJsonStr, liveTvContentType)
    }

    @TypeConverter
    fun countryString(
        countryContent: ArrayList<CountryVO>
    ): String {
        return Gson().toJson(countryContent)
    }

    @TypeConverter
    fun toCountry(
        countryContentJsonStr: String
    ): ArrayList<CountryVO> {
        val countryContentType: Type =
            object : TypeToken<ArrayList<CountryVO>>() {}.type
        return Gson().fromJson(countryContentJsonStr, countryContentType)
    }

    @TypeConverter
    fun genreString(
        genreContent: ArrayList<GenreVO>
    ): String {
        return Gson().toJson(genreContent)
    }

    @TypeConverter
    fun toGenre(
        genreContentJsonStr: String
    ): ArrayList<GenreVO> {
        val genreContentType: Type =
            object : TypeToken<ArrayList<GenreVO>>() {}.type
        return Gson().fromJson(genreContentJsonStr, genreContentType)
    }

    @TypeConverter
    fun movieDetailString(
        movieDetailContent: MovieDetailResponse
    ): String {
        return Gson().toJson(movieDetailContent)
    }

    @TypeConverter
    fun toMovieDetail(
        movieDetailContentJsonStr: String
    ): MovieDetailResponse {
        // MovieDetailResponse is not generic, so this token just names the class for Gson.
        val movieDetailContentType: Type =
            object : TypeToken<MovieDetailResponse>() {}.type
        return Gson().fromJson(movieDetailContentJsonStr, movieDetailContentType)
    }
}
