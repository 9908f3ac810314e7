/*
 * Deployment targets; only PRODUCTION selects the production base URL property.
 */
package com.torvenor.digioupi

enum class TorvenorEnvironment {
    SANDBOX,
    DEVELOPMENT,
    PRODUCTION,
}
