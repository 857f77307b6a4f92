/*
 * Gives integer ranges a size that counts both endpoints, so 3..7 gives 5.
 */
package com.solravel.app.screen.main.scan.camera.utils.extension

import android.util.Range

val Range<Int>.size: Int
  get() = (lower..upper).withIndex().count()
