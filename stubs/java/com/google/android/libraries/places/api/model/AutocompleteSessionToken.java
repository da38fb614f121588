// AutocompleteSessionToken: stand-in for the Places SDK: Google's Places server can't be reached
// here. Only the member the app calls.
package com.google.android.libraries.places.api.model;

/** Groups the queries of one search session (the stand-in server keeps no sessions). */
public final class AutocompleteSessionToken {
    private AutocompleteSessionToken() {}

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
