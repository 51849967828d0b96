/*
 * Builds the defaults map from the given Resources and hands it to the Configuration superclass,
 * then adds two readers for the "onlyobverse" key. That key holds either a boolean word or a
 * comma-separated list of document ids. isOnlyObverseBooleanAndTrue answers for the first form and
 * getOnlyObverseDocuments for the second, and each gives its neutral answer, false or null, when
 * the value has the other form. Both read through the inherited getString.
 */
package com.talbetro.vddocumentcapture.config

import android.content.res.Resources
import com.talbetro.vddocumentcapture.R
import com.zenratro.config.Configuration

/**
 * Configuration of the document capture library. The texts default to the library's string
 * resources; every other property to the value below. A map given to
 * VDSydeVio.startWithDocumentIDs overrides them.
 */
class VDDocumentConfiguration(resources: Resources) : Configuration(defaults(resources)) {

    /**
     * Holds the key constant and the defaults builder. defaults has to be reachable before the
     * instance exists, because its result is the argument of the superclass constructor call.
     */
    companion object {
        /**
         * One constant names the key for the defaults map and for both readers, so they always
         * agree on it.
         */
        private const val ONLY_OBVERSE = "onlyobverse"

        /**
         * Every value is a string, numbers, booleans and colors included. Texts are read from the
         * Resources once, at construction, so they follow the configuration those Resources carry,
         * while image and path entries default to empty strings. A color with eight hex digits,
         * such as "#80000000", carries alpha first, as Android color strings do. linkedMapOf keeps
         * the entries in the order written here.
         */
        private fun defaults(resources: Resources): Map<String, String?> = linkedMapOf(
            // behaviour
            "showtutorial" to "false",
            "showdocument" to "true",
            "tutorialscreenorientation" to "portrait",
            "screenorientation" to "portrait",
            "facing" to "back",
            "priority" to "capture",
            "megapixels" to "8",
            "loggerfactoryclass" to "",
            ONLY_OBVERSE to "false",
            "secondsWithoutPicture" to "40",
            "obversedetectiondelay" to "0",
            "reversedetectiondelay" to "0",
            "advanceddetectionenabled" to "false",
            "advanceddetectiondeferred" to "false",
            "advanceddetectionobversedelay" to "0",
            "advanceddetectionreversedelay" to "0",
            "arrows" to "true",
            "brightshelp" to "false",
            "capturebrightsdetectionenabled" to "false",
            "closebutton" to "true",
            "cut_screen" to "false",
            "cutimage" to "true",
            "drawrectangle" to "true",
            "evaluation_app_bidi_retrieval" to "false",
            "fixedrectangle" to "false",
            "fixedtemplate" to "false",
            "infoalertshow" to "false",
            "onpicturevibration" to "false",
            "showUserHelp" to "false",
            "shutterbuttonshow" to "false",
            "secondswithoutshutterbuttonobverse" to "10",
            "secondswithoutshutterbuttonreverse" to "10",
            "secondswithshutterbuttonmessage" to "5",
            "validatedocumentbuttonswidthdivisor" to "2.5",
            "alertstyle" to "light",
            // texts
            "badqualitypictureinfo" to resources.getString(R.string.vd_document_bad_quality_picture_info),
            "brightshelptext" to resources.getString(R.string.vd_document_avoid_brights),
            "cameraerroralert" to resources.getString(R.string.vd_document_camera_error_alert),
            "cameraerroralerttitle" to resources.getString(R.string.vd_document_camera_error_alert_title),
            "capturebrightsdetectioninfotext" to resources.getString(R.string.vd_document_capture_brights_detection_text),
            "checkdocumenttext" to resources.getString(R.string.vd_document_check_document_text),
            "continuebuttontext" to resources.getString(R.string.vd_document_like),
            "documentveryclose" to resources.getString(R.string.vd_document_document_very_close),
            "documentveryfar" to resources.getString(R.string.vd_document_document_very_far),
            "infoalert" to resources.getString(R.string.vd_document_info_alert),
            "infoalertpass" to resources.getString(R.string.vd_document_info_alert_passport),
            "infoalerttitle" to resources.getString(R.string.vd_document_app_name_document),
            "infoalerttitlepass" to resources.getString(R.string.vd_document_app_name_document),
            "obversenotfoundtext" to resources.getString(R.string.vd_document_obverse_not_found_text),
            "passportnotfoundtext" to resources.getString(R.string.vd_document_passport_not_found),
            "permissionrefused" to resources.getString(R.string.vd_document_camera_request),
            "permissionrefusedtitle" to resources.getString(R.string.vd_document_camera_access),
            "positivebuttontext" to resources.getString(R.string.vd_document_help_dialog_positive_button),
            "repeatbuttontext" to resources.getString(R.string.vd_document_repeat),
            "requirementsalertmessage" to resources.getString(R.string.vd_document_hardware_requirements_message),
            "requirementsalerttitle" to resources.getString(R.string.vd_document_hardware_requirements_title),
            "reversenotfoundtext" to resources.getString(R.string.vd_document_reverse_not_found_text),
            "shutterbuttonmessage" to resources.getString(R.string.vd_document_shutter_button_message),
            "tutorialcontinuebuttontext" to resources.getString(R.string.vd_document_help_dialog_positive_button),
            "tutorialtext" to resources.getString(R.string.vd_document_document_tutorial_text),
            "tutorialtitle" to resources.getString(R.string.vd_document_document_tutorial_title),
            "userHelpDialogMessage" to resources.getString(R.string.vd_document_help_dialog_message),
            "userHelpDialogTitle" to resources.getString(R.string.vd_document_help_dialog_title),
            "userHelpText" to resources.getString(R.string.vd_document_user_help_text),
            "userinfo" to resources.getString(R.string.vd_document_user_info),
            "tutorialgifpath" to "",
            "tutorialalternativepath" to "",
            "closebuttonimage" to "",
            "continuebuttonicon" to "",
            "informationbuttonicon" to "",
            "repeatbuttonicon" to "",
            // colors
            "arrowcolor1" to "#FFFFFF",
            "arrowcolor2" to "#E0E0E0",
            "arrowcolor3" to "#C0C0C0",
            "arrowcolor4" to "#A0A0A0",
            "arrowcolor5" to "#808080",
            "brightshelpcirclecolor" to "#FFFFFF",
            "brightshelpcolor" to "#000000",
            "capturebackgroundcolor" to "#000000",
            "checkdocumenttextcolor" to "#FFFFFF",
            "continuebuttonbackgroundcolor" to "#2E7D32",
            "continuebuttontextcolor" to "#FFFFFF",
            "documentdetectedoklevel1color" to "#FFEB3B",
            "documentdetectedoklevel2color" to "#CDDC39",
            "documentdetectedoklevel3color" to "#4CAF50",
            "documentdetectedveryclosecolor" to "#F44336",
            "documentdetectedveryfarcolor" to "#F44336",
            "informativetextcolor" to "#FFFFFF",
            "popupvalidationbackgroundcolor" to "#000000",
            "popupvalidationtextcolor" to "#FFFFFF",
            "repeatbuttonbackgroundcolor" to "#C62828",
            "repeatbuttontextcolor" to "#FFFFFF",
            "shutterbuttonbackgroundcolor" to "#FFFFFF",
            "shutterbuttonbordercolor" to "#000000",
            "shutterbuttonmessagebackgroundcolor" to "#000000",
            "shutterbuttonmessagetextcolor" to "#FFFFFF",
            "textbackgroundcolor" to "#80000000",
            "tickcirclecolor" to "#4CAF50",
            "tickcolor" to "#FFFFFF",
            "tutorialbackgroundcolor" to "#FFFFFF",
            "tutorialcontinuebuttoncolor" to "#1565C0",
            "tutorialcontinuebuttontextcolor" to "#FFFFFF",
            "tutorialtextcolor" to "#000000",
            "tutorialtitlecolor" to "#000000",
            "validationbackgroundcolor" to "#000000",
        )
    }

    /**
     * True when "onlyobverse" is the boolean true: no document needs its reverse captured.
     */
    fun isOnlyObverseBooleanAndTrue(): Boolean {
        // getString can give null here, as the safe call in getOnlyObverseDocuments allows. The
        // String? equals extension below then returns false, so a missing value reads as false.
        val value = getString(ONLY_OBVERSE)
        // The raw value is compared case-insensitively and without trimming: "TRUE" and "Yes" give
        // true, while the default "false", "no" or a list of ids give false.
        return value.equals("true", ignoreCase = true) || value.equals("yes", ignoreCase = true)
    }

    /**
     * The ids listed in "onlyobverse" (comma separated), whose reverse is not captured; null when
     * the value is a boolean or empty.
     */
    fun getOnlyObverseDocuments(): List<String>? {
        // Trimmed first, so " ID1 " and a lone " true " are seen without their blanks.
        val value = getString(ONLY_OBVERSE)?.trim()
        // Any of the four boolean words in any case, or an empty or missing value, means there is
        // no list, so with the default "false" the result is null.
        if (value.isNullOrEmpty() || value.equals("true", true) || value.equals("false", true)
            || value.equals("yes", true) || value.equals("no", true)) {
            return null
        }
        // Worked example: "ID1, ,ID2," splits into "ID1", " ", "ID2" and "", trims to "ID1", "",
        // "ID2" and "", and filters to [ID1, ID2]. A value of only commas, such as ",,", gives an
        // empty list rather than null.
        return value.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    }
}
