package com.quanenor.rnumeng;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int aqiu_small = 2131165305;
    }
}
