/*
 * Holds process-wide mutable SDK settings in a companion object, so every caller shares the last
 * value saved through these setters.
 */
package com.torvenor.digioupi

abstract class ApiClass {
    companion object {
        var version: String? = null
        var baseUrl: String? = null
        var clientKey: String? = null

        fun saveSdkVersion(version: String?) {
            this.version = version
        }


        fun saveBaseUrl(baseUrl: String?) {
            this.baseUrl = baseUrl
        }

        fun saveClientKeys(key: String?) {
            clientKey = key
        }

    }
}
