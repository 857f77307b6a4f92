/*
 * Wires the HTTP stack: an unauthorized OkHttpClient with logging, header, error-reporting and
 * event-listener hooks, and an authorized client derived from it that also adds the token. It also
 * provides one shared Gson and a Retrofit for each client, both using the network scheduler and
 * the same base URL.
 */
package com.solravel.app.utils.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solravel.app.base.BaseApplication
import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.rxBus.http.HttpEventBus
import com.solravel.app.utils.rxBus.user.UserEventBus
import com.solravel.app.utils.scheduler.NetworkScheduler
import com.solravel.app.utils.user.UserController

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler

import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

@Module
abstract class NetworkModule private constructor() {

    companion object {
        /**
         * Seconds; applied to the read, write and connect timeouts of both clients, since the
         * authorized client copies these settings.
         */
        private const val CONNECTION_TIMEOUT = 60L
        /**
         * The system property solravel.baseUrl or the variable SOLRAVEL_BASE_URL points the app
         * at another server, such as a stub backend on this machine.
         */
        private val END_POINT: String
            get() = System.getProperty("solravel.baseUrl") ?: System.getenv("SOLRAVEL_BASE_URL")
                ?: "https://api.coupon-service.example/"
        const val END_POINT_VERSION = "v9"

        @DaggerScope(BaseApplication::class)
        @UnAuthorized
        @Provides
        fun provideBaseHttpClient(
            httpEventBus: HttpEventBus,
            gSon: Gson,
            mapper: ErrorResourceMapper,
            userAgentHeaderFactory: UserAgentHeaderFactory
        ): OkHttpClient {
            // Added as a network interceptor, so it runs after all application interceptors and
            // logs the User-Agent, x-request-id and token headers they add, with Authorization
            // redacted.
            val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { Timber.d(it) })
            // BODY level logs full request and response bodies through Timber's debug channel.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY)
            // Keep access tokens out of the logs
            logging.redactHeader("Authorization")

            // Application interceptors run in the order added, request headers first and then
            // error inspection, so BaseNetworkInterceptor sees the response only after any
            // interceptor appended later, such as the token one, has returned.
            return OkHttpClient.Builder().addNetworkInterceptor(logging)
                .addInterceptor(HttpHeaderInterceptor(userAgentHeaderFactory))
                .addInterceptor(BaseNetworkInterceptor(httpEventBus, gSon, mapper))
                .eventListener(HttpClientEventListener(httpEventBus))
                .readTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .build()
        }

        @Authorized
        @DaggerScope(BaseApplication::class)
        @Provides
        fun provideAuthorizedOkHttpClient(
            @UnAuthorized baseClient: OkHttpClient,
            userController: UserController,
            userEventBus: UserEventBus
        ): OkHttpClient {
            // newBuilder copies the base client's interceptors, event listener and timeouts and
            // appends the token interceptor last, so both clients share one
            // HttpClientEventListener and its timer.
            return baseClient.newBuilder().addInterceptor(
                AuthorizedNetworkInterceptor(userController, userEventBus)
            ).build()
        }

        @DaggerScope(BaseApplication::class)
        @Provides
        fun provideGson(): Gson {
            return GsonBuilder()
                .registerTypeAdapter(Date::class.java, UtcDateAdapter())
                .registerTypeAdapterFactory(NullCheckAdapterFactory())
                .create()
        }

        @UnAuthorized
        @DaggerScope(BaseApplication::class)
        @Provides
        fun provideRetrofitClient(
            @UnAuthorized client: OkHttpClient,
            @NetworkScheduler networkScheduler: Scheduler,
            gson: Gson
        ): Retrofit {
            return Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(networkScheduler))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(END_POINT)
                .build()
        }

        @Authorized
        @DaggerScope(BaseApplication::class)
        @Provides
        fun provideAuthorizedRetrofitClient(
            @Authorized client: OkHttpClient,
            @NetworkScheduler networkScheduler: Scheduler,
            gson: Gson
        ): Retrofit {
            return Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(networkScheduler))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(END_POINT)
                .build()
        }
    }
}
