// Stand-in for the LINE SDK (com.linecorp:linesdk), which no registry here serves. Only the
// members the app calls; the sign-in runs through the Intent that the app hands back.
package com.linecorp.linesdk.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.linecorp.linesdk.LineApiResponse;

/**
 * Builds a client for one channel. The channel's sign-in data lives in the app's shared preferences
 * under a file named after the channel; logout clears it.
 */
public class LineApiClientBuilder {
    private final Context context;
    private final String channelId;

    public LineApiClientBuilder(Context context, String channelId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.channelId = channelId;
    }

    public LineApiClient build() {
        final SharedPreferences store =
                context.getSharedPreferences("com.linecorp.linesdk.accesstoken." + channelId, Context.MODE_PRIVATE);
        return new LineApiClient() {
            @Override
            public LineApiResponse<?> logout() {
                store.edit().clear().apply();
                return LineApiResponse.createAsSuccess(Boolean.TRUE);
            }
        };
    }

}
