/*
 * Receives pushes and stores device tokens. Only data messages whose reason is a ride request,
 * matched ignoring case, produce a notification; other messages are dropped here. The notification
 * uses a high-importance channel and one id per booking, derived from the booking id's hash.
 */
package com.app.wantlist.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.app.wantlist.R;
import com.app.wantlist.activity.DeliveryServiceRequestPartnerActivity;
import com.app.wantlist.constant.PrefsConstant;
import com.app.wantlist.util.PrefsUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * The app's push receiver. Each new device token goes to the "firebaseToken" preference, which
 * log-in sends as device_token. A message carries the fields of a notification ("reason",
 * "reason_id", "notification_msg"); a ride request (reason "riderequest", the booking in
 * "reason_id") shows a notification whose tap opens the request with the extra "id".
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String CHANNEL_RIDE_REQUEST = "ride_request";

    @Override
    public void onNewToken(String token) {
        PrefsUtil.with(this).write(PrefsConstant.FIREBASE_TOKEN, token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // equalsIgnoreCase called on the literal accepts null, so a message without "reason" is
        // ignored rather than throwing.
        if ("riderequest".equalsIgnoreCase(data.get("reason"))) {
            String bookingId = data.get("reason_id");
            Intent intent = new Intent(this, DeliveryServiceRequestPartnerActivity.class);
            intent.putExtra("id", bookingId);
            // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP closes
            // activities above an existing request screen in the task and delivers the intent to
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // bookingId.hashCode() gives one notification id per booking, so a second push for the
            // same booking replaces the first notification.
            showNotification(bookingId.hashCode(), data.get("notification_msg"), intent);
        }
    }

    private void showNotification(int id, String message, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String title = getString(R.string.title_delivery_service_request);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from Android O. Creating an existing channel again does nothing, so
            // calling this for each notification is harmless.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_RIDE_REQUEST, title,
                    NotificationManager.IMPORTANCE_HIGH));
        }
        // The notification id doubles as the request code, and FLAG_UPDATE_CURRENT replaces the
        // extras of a matching pending intent, so each booking keeps its own "id" extra.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Priority takes effect on devices before Android O, where channel importance does not
        // apply.
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_RIDE_REQUEST)
                .setSmallIcon(R.drawable.ic_pin)
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
        notificationManager.notify(id, notification);
    }
}
