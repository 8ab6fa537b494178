/*
 * Hands each message delivered by Firebase Cloud Messaging straight to
 * JPushManager.sendNotification.
 */
package com.dornebex.mark.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FCMMessageService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        JPushManager.sendNotification(remoteMessage)
    }
}
