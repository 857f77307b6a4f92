/*
 * Dagger module that builds PushApi from the Retrofit instance qualified as Authorized, scoped to
 * PushService, so push calls use that client's setup.
 */
package com.solravel.app.utils.firebase

import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.network.Authorized
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class PushModule private constructor() {
    companion object {
        @DaggerScope(PushService::class)
        @Provides
        fun providePushApi(@Authorized retrofit: Retrofit): PushApi {
            return retrofit.create(PushApi::class.java)
        }
    }
}
