/*
 * Declares a runtime-readable annotation for classes and annotations holding numeric settings,
 * each defaulting to zero.
 */
package com.telveria.ykt.annotation

import java.lang.annotation.Inherited

/**
 * Java's Inherited makes reflection on subclasses of an annotated class also find it.
 */
@Inherited
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewConfig(
    val order: Int = 0,
    val priority: Int = 0,
    val maxCount: Int = 0,
    val minCount: Int = 0,
    val level: Int = 0,
    val ratio: Float = 0.0f,
    val offset: Float = 0.0f,
    val scale: Float = 0.0f,
    val threshold: Float = 0.0f
)
