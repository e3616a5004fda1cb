package com.nd.cloudatlas.data;

/**
 * 服务端配置。
 */
public class ServeConfig {
}
