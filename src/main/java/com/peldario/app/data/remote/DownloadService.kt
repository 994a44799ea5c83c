/*
 * Fetches any given URL as a raw response body through a plain Retrofit Call.
 */
package com.peldario.app.data.remote

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadService {
    @GET
    fun download(@Url url: String?): Call<ResponseBody>
}
