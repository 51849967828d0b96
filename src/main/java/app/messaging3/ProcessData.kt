package app.messaging3

/** Stored process record, read by app.wiring.ServiceContainer's processDataReader. */
class ProcessData
