/*
 * Immutable value pairing a media url with integer start and end bounds.
 */
package com.telveria.qk.dubbing

data class DubbingInfo(val url: String, val start: Int, val end: Int)
