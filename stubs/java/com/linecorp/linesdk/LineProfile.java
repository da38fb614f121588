// Stand-in for the LINE SDK (com.linecorp:linesdk), which no registry here serves. Only the
// members the app calls; the sign-in runs through the Intent that the app hands back.
package com.linecorp.linesdk;

import android.net.Uri;

/** The signed-in user's LINE profile. */
public class LineProfile {
    private final String userId;
    private final String displayName;
    private final Uri pictureUrl;
    private final String statusMessage;

    public LineProfile(String userId, String displayName, Uri pictureUrl, String statusMessage) {
        this.userId = userId;
        this.displayName = displayName;
        this.pictureUrl = pictureUrl;
        this.statusMessage = statusMessage;
    }

    public String getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPictureUrl() {
        return pictureUrl;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
