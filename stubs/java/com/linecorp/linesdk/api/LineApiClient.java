// Stand-in for the LINE SDK (com.linecorp:linesdk), which no registry here serves. Only the
// members the app calls; the sign-in runs through the Intent that the app hands back.
package com.linecorp.linesdk.api;

import com.linecorp.linesdk.LineApiResponse;

/** Calls made on behalf of the signed-in user. */
public interface LineApiClient {
    /** Forgets the stored token. */
    LineApiResponse<?> logout();
}
