/*
 * Checks how ApiCall reports a request to its listener. Each onResult call is recorded in results
 * as its success flag and model, and tests inspect that list after settle has run the request. The
 * URL passed to ApiCall names a remote host, but the request goes to the backend address held in
 * the PostAPIAsync.BACKEND_PROPERTY system property. The failure test points that property at a
 * port with nothing listening and restores it before the retry.
 */
package com.app.wantlist.walletstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import org.robolectric.RuntimeEnvironment;

import com.app.wantlist.R;
import com.app.wantlist.activity.LoginWalletActivity;
import com.app.wantlist.asynctask.PostAPIAsync;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.LoginModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.support.BackendTestBase;
import com.app.wantlist.util.PrefsUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** ApiCall's three outcomes: a true status, a false status and a failed request (with its retry). */
public class ApiCallTest extends BackendTestBase {

    /**
     * Application context from Robolectric; the PrefsUtil reads in the assertions use the same
     * one.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** What the listener was told, in order: the success flag and the model of each call. */
    private final List<Object[]> results = new ArrayList<>();

    /**
     * Only onResult is recorded; the other two callbacks are left empty because no test inspects
     * them.
     */
    private final ApiCall.OnResultListener listener = new ApiCall.OnResultListener() {
        @Override
        public void onResult(boolean isSuccess, Object mModel) {
            results.add(new Object[]{isSuccess, mModel});
        }

        @Override
        public void onAsync(AsyncTask asyncTask) {
        }

        @Override
        public void onCancelled() {
        }
    };

    /**
     * Builds a login activity only to lend its coordinator layout as the parent for ApiCall's
     * snackbar.
     */
    private CoordinatorLayout screen() {
        LoginWalletActivity activity = Robolectric.buildActivity(LoginWalletActivity.class).setup().get();
        return activity.findViewById(R.id.coordinatorlayout);
    }

    /**
     * Pairs alternating arguments into an insertion-ordered map, so ("email","a","password","b")
     * gives {email=a, password=b}; an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static LinkedHashMap<String, String> params(String... keysAndValues) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    @Test
    public void aTrueStatusMapsTheModelAndStoresTheToken() {
        server.addUser("ann@example.com", "secret1", "Ann", "Lee", "buyer");
        new ApiCall(context, null, "https://api.example/app_web/ws/v1.0/auth.login",
                params("email", "ann@example.com", "password", "secret1"), LoginModel.class, false, listener, "POST");
        // ApiCall starts its request from the constructor; settle runs it and delivers the result
        // to the listener.
        settle();

        assertEquals(1, results.size());
        assertEquals(true, results.get(0)[0]);
        LoginModel model = (LoginModel) results.get(0)[1];
        assertEquals("Ann", model.getLoginDataItem().getFirstName());
        // On success, the token from the response is stored in prefs under auth_token.
        assertEquals(model.getAuthToken(), PrefsUtil.with(context).readString("auth_token"));
        assertFalse(model.getAuthToken().isEmpty());
    }

    @Test
    public void aFalseStatusGivesACommonModelWhateverTheModelAsked() {
        // A prior token is seeded so the test can show that a failed login leaves it unchanged.
        PrefsUtil.with(context).write("auth_token", "kept");
        new ApiCall(context, null, "https://api.example/app_web/ws/v1.0/auth.login",
                params("email", "nobody@example.com", "password", "x"), LoginModel.class, false, listener, "POST");
        settle();
        // String.class passes the body through as a success without reading its status.
        new ApiCall(context, null, "https://api.example/app_web/ws/v1.0/auth.login",
                params("email", "nobody@example.com", "password", "x"), String.class, false, listener, "POST");
        settle();

        assertEquals(false, results.get(0)[0]);
        // The cast holds because a false status yields a CommonModel even though LoginModel was
        // requested.
        CommonModel model = (CommonModel) results.get(0)[1];
        assertFalse(model.isStatus());
        assertEquals("Invalid email or password", model.getMessage());
        assertEquals("400", model.getResponseCode());
        assertEquals("kept", PrefsUtil.with(context).readString("auth_token"));
        assertEquals(true, results.get(1)[0]);
        // With String.class the second result is the raw JSON text, still carrying the false
        // status.
        assertTrue(((String) results.get(1)[1]).contains("\"status\":false"));
    }

    @Test
    public void aFailedRequestReportsTheErrorAndOffersARetry() throws Exception {
        // The working backend address is saved so the retry can reach it again.
        String live = System.getProperty(PostAPIAsync.BACKEND_PROPERTY);
        int closedPort;
        // Port 0 asks the OS for a free port; closing the socket at once leaves nothing listening,
        // so the request is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(PostAPIAsync.BACKEND_PROPERTY, "http://127.0.0.1:" + closedPort);
        server.addUser("ann@example.com", "secret1", "Ann", "Lee", "buyer");
        CoordinatorLayout coordinator = screen();
        new ApiCall(context, coordinator, "https://api.example/app_web/ws/v1.0/auth.login",
                params("email", "ann@example.com", "password", "secret1"), LoginModel.class, false, listener, "POST");
        settle();

        assertEquals(1, results.size());
        assertEquals(false, results.get(0)[0]);
        // On failure, the listener gets the label_error string in place of a model.
        assertEquals(context.getString(R.string.label_error), results.get(0)[1]);
        TextView snackbar = coordinator.findViewById(com.google.android.material.R.id.snackbar_text);
        assertFalse(snackbar.getText().toString().isEmpty());

        // The backend is back: the snackbar's retry sends the request again.
        System.setProperty(PostAPIAsync.BACKEND_PROPERTY, live);
        View retry = coordinator.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(context.getString(R.string.button_retry), ((TextView) retry).getText().toString());
        // The retry reuses the same listener, so its result is appended as the second entry.
        retry.performClick();
        settle();

        assertEquals(2, results.size());
        assertEquals(true, results.get(1)[0]);
        assertEquals("Ann", ((LoginModel) results.get(1)[1]).getLoginDataItem().getFirstName());
    }
}
