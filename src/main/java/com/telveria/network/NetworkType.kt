/*
 * Defines a closed set of three network type values for callers to switch on.
 */
package com.telveria.network

/**
 * 网络类型
 */
enum class NetworkType {
    WIFI,
    GPRS,
    NONE
}
