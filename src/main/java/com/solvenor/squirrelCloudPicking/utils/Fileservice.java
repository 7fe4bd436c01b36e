/*
 * Keeps one account and password pair as a single "account##password" line in the app's private
 * files directory, and reads it back into a map with keys "account" and "password". If the private
 * file is missing, reading falls back to an external-storage copy located by getLegacyFile. When
 * that copy parses, getUserInfo passes it to saveUserInfo, which writes the private file and then
 * deletes the external copy, moving the data inward. Both methods catch every exception and report
 * failure as false or null.
 */
package com.solvenor.squirrelCloudPicking.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class Fileservice {

    public static boolean saveUserInfo(Context context, String account, String password){
        try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(account).append("##").append(password);
            String result = stringBuilder.toString();
            System.out.println("存储的数据" + account);
            // MODE_PRIVATE overwrites any earlier contents, so only the last saved pair survives.
            FileOutputStream outputStream = context.openFileOutput("lsuser.txt", Context.MODE_PRIVATE);
            outputStream.write(result.getBytes());
            outputStream.close();
            // The external copy is deleted only after the private write succeeds, so later reads
            // find the private file first.
            File legacyFile = getLegacyFile(context);
            if (legacyFile != null && legacyFile.exists()) {
                legacyFile.delete();
            }
            return true;
        }catch (Exception e){
            Log.e("写入异常", "saveUserInfo: " + e);
            return false;
        }
    }

    public static Map<String, String> getUserInfo(Context context){
        try {
            File file = new File(context.getFilesDir(), "lsuser.txt");
            boolean legacy = false;
            if (!file.exists()) {
                file = getLegacyFile(context);
                if (file == null) {
                    return null;
                }
                legacy = true;
            }
            FileInputStream inputStream = new FileInputStream(file);
            Log.e("TAG", "getUserInfo: #########");
            InputStreamReader streamReader = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(streamReader);
            String line = reader.readLine();
            reader.close();
            Map<String, String> map = new HashMap<>();
            // The split depends on "##" appearing exactly once. For example, "a##b##pw" yields
            // account "a" and password "b". "user##" yields a single element, so result[1] throws
            // and the catch returns null, as it also does for an empty file, where line is null.
            if (line.contains("##")){
                Log.e("TAG", "getUserInfo:6666666");
                String[] result = line.split("##");
                map.put("account", result[0]);
                map.put("password", result[1]);
                System.out.println("读取的数据" + result[0]);
                if (legacy) {
                    saveUserInfo(context, result[0], result[1]);
                }
                return map;
            }else {
                throw new IllegalArgumentException("当前字符串没有找到指定字符");
            }
        }catch (Exception e){
            Log.e("读取异常", "getUserInfo: ");
            return null;
        }
    }

    /**
     * Returns null only when external storage is not mounted. Otherwise the File may not exist,
     * and getUserInfo then hits FileNotFoundException and returns null.
     */
    private static File getLegacyFile(Context context) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            return new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), "lsuser.txt");
        }
        return new File(Environment.getExternalStorageDirectory().toString(), "lsuser.txt");
    }
}
