package com.garderia.address_ui;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_select_address_bg = 0x7f070326;

        private drawable() {}
    }
}
