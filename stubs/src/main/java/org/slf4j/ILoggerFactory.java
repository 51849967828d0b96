package org.slf4j;

/**
 * Stand-in for slf4j-api's ILoggerFactory. The app's two factories (logging2.DelegatingLoggerFactory and
 * app.codec.JsonElementAdapter) hand out the app's own logger type, logapi.CodecResult, which the real
 * interface's org.slf4j.Logger return type can't take.
 */
public interface ILoggerFactory {
    Object getLogger(String name);
}
