/*
 * Relay choice with non-null defaults; toString yields the name alone, leaving out both ids.
 */
package com.example.espsmartcontrol2.models.json

data class RelaySelect(
    var id_relay: Int = 0,
    var sys_name: Int = 0,
    var name: String = ""
){
    override fun toString(): String{
        return name
    }
}
