package capture

/** The document capture that a capture handler (app.events4.ReadHandler) is made for and reports back to. */
interface CaptureProvider
