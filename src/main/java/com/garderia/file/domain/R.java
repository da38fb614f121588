package com.garderia.file.domain;

public final class R {
    private R() {}
}
