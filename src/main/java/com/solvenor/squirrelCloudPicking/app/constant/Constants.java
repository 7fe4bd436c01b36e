/*
 * Holds endpoint addresses as static strings, each built once at class initialization by appending
 * a path to API_URL or API_URL2, both of which start from URLManager.getCurrentBaseUrl(). Because
 * that call runs during initialization, the debug or release choice is fixed at the first touch of
 * Constants, and whatever MyApplication.getContext() returns at that moment is what the lookup
 * receives. Initializers run top to bottom, so the two base fields must stay above every field
 * that uses them. Reassigning a non-final field such as API_URL later does not rebuild the final
 * strings already concatenated from it. API_FILE is a literal and ignores the debug switch.
 */
package com.solvenor.squirrelCloudPicking.app.constant;

/**
 * 常量类
 */
public class Constants {

    //静态文件的baseUrl
    public static  final  String API_FILE="https://www.shop.example/wholesale/files";

    //动态接口的baseUrl
    public static  String API_URL = URLManager.getCurrentBaseUrl()+"/wholesale/essential/";
    /**
     * API_URL ends with a slash and API_URL2 does not, so suffixes on API_URL start without one
     * and suffixes on API_URL2 start with one; mixing them up yields a doubled or missing slash.
     * For example AGREEMENT_FEST becomes the base plus "/wholesale/essential/common/agreement",
     * and LOGIN_IN becomes the base plus "/wholesale/buyer/purchaser/permit/member/login". These
     * path prefixes repeat URLManager.port and port2 as separate literals instead of referencing
     * them, so editing those fields leaves every URL here unchanged.
     */
    public static  String API_URL2 = URLManager.getCurrentBaseUrl()+"/wholesale/buyer";

    //拼接分享路径
    public static final String SHARE_URL = API_URL2 + "/purchaser/payment/cashier/behalf/pay/";
    //广告url
    public static final String ADS = API_URL + "common/setting/ads/";
    //证件上传地址
    public static final String CERT_ADDRESS = API_URL + "common/setting/ship/address/material";
    //    获取支付方式
    public static final String PAY_METHOD = API_URL2 + "/purchaser/payment/method";
    //    反馈意见
    public static final String OPONION = API_URL2 + "/purchaser/other/feedback/type";
    //    新增反馈意见
    public static final String ADD_OPONION = API_URL2 + "/purchaser/other/feedback";
    //   获取短信验证码
    public static final String GETSMS = API_URL + "common/common/sms/";
    //    最新历史记录搜索
    public static final String SEARCH_PUSH = API_URL2 + "/purchaser/order/order/popularize/check";
    //    搜索多个商品
    public static final String SEARCH_MULTIP = API_URL2 + "/purchaser/goods/goods/sku/keyword/condition";
    //   获取申请售后页初始数据
    public static final String APPLY_AFTER_BUY_INFO = API_URL2 + "/purchaser/order/afterSale/applyAfterSaleInfo/";
    //    上传图片
    public static final String UPLOAD_PIC = API_URL + "common/common/upload/file";
    //    进行证件上传、新增证件信息的接口（全部）
    public static final String SAVEPURCHASERMATERIAL = API_URL2 + "/purchaser/purchaser/purchaser/";
    //    获取会员最新的证件状态
    public static final String GET_RECENT_CERTIFIC = API_URL2 + "/purchaser/purchaser/purchaser/";
    //升级检查
    public static final String UPDATE_VERSION = API_URL2 + "/purchaser/other/appVersion/";
    //登录界面
    public static final String LOGIN_IN = API_URL2 + "/purchaser/permit/member/login";
    /**
     * Values ending in a slash, like this one, are prefixes that need a final path segment
     * appended by the caller before use. Values without one, like TEL_LOGIN below and LOGIN_IN
     * above, are complete paths. SORT_LEFT already ends in a fixed "/get/0" segment. Appending to
     * a complete path, or using a prefix as it stands, produces a different path from the one
     * listed here.
     */
    public static final String REFRESH_TOKEN_LOGIN = API_URL2 + "/purchaser/permit/member/refresh/";
    /**
     * Sits under the same "/purchaser/permit/member" path as LOGIN_IN, REGISTER_URL, LOGOUT_URL
     * and CHANGE_PASSWORD. CURRENT_USER and MEMBER_NORMAL_URL below are that exact path with
     * nothing appended, so they are identical strings, and a change to one has to be copied to the
     * other if they are to stay equal.
     */
    public static final String TEL_LOGIN = API_URL2 + "/purchaser/permit/member/smsLogin";
    //通过手机号重置密码
    public static final String CHANGE_FORGET_PASS = API_URL2 + "/purchaser/permit/member/resetByMobile";
    //获取协议
    public static final String AGREEMENT_FEST = API_URL + "common/agreement";
    //    获取协议文本
    public static final String AGREEMENT_TEXT = API_URL + "common/agreement/";
    //    注册
    public static final String REGISTER_URL = API_URL2 + "/purchaser/permit/member/register";
    //    经营全部分类列表
    public static final String CLASSIFICATION = API_URL2 + "/purchaser/purchaser/molds/";
    //    获取经营品类list列表
    public static final String PUT_PURCHASER = API_URL2 + "/purchaser/purchaser/purchaser/";
    //    品类数据分类
    public static final String SORT_LEFT = API_URL2 + "/purchaser/market/market/get/0";
    //    获取城市地址信息关系树
    public static final String ALL_CITY_URL = API_URL + "common/common/region/allCity";
    //    获取子地址信息
    public static final String CHILD_CITY_URL = API_URL + "common/common/region/item/";
    //    经营品类所有数据
    public static final String MOLDS_URL = API_URL2 + "/purchaser/purchaser/molds";
    //    提交经营信息
    public static final String NEW_PURCHASER = API_URL2 + "/purchaser/purchaser/purchaser";
    //    首页楼层内容
    public static final String HOME_URL = API_URL + "common/setting/floor/tree";
    //    通知支付方式
    public static final String NOTIF_TRADE = API_URL2 + "/purchaser/payment/cashier/pay/";
    //    刷新价格
    public static final String REFRESH_PRICE = API_URL2 + "/purchaser/trade/carts/trade/preview/calculation";
    //   获取支付完成的关系树
    public static final String RELEVANCES = API_URL2 + "/purchaser/purchaser/purchaser/get/relevances";
    //    获取当前用户信息
    public static final String CURRENT_USER = API_URL2 + "/purchaser/permit/member";
    //   切换用户登录
    public static final String EXCHANGE_USER = API_URL2 + "/purchaser/permit/member/switchover/login";
    //    获取广告列表
    public static final String MULTI_PROMOTION_DIALOG = API_URL + "common/setting/ads";
    //作品集
    public static final String PORTFOLIO = API_URL2 + "/purchaser/goods/portfolio/";


    // 首页
    //验证码
    public static String CAPTCHA_URL = API_URL + "common/common/captcha/LOGIN/";
    //验证
    public static String CAPTCHA_VERFIC_URL = API_URL + "common/common/captcha/LOGIN/";
    //滑动验证码
    public static String SLIDE_CAPTCHA_VERFIC_URL = API_URL + "common/common/slider/REGISTER";
    //首页轮播图
    public static String BANNER_URL = API_URL + "common/setting/banner";
    //关键词搜索
    public static String SEARCH_URL = API_URL2 + "/purchaser/goods/goods/sku/keyword";
    //分类搜索商品
    public static String SEARCH_GOODS_URL = API_URL2 + "/purchaser/goods/goods/sku";
    //获取热词
    public static String SEARACH_HOT_WORDS_URL = API_URL2 + "/purchaser/goods/goods/hot-words";
    //获取吸顶设置
    public static String BOTTOM_NAV_URL = API_URL + "common/setting/ceiling";


    //商品详情
    public static final String GOODS_DETAIL_URL = Constants.API_URL2 + "/purchaser/goods/goods/sku/";
    //购物车
    public static final String GOODS_ADD_CART = Constants.API_URL2 + "/purchaser/trade/carts";
    //获取购物车商品数量
    public static final String GOODS_CART_GOODSNUM = Constants.API_URL2 + "/purchaser/trade/carts/count";
    //收藏商品
    public static final String GOODS_COLLECT_URL = Constants.API_URL2 + "/purchaser/member/collection/add/";
    //左侧分类
    public static final String TYPE_LEFT_URL = Constants.API_URL2 + "/purchaser/goods/category/get/";
    //右侧分类
    public static final String TYPE_RIGHT_URL = Constants.API_URL2 + "/purchaser/goods/category/";

    //视频列表
    public static final String VIDEO_LIST = Constants.API_URL2 + "/purchaser/popularize/video";
    //视频播放
    public static final String VIDEO_PLAY = Constants.API_URL2 + "/purchaser/popularize/video/";
    //添加视频收藏
    public static final String ADD_VIDEO_COLLECT = Constants.API_URL2 + "/purchaser/member/collection/add/";
    //删除视频收藏
    public static final String DELETE_VIDEO_COLLECT = Constants.API_URL2 + "/purchaser/member/collection/delete/";
    //添加视频点赞
    public static final String ADD_PRAISE_VIDEO = Constants.API_URL2 + "/purchaser/member/like/add/";
    //删除视频点赞
    public static final String DELETE_VIDEO_PRAISE = Constants.API_URL2 + "/purchaser/member/like/delete/";

    //判断是否点赞状态
    public static final String ISPRAISE = Constants.API_URL2 + "/purchaser/member/like/isLike/";
    //判断是否收藏状态
    public static final String ISCOLLECT = Constants.API_URL2 + "/purchaser/member/collection/isCollection/";

    /**
     * Holds the same string as COLLECT_LIST_URL, just as ADD_VIDEO_COLLECT equals
     * GOODS_COLLECT_URL and DELETE_VIDEO_COLLECT equals DELETE_COLLECT. Videos and goods share one
     * collection path here, so any difference between a goods request and a video request has to
     * come from the caller. Each constant is its own literal, so moving the video path means
     * editing every video constant, and the goods twins stay on the old path. ISPRAISE and
     * ISCOLLECT follow the same like/collection split.
     */
    public static final String LIST_VIDEO_COLLECT = Constants.API_URL2 + "/purchaser/member/collection/";

    //获取商品购物车
    public static final String CART_SHOPPING_ALL_TYPE_GOOD = Constants.API_URL2 + "/purchaser/trade/carts/all";
    //购物车算价
    public static final String COUNT_TOTAL_PRICE = Constants.API_URL2 + "/purchaser/trade/carts/trade/preview/calculation";
    //更新单个选择状态
    public static final String UPDATE_SINGLE_GOODS_CHECK_STATUS = Constants.API_URL2 + "/purchaser/trade/carts/sku/checked/";
    //普通全选中
    public static final String CHECK_ALL_GOODS = Constants.API_URL2 + "/purchaser/trade/carts/sku/checked";
    //删除商品
    public static final String REMOVE_PRODUCT = Constants.API_URL2 + "/purchaser/trade/carts/sku/remove";
    //刷新全部数量
    public static final String UPDATE_CART_SKU_NUM = Constants.API_URL2 + "/purchaser/trade/carts/sku/num/";
    //非全部选中状态时刷新数量
    public static final String ERROE_CHANGE_SIGNLE_NUM = Constants.API_URL2 + "/purchaser/trade/carts/quantity/";
    //预览执行 购物车
    public static final String PREVIEW_ORDER = Constants.API_URL2 + "/purchaser/trade/carts/trade/preview";
    //创建订单
    public static final String CREATE_TRADE = Constants.API_URL2 + "/purchaser/trade/carts/create/trade";
    //    验证支付密码的接口
    public static final String INSPECT_PASSWORD = Constants.API_URL2 + "/purchaser/wallet/wallet/check";
    //根据订单sn删除订单
    public static final String DELETE_ORDER_BY_SN = API_URL2 + "/purchaser/order/order/";
    //取消订单
    public static final String CANCEL_ORDER = API_URL2 + "/purchaser/order/order/";
    /**
     * Shares the prefix API_URL2 plus "/purchaser/order/order/" with DELETE_ORDER_BY_SN,
     * CANCEL_ORDER, CONFIRM_RECEIVE and CASH_INFO, so the full URL for each of these actions is
     * whatever the caller appends to that shared string. SELECT_ORDER and SELECT_STATUS_ORDER are
     * the same path without the trailing slash, and GETTRACES, MULITTRACES and ORDER_STATUS_NUM
     * add fixed subpaths to it. Pointing one action at a new path means changing only its own
     * constant, which leaves its siblings where they are.
     */
    public static final String BRING_ORDER = API_URL2 + "/purchaser/order/order/";
    //再次购买
    public static final String BUY_AGAIN = API_URL2 + "/purchaser/trade/carts/order/again";
    //    确定收货
    public static final String CONFIRM_RECEIVE = API_URL2 + "/purchaser/order/order/";
    //    按照订单的不同状态获取订单状态列表
    public static final String SELECT_ORDER = API_URL2 + "/purchaser/order/order";
    //   获取售后原因
    public static final String APPLY_REASON = API_URL2 + "/purchaser/order/afterSale/get/afterSaleReason/";
    //申请售后  post
    public static final String APPLY = API_URL2 + "/purchaser/order/afterSale/save/";
    //售后列表
    public static final String APPLY_LIST = API_URL2 + "/purchaser/order/afterSale/page";
    //售后详情
    public static final String APPLY_DEATIL = API_URL2 + "/purchaser/order/afterSale/get/";
    //买家提交物流信息
    public static final String APPLY_RETURN_TRANSPORT_INFO = API_URL2 + "/purchaser/order/afterSale/delivery/";
    //获取售后收货地址
    public static final String APPLY_ADDRESS = API_URL2 + "/purchaser/order/afterSale/getStoreAfterSaleAddress/";
    //取消申请
    public static final String CANCEL_APPLY = API_URL2 + "/purchaser/order/afterSale/cancel/";
    //售后单数量 统计
    public static final String AFTER_SALE_NUM = API_URL2 + "/purchaser/order/afterSale/serviceStatus/statistics";
    //获取支付宝支付信息
    public static final String ALIPAT_INFO = API_URL2 + "/purchaser/payment/cashier/pay/";
    //    获取订单详情
    public static final String CASH_INFO = API_URL2 + "/purchaser/order/order/";
    //   获取订单快递查询
    public static final String GETTRACES = API_URL2 + "/purchaser/order/order/getTraces/";
    //    获取分包裹的快递信息
    public static final String MULITTRACES = API_URL2 + "/purchaser/order/order/traces/";
    //进行商城充值
    public static final String RECHARGE_BALANCE = API_URL2 + "/purchaser/wallet/recharge";
    //获取充值交易单号
    public static final String TRADE_RECHARGR_BALANCE = API_URL2 + "/purchaser/trade/recharge";
    //查询额度
    public static final String LOG_BALANCE = API_URL2 + "/purchaser/wallet/log";
    //购物车界面获取优惠券对应接口
    public static final String COUPON_USER_URL = API_URL2 + "/purchaser/promotion/coupon/getCoupons";
    //    进行优惠券选择
    public static final String GET_COUPON = API_URL2 + "/purchaser/promotion/coupon";
    /**
     * Identical to GET_COUNPON further down; both expect a segment appended. Other pairs built
     * from matching literals are REFRESH_PRICE and COUNT_TOTAL_PRICE, NOTIF_TRADE and ALIPAT_INFO,
     * CAPTCHA_URL and CAPTCHA_VERFIC_URL, and the four fields SAVEPURCHASERMATERIAL,
     * GET_RECENT_CERTIFIC, PUT_PURCHASER and GET_USER_CERT_INFO. Each copy is concatenated
     * separately at runtime, so two equal values are distinct objects: compare them with equals,
     * not ==. COUPON_USER_URL is GET_COUPON's value followed by "/getCoupons", so a
     * startsWith(GET_COUPON) check matches both.
     */
    public static final String GET_ONE_COUPON = API_URL2 + "/purchaser/promotion/coupon/receive/";
    //我的钱包界面信息
    public static final String MEMBER_WALLET = API_URL2 + "/purchaser/wallet/wallet";
    //    获取微信接口
    public static final String WECHAT = API_URL + "common/common/cust/care";
    //    会员积分余额
    public static final String MEMBER_VO = API_URL2 + "/purchaser/member/memberPointsHistory/getMemberPointsHistoryVO";
    //    我的足迹
    public static final String FOOT_HISTORY = API_URL2 + "/purchaser/member/footprint";
    //    用户领取优惠券
    public static final String GET_COUNPON = API_URL2 + "/purchaser/promotion/coupon/receive/";
    //    当前用户关系树
    public static final String GET_USER_CERT_INFO = API_URL2 + "/purchaser/purchaser/purchaser/";
    //    获取im 用户列表
    public static final String DEL_LIST = API_URL + "common/common/im/mobile";
    //    进入订单界面按照不同的状态来进行跳转
    public static final String SELECT_STATUS_ORDER = API_URL2 + "/purchaser/order/order";
    //    获取订单状态个数
    public static final String ORDER_STATUS_NUM = API_URL2 + "/purchaser/order/order/orderStatus/statistics";
    //    收藏列表数据
    public static final String COLLECT_LIST_URL = API_URL2 + "/purchaser/member/collection/";
    //    取消收藏
    public static final String DELETE_COLLECT = API_URL2 + "/purchaser/member/collection/delete/";
    //    检查当前的正常的用户
    public static final String MEMBER_NORMAL_URL = API_URL2 + "/purchaser/permit/member";
    //    用户退出
    public static final String LOGOUT_URL = API_URL2 + "/purchaser/permit/member/logout";
    //    更改密码
    public static final String CHANGE_PASSWORD = API_URL2 + "/purchaser/permit/member/modifyPass";
    //    获取当前用户默认地址
    public static final String DEFUAULT_ADDRESS = API_URL2 + "/purchaser/purchaser/address/get/default";
    //    设置支付密码
    public static final String SETPAY_PASS = API_URL2 + "/purchaser/wallet/wallet/set-password";

    //礼包领取首页url
    public static String PRESENTGIFT =
            API_URL2+"/purchaser/promotion/present/getPresents/list";


}
