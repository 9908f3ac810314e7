/*
 * Where receipt PDFs are saved: the public Downloads folder (created if missing), as a path ending in "/".
 */
package com.sdk.matmsdk

import android.os.Environment

object PdfFileNameHelper {
    fun getDirectoryPath(): String {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        dir.mkdirs()
        return dir.absolutePath + "/"
    }
}
