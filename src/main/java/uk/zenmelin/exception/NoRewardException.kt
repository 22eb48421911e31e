/*
 * A single shared exception instance with no message, matched with is or ==.
 */
package uk.zenmelin.exception

object NoRewardException : Exception()
