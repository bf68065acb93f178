/*
 * Provides one shared instance each of the HTTP client, Gson, the Retrofit ApiService, the Room
 * database and its DAO for the whole application. Hilt builds them on demand: ApiService needs the
 * Gson and client below, and the DAO needs the database.
 */
package com.zalritra.heaven_tv.di

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalritra.heaven_tv.network.ApiConfig
import com.zalritra.heaven_tv.network.ApiService
import com.zalritra.heaven_tv.persistence.HeavenDatabase
import com.zalritra.heaven_tv.persistence.dao.HeavenDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * The app-wide network and database objects; the committed AppModule_*Factory classes call these.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * A connection attempt or a gap between reads longer than 30 seconds fails the call.
     */
    @Provides
    @Singleton
    fun client(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Lenient parsing accepts some malformed JSON that strict mode rejects.
     */
    @Provides
    @Singleton
    fun gSon(): Gson = GsonBuilder().setLenient().create()

    /**
     * The base URL is read once, when this singleton is first built.
     */
    @Provides
    @Singleton
    fun provideApiService(gSon: Gson, client: OkHttpClient): ApiService = Retrofit.Builder()
        .baseUrl(ApiConfig.getBaseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gSon))
        .build()
        .create(ApiService::class.java)

    @Provides
    @Singleton
    fun getAppDB(context: Application): HeavenDatabase = HeavenDatabase.getAppDB(context)

    /**
     * Shares the singleton database's DAO.
     */
    @Provides
    @Singleton
    fun getAppDao(appDB: HeavenDatabase): HeavenDao = appDB.getHeavenDao()
}
