package app.api

import com.cyrirel.manifest.data.rest.AddAffirmationModel
import com.cyrirel.manifest.data.rest.AffirmationsResponse
import com.cyrirel.manifest.data.rest.EditAffirmationModel
import com.cyrirel.manifest.data.user.DeviceRequest
import com.cyrirel.manifest.data.user.DeviceResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

// The app's REST server (base url: the string resource api_base_url).
interface AffirmationsApi {

    @GET("affirmations")
    suspend fun getAffirmations(): AffirmationsResponse

    @POST("devices")
    suspend fun authorizeDevice(@Body request: DeviceRequest): DeviceResponse

    @POST("own-affirmations")
    suspend fun addAffirmation(@Body model: AddAffirmationModel)

    @PUT("own-affirmations/{id}")
    suspend fun editAffirmation(@Path("id") id: String, @Body model: EditAffirmationModel)

    @DELETE("own-affirmations/{id}")
    suspend fun deleteAffirmation(@Path("id") id: String)

    @POST("affirmations/{id}/likes")
    suspend fun like(@Path("id") id: String, @Query("device_id") deviceId: String)

    @DELETE("affirmations/{id}/likes")
    suspend fun deleteLike(@Path("id") id: String, @Query("device_id") deviceId: String)
}
