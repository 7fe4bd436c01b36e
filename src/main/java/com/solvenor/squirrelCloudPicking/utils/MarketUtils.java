package com.solvenor.squirrelCloudPicking.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

public class MarketUtils {

    /**
     * Shared instance handed out by getTools; MarketUtils holds no per-instance state.
     */
    private static MarketUtils tools;

    /** 应用市场包名 */
    public static class PACKAGE_NAME{
        /** 华为应用商店 */
        public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
        /** OPPO应用市场 */
        public static final String OPPO_PACKAGE_NAME = "com.oppo.market";
        /** Vivo应用市场 */
        public static final String VIVO_PACKAGE_NAME = "com.bbk.appstore";
        /** 小米应用市场 */
        public static final String XIAOMI_PACKAGE_NAME = " com.xiaomi.market";
        /** 联想应用市场 */
        public static final String LIANXIANG_PACKAGE_NAME = "com.lenovo.leos.appstore";
        /** 360应用市场 */
        public static final String QH360_PACKAGE_NAME = "com.qihoo.appstore";
        /** 卓易应用市场 */
        public static final String ZHUOYI_PACKAGE_NAME = "com.zhuoyi.market";

        /** 魅族 */
        public static final String MEIZU_PACKAGE_NAME = "com.meizu.mstore";
        /** 安智市场 */
        public static final String ANZHI_PACKAGE_NAME = "com.goapk.market";
        /** 百度手机助手 */
        public static final String BAIDU_PACKAGE_NAME = "com.baidu.appsearch";
        /** 应用宝 */
        public static final String TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
        /** PP助手 */
        public static final String PPZHUSHOU_PACKAGE_NAME = "com.pp.assistant";
        /** 豌豆荚 */
        public static final String WANDOUJIA_PACKAGE_NAME = "com.wandoujia.phonenix2";

        /** 中兴 */
        public static final String ZTE_PACKAGE_NAME = "zte.com.market";

        /** 努比亚 */
        public static final String NIUBIA_PACKAGE_NAME = "com.nubia.neostore";

        /** 美图手机 */
        public static final String MEITU_PACKAGE_NAME = "com.android.mobile.appstore";

        /** 谷歌play */
        public static final String GOOGLE_PACKAGE_NAME = "com.android.vending";
    }

    /** 品牌 */
    public static class BRAND{
        /** 华为[荣耀] */
        public static final String HUAWEI_BRAND = "HUAWEI";
        /** OPPO */
        public static final String OPPO_BRAND = "OPPO";
        /** VIVO */
        public static final String VIVO_BRAND = "VIVO";
        /** 小米 */
        public static final String XIAOMI_BRAND = "XIAOMI";

        /** 小米 */
        public static final String RED_MI = "REDMI";

        /** 联想 */
        public static final String LENOVO_BRAND = "LENOVO";
        /** 360 */
        public static final String QH360_BRAND = "360";
        /** 魅族 */
        public static final String MEIZU_BRAND = "MEIZU";
        /** 华为[荣耀] */
        public static final String HONOR_BRAND = "HONOR";
        /** 努比亚 */
        public static final String NIUBIA_BRAND = "NUBIA";

        /** 中兴 */
        public static final String ZTE_BRAND = "ZTE";

        /** 一加 */
        public static final String ONE_PLUS_BRAND = "ONEPLUS";

        /** 美图手机 */
        public static final String MEITU_BRAND = "MEITU";

        /** ZUK手机*/
        public static final String ZUK_BRAND ="ZUK";

        /** HTC */
        public static final String HTC_BRAND = "HTC";

        /** SONY */
        public static final String SONY_BRAND = "SONY";
        /** 谷歌 */
        public static final String GOOGLE_BRAND = "GOOGLE";

        /**
         * Matched only after the device brand is uppercased; getMarketPackageName sends it to
         * ZHUOYI_PACKAGE_NAME.
         */
        public static final String XIAOLAJIAO_BRAND ="XIAOLAJIAO";


    }

    private static final String schemaUrl = "market://details?id=";

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static MarketUtils getTools() {
        if(tools == null) {
            tools = new MarketUtils();
        }
        return tools;
    }

    /**
     * 启动到app详情界面
     * @param context 上下文
     */
    public void startMarket(Context context){
        // Targets the calling app's own package, so this opens the store page of the running app;
        // the overload's boolean result is dropped.
        startMarket(context, context.getPackageName());
    }

    /**
     * Returns true when openAppDetail returns without throwing, and false when the brand is empty
     * or an exception is caught. For example, brand "Redmi" uppercases to "REDMI", maps to the
     * Xiaomi store package, and the intent is pinned to it.
     */
    public boolean startMarket(Context context, String app_pkg){
        boolean isSuccess = false;
        try{
            /**
             * 根据产商跳转到对应的应用市场
             */
            String brand = getDeviceBrand();

            Log.e("TAG", "startMarket: "+brand);
            // Uppercasing is required because the BRAND constants used as switch keys in
            // getMarketPackageName are all uppercase.
            String upperBrand = brand.toUpperCase();
            if(TextUtils.isEmpty(upperBrand)){
                Log.e(MarketUtils.class.getSimpleName(), "没有读取到手机厂商~~");
                return false;
            }
            String marketPkg = getMarketPackageName(upperBrand);
            Log.e("TAG", "startMarket: "+marketPkg );
            // No store is mapped for this brand: prefer Baidu's assistant, then Tencent's store,
            // each checked through the package manager in that order.
            if(marketPkg == null || "".equals(marketPkg)){
                if (isCheckBaiduOrYYB(context, MarketUtils.PACKAGE_NAME.BAIDU_PACKAGE_NAME)){ // ① 查询是否安装百度手机助手
                    openAppDetail(context, app_pkg, MarketUtils.PACKAGE_NAME.BAIDU_PACKAGE_NAME);
                    isSuccess = true;
                }else if(isCheckBaiduOrYYB(context, MarketUtils.PACKAGE_NAME.TENCENT_PACKAGE_NAME)){ // ② 查询是否安装应用宝
                    openAppDetail(context, app_pkg, MarketUtils.PACKAGE_NAME.TENCENT_PACKAGE_NAME );
                    isSuccess = true;
                }else{
                    openAppDetail(context, app_pkg, marketPkg);
                }
            }else{
                openAppDetail(context, app_pkg, marketPkg);
            }

            isSuccess = true;
        }catch(ActivityNotFoundException e){
            // startActivity throws this when no installed app can take the intent, e.g. the pinned
            // store is absent; the method then returns false.
            Log.e("MarketUtils", "要跳转的应用市场不存在!");
        } catch (Exception e){
            Log.e("MarketUtils", "其他错误：" + e.getMessage() );
        }
        return isSuccess;
    }

    /**
     * 启动到app详情界面
     * @param context 上下文
     * @param app_pkg app的包名
     */
    public void startMarket(Context context, String app_pkg, String market_pkg){
        try{
            // Skips brand detection and pins the intent to market_pkg as given; launchAppDetail
            // catches and prints exceptions from openAppDetail itself.
            launchAppDetail(context, app_pkg, market_pkg);
        }catch(ActivityNotFoundException e){
            Log.e("MarketUtils", "要跳转的应用市场不存在!");
        } catch (Exception e){
            Log.e("MarketUtils", "其他错误：" + e.getMessage() );
        }
    }

    /** 第三方应用市场 openMarket */
    private void openMarket(Context context, String market_pkg, String appPackageName) {
        try {
            Uri uri = Uri.parse(schemaUrl + appPackageName.trim());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Log.e("MarketUtils", "要跳转的应用市场不存在!" + e);
        } catch (Exception e) {
            Log.e("MarketUtils", "其他错误：" + e.getMessage() );
        }
    }


    /**
     * Used by startMarket for the Baidu and Tencent fallback checks.
     */
    private boolean isCheckBaiduOrYYB(Context context, String app_pkg){
        // 百度手机助手 或 应用宝
        return isInstalled(app_pkg, context);
    }

    /** 查询是否已安装对应App */
    private boolean isInstalled(String packageName, Context aty) {
        // An empty name returns false without querying the package manager.
        if(!"".equals(packageName) && (packageName.length()>0)){
            PackageInfo packageInfo = null;
            try {
                // Flags 0 asks for basic info only; NameNotFoundException leaves packageInfo null,
                // which yields false.
                packageInfo = aty.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            return packageInfo != null;
        }
        return false;
    }

    /**
     * 根据手机型号获取对应应用商店
     * @param brand 型号标识
     * @return 应用商店包名，若无则返回空字符串
     */
    private String getMarketPackageName(String brand) {
        // Keys must already be uppercase. Any brand without a case, including ZUK and HTC, which
        // do have BRAND constants, gets the empty string, and that sends startMarket to the Baidu
        // and Tencent fallback.
        switch (brand) {
            case BRAND.HUAWEI_BRAND:
                return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
            case BRAND.OPPO_BRAND:
                return PACKAGE_NAME.OPPO_PACKAGE_NAME;
            case BRAND.VIVO_BRAND:
                return PACKAGE_NAME.VIVO_PACKAGE_NAME;

            case BRAND.XIAOMI_BRAND:
                return PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
            case BRAND.RED_MI:
                return PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
            case BRAND.LENOVO_BRAND:
                return PACKAGE_NAME.LIANXIANG_PACKAGE_NAME;
            case BRAND.QH360_BRAND:
                return PACKAGE_NAME.QH360_PACKAGE_NAME;
            case BRAND.MEIZU_BRAND:
                return PACKAGE_NAME.MEIZU_PACKAGE_NAME;
            case BRAND.HONOR_BRAND:
                return PACKAGE_NAME.HUAWEI_PACKAGE_NAME; // 荣耀的应用市场与华为公用
            case BRAND.XIAOLAJIAO_BRAND:
                return PACKAGE_NAME.ZHUOYI_PACKAGE_NAME; // 小辣椒的应用市场与卓易应用市场公用

            case BRAND.ZTE_BRAND:
                return PACKAGE_NAME.ZTE_PACKAGE_NAME;
            case BRAND.NIUBIA_BRAND:
                return PACKAGE_NAME.NIUBIA_PACKAGE_NAME;
            case BRAND.ONE_PLUS_BRAND:
                return PACKAGE_NAME.OPPO_PACKAGE_NAME;

            case BRAND.MEITU_BRAND:
                return PACKAGE_NAME.MEITU_PACKAGE_NAME;

            case BRAND.SONY_BRAND:
                return PACKAGE_NAME.GOOGLE_PACKAGE_NAME;
            case BRAND.GOOGLE_BRAND:
                return PACKAGE_NAME.GOOGLE_PACKAGE_NAME;
        }
        return "";
    }
    /**
     * 获取手机品牌信息
     */
    private String getDeviceBrand() {
        // Build.BRAND is the brand string set by the device maker, and its letter case varies,
        // hence the uppercasing in startMarket.
        return Build.BRAND;
    }

    /**
     * 直接打开app详情界面
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            // Any exception, including a missing store activity, is caught and printed here rather
            // than passed to the caller.
            openAppDetail(context, appPkg, marketPkg);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private static void openAppDetail(Context context, String appPkg, String marketPkg) {
        // An empty or null app package returns without starting anything and without signalling an
        // error.
        if (TextUtils.isEmpty(appPkg)){
            return;
        }
        Uri uri = Uri.parse(schemaUrl + appPkg.trim());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Trimming strips stray spaces from the store package, such as the leading space in
        // XIAOMI_PACKAGE_NAME; an empty store package leaves the intent open to any handler.
        if(!TextUtils.isEmpty(marketPkg.trim())){
            intent.setPackage(marketPkg.trim());
        }
        // Needed because context may be a non-Activity context such as an Application, from which
        // startActivity requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
