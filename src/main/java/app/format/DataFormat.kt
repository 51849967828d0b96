package app.format

/** Format of the record storage (paired with its file in app.wiring.ServiceContainer). */
class DataFormat
