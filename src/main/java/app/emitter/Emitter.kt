package app.emitter

/** Where an EventSink hands the events it takes in. */
interface Emitter
