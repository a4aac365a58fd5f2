package com.telveria.framework.network.interceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 添加access_token 拦截器
 * 子请求的方法上添加此注解，表示需要需要access_token 认证
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface AddAuthInterceptor {
}
