// Stand-in for the LINE SDK (com.linecorp:linesdk), which no registry here serves. Only the
// members the app calls; the sign-in runs through the Intent that the app hands back.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.Scope;

import java.util.ArrayList;

/**
 * Builds the sign-in Intent and reads its result. The Intent names the action below with the
 * channel id and scopes; whatever handles it (the LINE app or a test) answers with an Intent
 * carrying the EXTRA_* values, which getLoginResultFromIntent turns into a LineLoginResult.
 */
public final class LineLoginApi {
    public static final String ACTION_LOGIN = "com.linecorp.linesdk.auth.LOGIN";
    public static final String EXTRA_CHANNEL_ID = "channel_id";
    public static final String EXTRA_SCOPES = "scopes";
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String EXTRA_EXPIRES_IN_MILLIS = "expires_in_millis";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_DISPLAY_NAME = "display_name";
    public static final String EXTRA_PICTURE_URL = "picture_url";
    public static final String EXTRA_STATUS_MESSAGE = "status_message";
    public static final String EXTRA_ERROR_MESSAGE = "error_message";

    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        if (TextUtils.isEmpty(channelId)) {
            throw new IllegalArgumentException("channelId is empty");
        }
        ArrayList<String> scopes = new ArrayList<>();
        for (Scope scope : params.getScopes()) {
            scopes.add(scope.getCode());
        }
        return new Intent(ACTION_LOGIN)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_CHANNEL_ID, channelId)
                .putStringArrayListExtra(EXTRA_SCOPES, scopes);
    }

    /** No Intent (the user backed out) is a cancel; an error message or a missing token is an error. */
    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        if (intent == null) {
            return LineLoginResult.canceled();
        }
        String errorMessage = intent.getStringExtra(EXTRA_ERROR_MESSAGE);
        if (errorMessage != null) {
            return LineLoginResult.error(LineApiResponseCode.SERVER_ERROR, new LineApiError(-1, errorMessage));
        }
        String token = intent.getStringExtra(EXTRA_ACCESS_TOKEN);
        if (TextUtils.isEmpty(token)) {
            return LineLoginResult.error(LineApiResponseCode.INTERNAL_ERROR,
                    new LineApiError(-1, "no access token in the login result"));
        }
        String picture = intent.getStringExtra(EXTRA_PICTURE_URL);
        LineProfile profile = new LineProfile(
                intent.getStringExtra(EXTRA_USER_ID),
                intent.getStringExtra(EXTRA_DISPLAY_NAME),
                picture == null ? null : Uri.parse(picture),
                intent.getStringExtra(EXTRA_STATUS_MESSAGE));
        LineAccessToken accessToken = new LineAccessToken(token,
                intent.getLongExtra(EXTRA_EXPIRES_IN_MILLIS, 0L), System.currentTimeMillis());
        return LineLoginResult.success(profile, new LineCredential(accessToken));
    }
}
