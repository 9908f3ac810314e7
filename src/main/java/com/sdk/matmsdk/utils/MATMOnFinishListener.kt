/*
 * Receives the end of an mATM run from MatmActivity. Each message is Base64 (NO_WRAP) text: the JSON of the
 * MatmTransactionResponse when a transaction was made, otherwise the error text.
 */
package com.sdk.matmsdk.utils

interface MATMOnFinishListener {
    fun onMatmSDKFinish(message: String)
    fun onMatmSDKFailure(message: String)
}
