/*
 * Pairs a Holder session with a StringMatcher task as two read-only properties.
 */
package app.matcher

import app.wrapper.Holder

class SessionTask(val session : Holder, val task :  StringMatcher)
