package app.modules

import android.content.Context
import app.api.AffirmationsApi
import app.state.AppInfo
import com.cyrirel.manifest.R
import com.squareup.moshi.Moshi
import net.selrelio.HeaderInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The app server's client: OkHttp with the app's headers, Retrofit on the api_base_url setting.
 */
class ServiceModule {

    fun provideOkHttpClient(appInfo: AppInfo): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HeaderInterceptor(appInfo))
        .build()

    fun provideAffirmationsApi(context: Context, client: OkHttpClient): AffirmationsApi = Retrofit.Builder()
        .baseUrl(context.getString(R.string.api_base_url))
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build()
        .create(AffirmationsApi::class.java)
}
