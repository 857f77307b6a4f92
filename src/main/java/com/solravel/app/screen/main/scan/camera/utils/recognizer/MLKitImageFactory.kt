/*
 * Wraps an Android media Image and its rotation degrees into an ML Kit InputImage.
 */
package com.solravel.app.screen.main.scan.camera.utils.recognizer

import android.media.Image
import com.google.mlkit.vision.common.InputImage
import javax.inject.Inject

class MLKitImageFactory @Inject constructor() {

    fun build(image: Image, rotation: Int): InputImage {
        return InputImage.fromMediaImage(image, rotation)
    }

}
