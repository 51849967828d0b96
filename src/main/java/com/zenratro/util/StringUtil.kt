package com.zenratro.util

import android.text.TextUtils

import java.nio.charset.Charset

import kotlin.jvm.JvmStatic

/**
 * StringUtil
 */
class StringUtil {

    companion object {
        /**
         * Decodes a byte array as a US-ASCII string
         */
        @JvmStatic
        fun convertToString(data: ByteArray): String {
            val charset = Charset.forName("US-ASCII")
            return String(data, charset)
        }

        /**
         * Converts a byte array to its hexadecimal String representation
         */
        @JvmStatic
        fun hexToStringRepresentation(data: ByteArray): String {
            return data.joinToString("") { (it.toInt() and 0xff).toString(16).padStart(2, '0') }
        }

        /**
         * Converts a list to a delimited string
         * @param list if null, it returns empty String
         */
        @JvmStatic
        fun convertToString(list: List<String>?): String {
            return list?.let {
                TextUtils.join(", ", it)
            } ?: ""
        }

        /**
         * Converts an array to a delimited string
         * @param list if null, it returns empty String
         */
        @JvmStatic
        fun convertToString(list: Array<String>?): String {
            return list?.let {
                TextUtils.join(", ", it)
            } ?: ""
        }
    }
}
