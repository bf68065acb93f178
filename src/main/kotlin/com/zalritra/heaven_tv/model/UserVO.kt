/*
 * Holds a user account response parsed by Gson: a status flag and message alongside profile, login
 * dates, subscription and content-count fields. Every property is a nullable var, and the class is
 * Serializable so instances can go through Java serialization.
 */
package com.zalritra.heaven_tv.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON keep these defaults: null for most fields, empty string for counts and plan fields. Name
 * and email also accept the user_name and login_id keys, and is_premium lands in planType as text.
 */
data class UserVO(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName(value = "name", alternate = ["user_name"])
    var name: String? = null,
    @SerializedName(value = "email", alternate = ["login_id"])
    var email: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("password_available")
    var passwordAvailable: Boolean? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("join_date")
    var joinDate: String? = null,
    @SerializedName("last_login")
    var lastLogin: String? = null,
    @SerializedName("remaining_days")
    var remainingDays: Int? = null,
    @SerializedName("expire_date")
    var expireDate: String? = null,
    @SerializedName("movies_count")
    var moviesCount: String? = "",
    @SerializedName("series_count")
    var seriesCount: String? = "",
    @SerializedName("4k_count")
    var fourKCount: String? = "",
    @SerializedName("is_premium")
    var planType: String? = "",
    @SerializedName("plan_name")
    var planName: String? = "",
    @SerializedName("description")
    var planDesc: String? = ""
) : Serializable
