/*
 * Holds two fixed file names as shared static constants.
 */
package com.solvenor.squirrelCloudPicking.app.net;

public class DataConfig {
    public static final String TOKEN_FILE_NAME = "info.txt";
    public static final String PUSH_FILE_NAME = "push_file.txt";
}
