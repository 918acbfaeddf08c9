package com.app.wantlist.support;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.app.wantlist.backend.BackendServer;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Map;
import java.util.UUID;

/**
 * The host's part of push delivery (Firebase Cloud Messaging needs Google Play services, absent
 * here): like the push service, it gives this device a token when the app starts and hands the
 * app's messaging service (the one its manifest declares for MESSAGING_EVENT) each message that
 * the push server, the backend stand-in, queued for that token.
 */
public class PushHost {

    private final BackendServer server;
    private final String token = "device-" + UUID.randomUUID();

    PushHost(BackendServer server) {
        this.server = server;
        ServiceController<? extends FirebaseMessagingService> service = startService();
        service.get().onNewToken(token);
        service.destroy();
    }

    /** Hands each message queued for this device to the app's messaging service, oldest first. */
    public void deliver() {
        for (Map<String, String> data : server.takePushes(token)) {
            Bundle message = new Bundle();
            for (Map.Entry<String, String> field : data.entrySet()) {
                message.putString(field.getKey(), field.getValue());
            }
            ServiceController<? extends FirebaseMessagingService> service = startService();
            service.get().onMessageReceived(new RemoteMessage(message));
            service.destroy();
        }
    }

    @SuppressWarnings("unchecked")
    private static ServiceController<? extends FirebaseMessagingService> startService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveService(event, 0);
        assertNotNull("no service of the app receives push messages", info);
        try {
            Class<? extends FirebaseMessagingService> type =
                    (Class<? extends FirebaseMessagingService>) Class.forName(info.serviceInfo.name);
            return Robolectric.buildService(type, event).create();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
