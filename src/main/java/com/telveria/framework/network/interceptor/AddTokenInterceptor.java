package com.telveria.framework.network.interceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 添加token 拦截器
 * 子请求的方法上添加此注解，表示需要需要token 认证
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface AddTokenInterceptor {
}
