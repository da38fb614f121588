// Stand-in for the LINE SDK (com.linecorp:linesdk), which no registry here serves. Only the
// members the app calls; the sign-in runs through the Intent that the app hands back.
package com.linecorp.linesdk;

/** Error details of a failed LINE call. */
public class LineApiError {
    public static final LineApiError DEFAULT = new LineApiError(-1, "");

    private final int httpResponseCode;
    private final String message;

    public LineApiError(int httpResponseCode, String message) {
        this.httpResponseCode = httpResponseCode;
        this.message = message;
    }

    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LineApiError{httpResponseCode=" + httpResponseCode + ", message=" + message + "}";
    }
}
