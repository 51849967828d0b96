/*
 * Declares create, which hands back an FpsCalculator for measuring frame rate.
 */
package com.zenratro.util

interface FpsCalculatorFactory {
    fun create(): FpsCalculator
}
