package com.garderia.analytic;

public final class R {
    private R() {
    }
}
