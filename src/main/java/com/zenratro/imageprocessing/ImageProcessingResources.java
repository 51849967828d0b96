package com.zenratro.imageprocessing;

import net.dorlevan.smart.R;

/**
 * Internal ImageProcessing resources.
 */
public final class ImageProcessingResources {

    /**
     * Private constructor to avoid instances of this class.
     */
    private ImageProcessingResources() {

    }

    /**
     * Text constants.
     */
    public static final class string {

        /**
         * Message asked to the user when we need the "GET_ACCOUNTS" MarshMallow permission
         * to be granted and the user has previously denied the permission.
         */
        public static final int getaccount_permission = R.string.getaccount_permission;

        /**
         * Message asked to the user when this app is requesting for the "GET_ACCOUNTS" MarshMallow permission.
         */
        public static final int getaccount_permission_explication = R.string.getaccount_permission_explication;

        /**
         * Message asked to the user when we need the "ACCESS_COARSE_LOCATION" MarshMallow permission
         * to be granted and the user has previously denied the permission.
         */
        public static final int location_permission = R.string.location_permission;

        /**
         * Message asked to the user when this app is requesting for the "ACCESS_COARSE_LOCATION" MarshMallow permission.
         */
        public static final int location_permission_explication = R.string.location_permission_explication;

        /**
         * Message asked to the user when we need the "READ_PHONE_STATE" MarshMallow permission
         * to be granted and the user has previously denied the permission.
         */
        public static final int read_phone_permission = R.string.read_phone_permission;

        /**
         * Message asked to the user when this app is requesting for the "READ_PHONE_STATE" MarshMallow permission.
         */
        public static final int read_phone_permission_explication = R.string.read_phone_permission_explication;


        /**
         * Private constructor to avoid instances of this class.
         */
        private string() {
        }

    }


}
