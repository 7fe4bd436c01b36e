/*
 * Builds a comma-joined string of a package's signatures, each in Signature.toCharsString form,
 * and returns whatever it has gathered even when the lookup fails.
 */
package com.solvenor.squirrelCloudPicking.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * 读取应用的签名信息
 */
public class ApplySigningUtils {

    /**
     * @return 包的签名原始数据（十六进制字符串，多个签名以 "," 分隔）；取不到时为 ""
     */
    public static String getRawSignatureStr(Context context, String packageName) {
        StringBuilder sb = new StringBuilder();
        try {
            // A package that isn't installed throws NameNotFoundException, which is logged and
            // leaves the builder empty.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // A null signatures array also leaves the result empty.
            if (info.signatures != null) {
                for (Signature signature : info.signatures) {
                    // The comma goes before every signature but the first, so a single signature
                    // gives no separator.
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(signature.toCharsString());
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
