/*
 * With @Url, the given address replaces Retrofit's base URL, and the reply is parsed as
 * JSONExternalArray.
 */
package com.obbetro.jalalain.indo.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface MyAPIService {
    /**
     * Lists one reciter's folder on the audio server; url is the folder's full address.
     */
    @GET
    fun getCategoriesModel(@Url url: String): Call<JSONExternalArray>
}
