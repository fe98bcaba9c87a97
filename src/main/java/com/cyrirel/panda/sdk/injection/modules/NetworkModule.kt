package com.cyrirel.panda.sdk.injection.modules

import android.content.Context
import com.cyrirel.panda.sdk.data.network.RestApi
import com.cyrirel.panda.sdk.domain.utils.DeviceManager
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit

/** [serverUrl]: the panda server's base URL, ending in "/". */
@Module
class NetworkModule(private val serverUrl: String) {

    @Provides
    @Singleton
    fun provideCache(context: Context): Cache = Cache(File(context.cacheDir, "panda_http"), CACHE_SIZE)

    @Provides
    @Singleton
    fun provideOkHttpInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { Timber.tag("panda").d(it) }.setLevel(HttpLoggingInterceptor.Level.BASIC)

    @Provides
    @Singleton
    fun provideOkHttpClient(
        context: Context,
        cache: Cache,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        deviceManager: DeviceManager
    ): OkHttpClient = OkHttpClient.Builder()
        .cache(cache)
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("User-Agent", "${context.packageName}/${deviceManager.appVersion} Android/${deviceManager.osVersion}")
                    .build()
            )
        }
        .addInterceptor(httpLoggingInterceptor)
        .build()

    @Provides
    @Singleton
    fun provideApiService(okHttpClient: OkHttpClient): RestApi = Retrofit.Builder()
        .baseUrl(serverUrl)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(RestApi::class.java)

    private companion object {
        const val CACHE_SIZE = 5L * 1024 * 1024
        const val TIMEOUT_SECONDS = 30L
    }
}
