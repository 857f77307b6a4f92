/*
 * Supplies UserApi, built by the @UnAuthorized Retrofit instance and scoped to BaseApplication, so
 * the controller and anything else in that scope share one API implementation.
 */
package com.solravel.app.utils.user

import com.solravel.app.base.BaseApplication
import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.network.UnAuthorized
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class UserManagerModule private constructor() {

    companion object {
        @Provides
        @DaggerScope(BaseApplication::class)
        fun provideUserApi(@UnAuthorized retrofit: Retrofit): UserApi {
            return retrofit.create(UserApi::class.java)
        }
    }

}
