/*
 * Groups int identifiers for styles, colors and strings in nested holder classes that cannot be
 * instantiated. The style and color fields are compile-time constants, while the string fields are
 * assigned in a static initializer, which changes how callers see their values.
 */
package com.zenratro.common.core;

/**
 * This class contains references to Core resources.
 */
public final class CoreResources {
    /**
     * The private constructors here and in each nested class leave only static access.
     */
    private CoreResources() {
    }

    public static final class style {
        private style() {
        }

        /**
         * Initialized in the declaration, these are constant variables, so the compiler copies
         * their values into calling code and they can be used as switch case labels.
         */
        public static final int VDMaterialComponentsTheme = 2131886804;
        public static final int VDMaterialComponentsTheme_AppBarOverlay = 2131886805;
        public static final int VDMaterialComponentsTheme_PopupOverlay = 2131886806;
        public static final int VDMaterialComponentsTheme_TransparentActivity = 2131886807;
    }

    public static final class color {
        private color() {
        }

        public static final int cc_black = 2131034157;
        public static final int cc_color_background = 2131034158;
        public static final int cc_color_error = 2131034159;
        public static final int cc_color_on_background = 2131034160;
        public static final int cc_color_on_error = 2131034161;
        public static final int cc_color_on_primary = 2131034162;
        public static final int cc_color_on_secondary = 2131034163;
        public static final int cc_color_on_surface = 2131034164;
        public static final int cc_color_primary = 2131034165;
        public static final int cc_color_primary_variant = 2131034166;
        public static final int cc_color_secondary = 2131034167;
        public static final int cc_color_secondary_variant = 2131034168;
        public static final int cc_color_status_bar = 2131034169;
        public static final int cc_color_surface = 2131034170;
        public static final int cc_purple_200 = 2131034171;
        public static final int cc_purple_500 = 2131034172;
        public static final int cc_purple_700 = 2131034173;
        public static final int cc_teal_200 = 2131034174;
        public static final int cc_teal_700 = 2131034175;
        public static final int cc_white = 2131034176;
    }

    public static final class string {
        private string() {
        }

        /**
         * Assigned in the static block instead of at declaration, these are not constant
         * variables: callers read them at run time after class initialization, and they cannot
         * serve as case labels.
         */
        public static final int cc_rationale_message;
        public static final int cc_rationale_negative_button;
        public static final int cc_rationale_positive_button;
        public static final int cc_rationale_title;

        static {
            cc_rationale_message = 2131820693;
            cc_rationale_negative_button = 2131820694;
            cc_rationale_positive_button = 2131820695;
            cc_rationale_title = 2131820696;
        }
    }
}
