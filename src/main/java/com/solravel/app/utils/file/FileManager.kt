/*
 * Creates a file along with any missing parent directories, and copies an input stream into a
 * file, closing both streams even when copying fails.
 */
package com.solravel.app.utils.file

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject

class FileManager @Inject constructor() {
    fun createNewFile(file: File) {
        file.parentFile?.mkdirs()
        file.createNewFile()
    }

    fun copy(inputStream: InputStream, file: File) {
        FileOutputStream(file).use { outputStream ->
            inputStream.use { it.copyTo(outputStream) }
        }
    }
}
