package com.garderia.file.ui;

public final class R {
    private R() {}
}
