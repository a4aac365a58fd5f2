/*
 * Declares a shared delay constant of 3000 milliseconds for the dubbing package.
 */
package com.telveria.qk.dubbing

const val DELAY_MS = 3000
