/*
 * Turns failed Retrofit responses and thrown exceptions into message strings, with a generic
 * fallback text.
 */
package com.zalritra.heaven_tv.utils

import java.util.Locale

import org.json.JSONObject

import retrofit2.Response

object ErrorUtil {

    fun parseError(response: Response<*>): String {
        return try {
            // Any failure here, whether a missing error body, non-JSON text or no "data" key,
            // drops to the generic message.
            val message = response.errorBody()!!.string()
            val jsonObject = JSONObject(message)
            jsonObject.getString("data")
        } catch (e: Exception) {
            e.printStackTrace()
            "Something went wrong!"
        }
    }

    fun parseException(e: Exception): String {

        return if (e.message.toString().lowercase(Locale.ENGLISH)
                .contains("unable to resolve host")
        )
            "Please check your internet connection"
        else
            "Something Went Wrong! ${e.message}"
    }
}
