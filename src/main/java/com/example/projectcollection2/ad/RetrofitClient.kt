package com.example.projectcollection2.ad

import android.os.Handler
import android.os.Looper
import com.example.projectcollection2.App
import com.example.projectcollection2.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * HomeApi for each ad config server; the base URLs are string resources.
 */
object RetrofitClient {

    /** 旧服务器，成功 code 为 200 */
    fun getInstance(): HomeApi = create(R.string.server_url_old)

    /** 首选服务器，成功 code 为 0 */
    fun getInstanceAli(): HomeApi = create(R.string.server_url_ali)

    /** 备用服务器，成功 code 为 0 */
    fun getInstanceBackup(): HomeApi = create(R.string.server_url_backup)

    // Retrofit picks the main thread for callbacks only on Dalvik/ART, so it is set here to keep
    // callbacks on the main looper under Robolectric too.
    private fun create(url: Int): HomeApi = Retrofit.Builder()
        .baseUrl(App.app.getString(url))
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(HomeApi::class.java)
}
