package com.garderia.address_domain;

public final class R {
    private R() {}
}
