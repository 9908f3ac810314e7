package com.torvenor.torvenor_permissions;

/**
 * Class containing the resource values.
 */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int buttonAllow = 2131362204;
        public static final int buttonCardAllow = 2131362206;
        public static final int buttonCardDeny = 2131362207;
        public static final int buttonDeny = 2131362208;
        public static final int permissionRationale = 2131363209;

        private id() {
        }
    }

    public static final class layout {
        public static final int permission_activity = 2131558849;
        public static final int rationale_layout = 2131558867;

        private layout() {
        }
    }

    public static final class style {
        public static final int TorvenorPermissions_Transparent = 2132083001;

        private style() {
        }
    }
}
