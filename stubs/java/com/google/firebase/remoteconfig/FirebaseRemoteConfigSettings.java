// FirebaseRemoteConfigSettings: stand-in for Firebase Remote Config's settings (the served firebase-config
// needs Google's Remote Config server). Only the members the app calls: a builder with nothing set, the
// library's defaults; the stand-in in this folder has no settings to apply (it fetches on every call).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {}

    public static final class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
