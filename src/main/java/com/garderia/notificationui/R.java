package com.garderia.notificationui;

public final class R {
    private R() {
        // Private constructor for R class placeholder
    }
}
