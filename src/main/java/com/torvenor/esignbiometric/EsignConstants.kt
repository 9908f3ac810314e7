package com.torvenor.esignbiometric

/** Action of the intent that starts the NSDL eSign activity and names the answer it gives. */
const val ACTION_ESIGNRESPONSE = "com.torvenor.esignbiometric.ACTION_ESIGNRESPONSE"
