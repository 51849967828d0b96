package app.source

/** A source of data that app.codec3.MessageConverter can be built on. */
interface DataSource
