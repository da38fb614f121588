// FindAutocompletePredictionsRequest: stand-in for the Places SDK: Google's Places server can't be
// reached here. Only the builder calls the app makes.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The text typed so far and the countries to search in. */
public final class FindAutocompletePredictionsRequest {
    private final String query;
    private final List<String> countries;

    private FindAutocompletePredictionsRequest(Builder b) {
        query = b.query;
        countries = b.countries;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public List<String> getCountries() {
        return countries;
    }

    public static final class Builder {
        private String query;
        private List<String> countries = Collections.emptyList();

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setCountries(String... countries) {
            this.countries = Arrays.asList(countries);
            return this;
        }

        /** The stand-in server keeps no sessions: the token is accepted and not sent. */
        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
