package com.garderia.notificationdata;

public final class R {
    private R() {
    }
}
