package com.cyrirel.panda.sdk.data.network

import com.cyrirel.panda.sdk.data.device.DeviceResponse
import com.cyrirel.panda.sdk.data.device.utils.AuthorizationData
import com.cyrirel.panda.sdk.data.subscriptions.rest.RestoreResponse
import com.cyrirel.panda.sdk.data.subscriptions.rest.SendPurchaseRequest
import com.cyrirel.panda.sdk.data.subscriptions.rest.SendSubscriptionResponse
import com.cyrirel.panda.sdk.data.subscriptions.rest.SubscriptionStateResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface RestApi {

    @POST("v1/users")
    fun registerDevice(@Body data: AuthorizationData): Single<DeviceResponse>

    @PUT("v1/users/{id}")
    fun updateDevice(@Path("id") userId: String, @Body data: AuthorizationData): Single<DeviceResponse>

    @POST("v1/users/{id}/purchases/google")
    fun sendPurchase(@Path("id") userId: String, @Body purchase: SendPurchaseRequest): Single<SendSubscriptionResponse>

    @GET("v1/users/{id}/subscriptions")
    fun getSubscriptionState(@Path("id") userId: String): Single<SubscriptionStateResponse>

    @GET("v1/users/{id}/purchases")
    fun restore(@Path("id") userId: String): Single<RestoreResponse>
}
