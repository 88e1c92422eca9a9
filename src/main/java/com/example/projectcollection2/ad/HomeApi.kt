/*
 * Declares the Retrofit interface for the ad backend. Two GET methods fetch ad details from one
 * endpoint using query parameters, three POST methods send device or ad-show reports as request
 * bodies, and one GET lists ads. Each method returns a Call that sends nothing until it is
 * executed or enqueued.
 */
package com.example.projectcollection2.ad

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApi {

    @GET("advertisement/adinfo/getAdInfoDetails")
    fun getAdInfoDetails(
        @Query("channel") channel: String,
        @Query("packageName") packageName: String,
        @Query("versionCode") versionCode: String,
        @Query("androidId") androidId: String
    ): Call<ADData>

    @POST("advertisement/adinfo/reportActivation")
    fun reportActivation(@Body request: DeviceReportRequest): Call<ADData>

    /**
     * Takes the same body type as reportActivation; only the path differs.
     */
    @POST("advertisement/adinfo/reportLaunch")
    fun reportLaunch(@Body request: DeviceReportRequest): Call<ADData>

    /**
     * Same endpoint and parameters as getAdInfoDetails, but the response is parsed as ADDataAli.
     */
    @GET("advertisement/adinfo/getAdInfoDetails")
    fun getAdInfoDetailsAli(
        @Query("channel") channel: String,
        @Query("packageName") packageName: String,
        @Query("versionCode") versionCode: String,
        @Query("androidId") androidId: String
    ): Call<ADDataAli>

    @POST("advertisement/adinfo/reportShow")
    fun reportAdShow(@Body request: AdShowReportRequest): Call<ADData>

    /**
     * Page number and size are fixed in the path, so only the first ten entries are requested.
     */
    @GET("ad/info/getList?pageNum=1&pageSize=10")
    fun getAdList(): Call<ADData>
}
