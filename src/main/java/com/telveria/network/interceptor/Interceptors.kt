package com.telveria.network.interceptor

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 注解类：用于标记 API 接口方法所需的拦截器
 *
 * 使用方式：
 * 在 Api 接口方法上添加 @Interceptors 注解，指定要执行的拦截器列表。
 *
 * 示例：
 * interface MyApi {
 *     @POST("/demo")
 *     @Interceptors("ApiInterceptor")
 *     fun post(@Body request: Request): Call<String>
 * }
 *
 * @property value 拦截器名称列表
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Interceptors(vararg val value: String)
