/*
 * Final class with no members beyond the implicit public constructor.
 */
package com.zenratro.contextualdata.location;

public final class LocationHelper {
}
