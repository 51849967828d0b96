package com.zenratro.logger;

/**
 * Has no members; the private constructor only blocks instantiation.
 */
public final class LoggerResources {

    /**
     * Private constructor to avoid instances of this class.
     */
    private LoggerResources() {

    }

}
