package app.jalvolia.guidance

/**
 * Resource ids of the sound files that the vocal guidance plays.
 */
class VocalGuidanceSoundFiles {
    var pleaseFrameYourFaceInTheOvalSoundFile: Int = 0
    var pleaseMoveCloserSoundFile: Int = 0
    var pleaseRetrySoundFile: Int = 0
    var uploadingSoundFile: Int = 0
    var facescanSuccessfulSoundFile: Int = 0
    var pleasePressTheButtonToStartSoundFile: Int = 0
}
