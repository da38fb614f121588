package com.garderia.address_data;

public final class R {
    private R() {}
}
