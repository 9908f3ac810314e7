/*
 * Flows Torvenor can launch, each mapped to its own navigation graph.
 */
package com.torvenor.digioupi

enum class TorvenorService {
    MANDATE,
    REVERSE_PENNY_DROP,
}
