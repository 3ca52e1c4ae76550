package com.example.retrofitpost

import android.os.Handler
import android.os.Looper
import com.example.espsmartcontrol2.config.BASE_URL_BACKEND
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceBuilder {
    /**
     * The backend's base URL: config's BASE_URL_BACKEND unless the system property
     * "espsmart.backend" names another.
     */
    private val baseUrl: String
        get() = System.getProperty("espsmart.backend") ?: BASE_URL_BACKEND

    /**
     * Callbacks are posted to the main thread, so they may touch views.
     */
    fun <T> buildService(service: Class<T>): T {
        val mainHandler = Handler(Looper.getMainLooper())
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { mainHandler.post(it) }
            .build()
            .create(service)
    }
}
