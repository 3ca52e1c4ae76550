/*
 * Hands each refreshed Firebase messaging token straight to the base service.
 */
package com.example.espsmartcontrol2.firebase

import com.google.firebase.messaging.FirebaseMessagingService

class PushMessages : FirebaseMessagingService() {
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
    }
}
