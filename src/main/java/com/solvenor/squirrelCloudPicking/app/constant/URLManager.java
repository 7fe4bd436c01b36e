/*
 * Supplies the server root that Constants prefixes to its endpoints: the debug address when
 * DeBugUtil's isDebug returns true, otherwise a base URL looked up once when this class loads.
 */
package com.solvenor.squirrelCloudPicking.app.constant;

import com.solvenor.squirrelCloudPicking.app.MyApplication;
import com.solvenor.squirrelCloudPicking.utils.DeBugUtil;

public class URLManager {

    private static String defaultBaseUrl = DeBugUtil.newInstance().BASE_URL(MyApplication.getContext());   //基地址
    public final static String port = "/wholesale/essential/";  //动态接口
    public final static String port2 = "/wholesale/buyer";
    public final static String file = "/wholesale/files";   //静态文件
    private static String debugUrl = "https://203.0.113.56";

    public static String getCurrentBaseUrl(){
        // This check runs on every call, while defaultBaseUrl was fixed at class load.
        if (DeBugUtil.newInstance().isDebug(MyApplication.getContext())) {
            return debugUrl;
        } else {

            return defaultBaseUrl;
        }
    }


}
