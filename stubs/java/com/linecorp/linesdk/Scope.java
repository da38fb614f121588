// Stand-in for the LINE SDK (com.linecorp:linesdk), which no registry here serves. Only the
// members the app calls; the sign-in runs through the Intent that the app hands back.
package com.linecorp.linesdk;

/** A permission asked for at sign-in, such as the profile. */
public class Scope {
    public static final Scope PROFILE = new Scope("profile");
    public static final Scope OPENID_CONNECT = new Scope("openid");

    private final String code;

    protected Scope(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return code;
    }
}
