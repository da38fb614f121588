package com.garderia.file.data;

public final class R {
    private R() {}
}
