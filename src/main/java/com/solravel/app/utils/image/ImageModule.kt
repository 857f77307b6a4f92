/*
 * Binds GlideImageLoader as the implementation Dagger injects wherever ImageLoader is requested.
 */
package com.solravel.app.utils.image

import dagger.Binds
import dagger.Module

@Module
abstract class ImageModule private constructor() {

    @Binds
    abstract fun bindImageLoader(loader: GlideImageLoader): ImageLoader
}
