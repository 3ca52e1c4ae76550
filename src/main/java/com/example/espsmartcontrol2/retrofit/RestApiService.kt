/*
 * Posts login, password and secure through the Retrofit auth service and hands the parsed
 * UserAuthResponse to onResult. The call is enqueued, so onResult runs after authUserPost has
 * returned.
 */
package com.example.espsmartcontrol2.retrofit

import android.util.Log
import com.example.espsmartcontrol2.models.json.UserAuthResponse
import com.example.retrofitpost.ServiceBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RestApiService {

    fun authUserPost(
        login: String,
        password: String,
        secure: String,
        onResult: (UserAuthResponse?) -> Unit) {

        val retrofit = ServiceBuilder.buildService(RetrofitServices::class.java)
        retrofit.authUserRetrofitPost(login, password, secure).enqueue(
            object : Callback<UserAuthResponse> {
                override fun onFailure(call: Call<UserAuthResponse>, t: Throwable) {
                    Log.d("hey", "post request fail")
                    onResult(null)
                }

                override fun onResponse(
                    call: Call<UserAuthResponse>,
                    response: Response<UserAuthResponse>
                ) {
                    // Retrofit gives a null body() for a non-2xx response, so callers get null
                    // both for server errors and for network failures.
                    onResult(response.body())
                }
            }
        )
    }
}
