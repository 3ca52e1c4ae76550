/*
 * Declares the POST to AUTH_PATH that sends login, password and secure as URL-encoded form fields
 * and parses the reply as UserAuthResponse; RestApiService builds it through ServiceBuilder and
 * enqueues the Call.
 */
package com.example.espsmartcontrol2.retrofit

import com.example.espsmartcontrol2.config.AUTH_PATH
import com.example.espsmartcontrol2.models.json.UserAuthResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface RetrofitServices {
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST(AUTH_PATH)
    fun authUserRetrofitPost(
                                    @Field("login") uname: String,
                                    @Field("password") pass: String,
                                    @Field("secure") secure: String): Call<UserAuthResponse>

}
