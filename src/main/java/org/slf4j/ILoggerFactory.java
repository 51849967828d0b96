package org.slf4j;

import logapi.CodecResult;

/** Hands out the named loggers of the parsers, one per name. */
public interface ILoggerFactory {
    CodecResult getLogger(String name);
}
