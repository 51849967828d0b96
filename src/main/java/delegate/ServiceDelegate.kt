package delegate

/** The service that ValueParser hands out once it has been set (ValueParser.sInstance); no member of it is called. */
interface ServiceDelegate
