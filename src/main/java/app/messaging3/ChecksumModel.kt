package app.messaging3

/** Stored ChecksumModel record, read by app.wiring.ServiceContainer's readers. */
class ChecksumModel
