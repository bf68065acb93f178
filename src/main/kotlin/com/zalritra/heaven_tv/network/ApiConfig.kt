/*
 * Supplies the base URL and API key from native code; init loads the api_config library before any
 * external call runs.
 */
package com.zalritra.heaven_tv.network

object ApiConfig {
    external fun getBaseUrl(): String
    external fun apiKey(): String

    init {
       System.loadLibrary("api_config")

    }

}
