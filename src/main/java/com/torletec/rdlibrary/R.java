package com.torletec.rdlibrary;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int Theme_Transparent = 0x7f1502ca;

        private style() {
        }
    }
}
