package com.garderia.notificationdomain;

public final class R {
    private R() {
    }
}
