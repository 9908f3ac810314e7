package com.torvenor.esignbiometric.model

/**
 * One signing request as the gateway page sent it: [type] is the "sign" value ("seed" signs the
 * seed document [sdi] instead of [docId]) and [xml] the eSign request XML handed to the provider.
 */
data class EsignEvent(
    val txnId: String,
    val docId: String,
    val xml: String,
    val aadhaarId: String,
    val type: String,
    val sdi: String,
    val provider: String,
    val identifier: String,
)
