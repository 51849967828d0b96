package com.zenratro.vdlibraryimageprocessing

/**
 * Constants shared by the detectors and the capture screens.
 */
object VDConstantDefinition {

    /**
     * Where the detected document stands against the template (the viewport guide).
     */
    enum class TemplateProximity {
        NONE,
        NOT_FOUND,
        ERROR,
        CENTERED,
        NOT_CENTERED,
        EXTREMELY_CLOSE,
        VERY_CLOSE,
        MIDDLE_DISTANCE,
        FAR,
        EXTREMELY_FAR
    }

    /**
     * The analysis that produced a detection result.
     */
    enum class AnalysisType {
        NONE,
        RECTANGLE_BOX_OBVERSE
    }
}
