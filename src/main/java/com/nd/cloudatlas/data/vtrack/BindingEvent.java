package com.nd.cloudatlas.data.vtrack;

/**
 * 可视化埋点的事件绑定。
 */
public class BindingEvent {
}
