/*
 * Values shared by the mATM screens: the last transaction response, the shop and brand names printed on receipts,
 * the storage permissions asked before a PDF is written, the caller's finish listener and the SDK server's base URL.
 */
package com.sdk.matmsdk.utils.constants

import android.Manifest
import com.sdk.matmsdk.MatmTransactionResponse
import com.sdk.matmsdk.utils.MATMOnFinishListener

object MatmSdkConstants {
    var matmTransactionResponse: MatmTransactionResponse? = null
    var SHOP_NAME: String = ""
    var BRAND_NAME: String = ""

    // Below API 33
    val permissionsList = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    // API 33 and above
    val permissionsList1 = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
    )

    var finishListener: MATMOnFinishListener? = null
        private set

    fun setMATMOnFinishListener(listener: MATMOnFinishListener?) {
        finishListener = listener
    }

    /** The SDK server; the system property "matmsdk.base_url" points it elsewhere (e.g. at a local stand-in). */
    val BASE_URL: String
        get() = System.getProperty("matmsdk.base_url", "https://ui-service.example/")!!
}
