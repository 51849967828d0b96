package app.jalvolia

/**
 * Outcomes of a liveness session as reported to its caller; [ResultCode.code] is the number handed on
 * to the screen engine.
 */
class JalvoLiaResults {

    enum class ResultCode(val code: Int) {
        SUCCESS(0),
        CANCELLED(1),
        GENERAL_ERROR(2),
        MISSING_IDENTIFIER(3),
        PROTOCOL_FAILURE(4),
        ANONYMOUS_PROTOCOL_FAILURE(5),
        UNMAPPED_ERROR(6),
        SESSION_FAILED(7),
        EMPTY_FACE_SCAN(8),
        SCAN_REJECTED(9),
        SCAN_DECLINED(10),
        SCAN_ERROR(11),
        RESPONSE_WITHOUT_ERROR(12),
        REQUEST_FAILED(13),
        PERMISSION_DENIED(14),
        MISSING_NAME(15),
        CODE_28_SELECTED_MODE(28),
        CODE_28_OTHER_MODE(29)
    }
}
