/*
 * Holds one nullable, mutable type string as a data class.
 */
package com.telveria.model

data class CustomBean(var type: String?)
