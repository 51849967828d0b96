/*
 * Declares two command operations: running a lambda inline by its id, and getNext for a command
 * string.
 */
package com.dorlevan.lambda.bridge.command

interface CommandBridge {
    fun executeLambdaInline(lambdaId: String)
    fun getNext(command: String)
}
