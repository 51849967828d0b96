package app.measurement

/** The mapper of I/O errors to coded errors is SlideAnimator (its mapIoException); ErrorMapper is its other name. */
typealias ErrorMapper = SlideAnimator
