package com.zenratro.logger

import android.content.Context
import android.os.Bundle

/**
 * This interface defines all the methods to support to meet with the requirements.
 */
interface Logger {

    /**
     * A metadata tag class.
     *
     * @property APP_VERSION App version
     * @property CAMERA_ERROR Camera error
     * @property CAPTURE_AVAILABLE_SIZES CAPTURE_AVAILABLE_SIZES
     * @property CAPTURE_RESIZED: Captured image has been resized
     * @property CLOSE Close
     * @property CONFIGURATION Configuration
     * @property CONTINUE Continue
     * @property DEVICE Device
     * @property DOC_RECT DOC_RECT
     * @property DOCUMENT_CAPTURED Document captured
     * @property DOCUMENT_CAPTURED_WITH_BUTTON Document captured with button
     * @property DOCUMENT_SMART_DETECTION Document smart detection
     * @property ERROR Error
     * @property ERROR_DOC Document error
     * @property ERROR_FACE Face error
     * @property ERROR_TIMEOUT Timeout error
     * @property FACE_DETECTED Face detected
     * @property FACE_RECT FACE_RECT
     * @property FACE_CAPTURED Face captured
     * @property FINISH_SDK Finish SDK
     * @property FRAME_WITH_FLASH_SAVED
     * @property FOCUS_ATTEMPT: Start of call to camera autofocus
     * @property FPS FPS
     * @property ON_PAUSE Activity paused
     * @property ON_PREVIEW_FRAME onCameraFrame of base class
     * @property ON_RESUME Activity resumed
     * @property ORIENTATION: Mobile device orientation
     * @property OPEN_CAMERA Open camera
     * @property PACKAGE_NAME Package name
     * @property PERMISSION Permission
     * @property PICTURE_BLURRINESS PICTURE_BLURRINESS
     * @property PICTURE_EXPOSURE PICTURE_EXPOSURE
     * @property PICTURE_HAS_FLASH: The captured picture has a flash
     * @property PICTURE_HAS_CENTERED_FLASH: The captured picture has a centered flash
     * @property PICTURE_WITH_FLASH_IS_A_FRAME: The picture has not a good flash.
     * The picture is considered as a frame
     * @property PREVIEW_AVAILABLE_SIZES PREVIEW_AVAILABLE_SIZES
     * @property REPEAT Repeat
     * @property RESTART_PROCESS_NOT_CORRECT_FLASH: The captured picture has not a good flash
     * @property SDK_VERSION SDK version
     * @property SMART_VIDEO Smart video
     * @property SMILE Smile
     * @property START_SDK Start SDK
     * @property STOP_SDK Stop SDK
     * @property TEMPLATE_DISTANCE Template distance
     * @property TIME_WITHOUT_PHOTO_TAKEN: Time without taking pictures
     * @property USER_ID USER_ID
     * @property VERIFICATION_ID VERIFICATION_ID
     */
    enum class Tag {
        /**
         * Each constant reaches the loggers as its name through Tag.name in AbstractLogger. Adding
         * a constant needs nothing else, but renaming one changes the tag string of every message
         * logged with it.
         */
        APP_VERSION,
        CAMERA_ERROR,
        CAMERA_FATAL_ERROR,
        CAMERA_PERMISSION,
        CAMERA_TAKE_PICTURE,
        CAMERA_AUTOFOCUS,
        CAPTURE_AVAILABLE_SIZES,
        CAPTURE_RESIZED,
        CLOSE,
        CONFIGURATION,
        CONTINUE,
        DEVICE,
        DOC_RECT,
        DOCUMENT_CAPTURED,
        DOCUMENT_CAPTURED_WITH_BUTTON,
        DOCUMENT_DETECTED,
        DOCUMENT_SMART_DETECTION,
        ERROR,
        ERROR_DOC,
        ERROR_FACE,
        ERROR_TIMEOUT,
        FACE_CAPTURED,
        FACE_DETECTED,
        FACE_RECT,
        FRAME_WITH_FLASH_SAVED,
        FINISH_SDK,
        FOCUS_ATTEMPT,
        FPS,
        ON_PAUSE,
        ON_PREVIEW_FRAME,
        ON_RESUME,
        ORIENTATION,
        OPEN_CAMERA,
        PACKAGE_NAME,
        PERMISSION,
        PICTURE_BLURRINESS,
        PICTURE_EXPOSURE,
        PICTURE_HAS_FLASH,
        PICTURE_HAS_CENTERED_FLASH,
        PICTURE_WITH_FLASH_IS_A_FRAME,
        PREVIEW_AVAILABLE_SIZES,
        REPEAT,
        RESTART_PROCESS_NOT_CORRECT_FLASH,
        SDK_VERSION,
        SMART_VIDEO,
        SMILE,
        START_SDK,
        STOP_SDK,
        TEMPLATE_DISTANCE,
        TIME_WITHOUT_PHOTO_TAKEN,
        USER_ID,
        VERIFICATION_ID
    }

    /**
     * Method to end the logger session.
     *
     * @param isSuccessful True if the SDK completed successful, false otherwise.
     */
    fun endSession(isSuccessful: Boolean)

    /**
     * Method to log without params.
     *
     * @param tag     An string identifier to categorize that message. This parameter can not be null.
     * @param message A message to log. This parameter can not be null.
     */
    fun log(tag: String, message: String)

    /**
     * Method to log, allowing to provide arguments.
     *
     * @param tag     An string identifier to categorize that message. This parameter can not be null.
     * @param message A message to log. This parameter can not be null.
     * @param args    List of arguments provided to replace the string's placeholders. This parameter can not be null.
     */
    fun log(tag: String, message: String, vararg args: Any?)

    /**
     * Method to log, allowing to provide a Bundle with that message.
     *
     * @param tag     An string identifier to categorize that message. This parameter can not be null.
     * @param message A message to log. This parameter can not be null.
     * @param params  The data to be saved as parameters. This parameter can not be null.
     */
    fun log(tag: String, message: String, params: Bundle)

    /**
     * Method to log, allowing to provide a Bundle with that message and arguments.
     *
     * @param tag     An string identifier to categorize that message. This parameter can not be null.
     * @param message A message to log. This parameter can not be null.
     * @param params  The data to be saved as parameters. This parameter can not be null.
     * @param args    List of arguments provided to replace the string's placeholders. This parameter can not be null.
     */
    fun log(tag: String, message: String, params: Bundle, vararg args: Any?)

    /**
     * Method to log.
     *
     * @param tag     An instance of [Tag]. This parameter can not be null.
     * @param message A message to log. This parameter can not be null.
     */
    fun log(tag: Tag, message: String)

    /**
     * Method to log, allowing to provide arguments.
     *
     * @param tag     An instance of [Tag]. This parameter can not be null.
     * @param message A message to log. This parameter can not be null.
     * @param args    List of arguments provided to replace the string's placeholders. This parameter can not be null.
     */
    fun log(tag: Tag, message: String, vararg args: Any?)

    /**
     * Method to log, allowing to provide a Bundle with that message.
     *
     * @param tag     An instance of [Tag]. This parameter can not be null.
     * @param message A message to log. This parameter can not be null.
     * @param params  The data to be saved as parameters. This parameter can not be null.
     */
    fun log(tag: Tag, message: String, params: Bundle)

    /**
     * Method to log, allowing to provide a Bundle with that message and arguments.
     *
     * @param tag     An instance of [Tag]. This parameter can not be null.
     * @param message A message to log. This parameter can not be null.
     * @param params  The data to be saved as parameters. This parameter can not be null.
     * @param args    List of arguments provided to replace the string's placeholders. This parameter can not be null.
     */
    fun log(tag: Tag, message: String, params: Bundle, vararg args: Any?)

    /**
     * Method to start the logger session. Do not call this method if a previous session has not finished.
     *
     * @param context The context of the application's session.
     */
    fun startSession(context: Context)

}
