/*
 * Generic server answer carrying a status flag, a message and the last login, all nullable.
 */
package com.zalritra.heaven_tv.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CommonResponse : Serializable {

    @SerializedName("status")
    var status: Boolean? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("last_login")
    var lastLogin: String? = null
}
