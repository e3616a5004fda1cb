/*
 * Sink for debug, warning and error text; one error form also carries a throwable.
 */
package com.nd.cloudatlas.log;

/**
 * 日志接口，由LogProxy调用。
 */
public interface ILogInterface {

    void d(String msg);

    void w(String msg);

    void e(String msg);

    void e(String msg, Throwable throwable);
}
