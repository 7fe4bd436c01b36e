/*
 * Process-wide mutable flags: a first-startup switch and a volatile token string.
 */
package com.solvenor.squirrelCloudPicking.app.net;

/**
 * 运行时配置
 */
public class RuntimeConfig {
    //是否是第一次启动
    public static boolean FIRST_STARTUP = false;
    public static volatile  String  token = "";
}
