package com.obbetro.jalalain.indo.api

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Where the audio server is, and the Retrofit client that lists its folders.
 */
object BaseAPI {
    /**
     * A setting that points at this machine: the system property "audio.base.url", or port 8080 of
     * the loopback address. Tests may set it to their own server. It must end with "/", because
     * the screens append "<Folder>/<reciter>/".
     */
    var BASE_URL: String = System.getProperty("audio.base.url", "http://127.0.0.1:8080/")

    /**
     * Built on each read, so a changed BASE_URL takes effect. The listing calls pass full URLs.
     * Answers are handed over on the main thread, as Retrofit does on a phone (off a phone, Retrofit
     * would call back on OkHttp's own thread).
     */
    val retrofitInstance: Retrofit?
        get() = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
