/*
 * Holds the server endpoints the app calls, as static string fields on one host. Most hang under
 * two service roots: the essential root for shared settings, regions, captcha, SMS and uploads,
 * and the buyer root for purchaser, cart, order, wallet and member calls. A third root serves
 * files. Fields that end in a slash expect the caller to append a path segment, and the others are
 * used as they stand. Many names repeat an identical string, so editing one field does not change
 * the others.
 */
package com.solvenor.squirrelCloudPicking.utils;

/**
 * Every member is static and is read directly as Constants.NAME, with no instance state.
 */
public class Constants {
    /**
     * ALL_CITY_URL returns the full region list. CHILD_CITY_URL ends in a slash, so the caller
     * appends a region segment to reach that region's children.
     */
    public static final String ALL_CITY_URL = "https://www.shop.example/wholesale/essential/common/common/region/allCity";
    public static final String CHILD_CITY_URL = "https://www.shop.example/wholesale/essential//common/common/region/item/";
    /**
     * From here through SEARACH_HOT_WORDS_URL the fields are static but not final. Any code can
     * reassign them at runtime, and every later reader sees the new value. The final fields around
     * them cannot change.
     */
    public static String BANNER_URL = "https://www.shop.example/wholesale/essential/common/setting/banner";
    public static String BOTTOM_NAV_URL = "https://www.shop.example/wholesale/essential/common/setting/ceiling";
    /**
     * CAPTCHA_URL and CAPTCHA_VERFIC_URL hold the same string, ending in a slash after the LOGIN
     * scene segment. The slider verify field uses the REGISTER scene and has no trailing slash.
     */
    public static String CAPTCHA_URL = "https://www.shop.example/wholesale/essential/common/common/captcha/LOGIN/";
    public static String CAPTCHA_VERFIC_URL = "https://www.shop.example/wholesale/essential/common/common/captcha/LOGIN/";
    public static String SLIDE_CAPTCHA_VERFIC_URL ="https://www.shop.example/wholesale/essential/common/common/slider/REGISTER";
    /**
     * The keyword search, plain goods search and hot-words fields share the goods/goods path.
     * SEARCH_MULTIP below is SEARCH_URL's path with a condition segment added.
     */
    public static String SEARCH_URL = "https://www.shop.example/wholesale/buyer/purchaser/goods/goods/sku/keyword";
    public static String SEARCH_GOODS_URL = "https://www.shop.example/wholesale/buyer/purchaser/goods/goods/sku";
    public static String SEARACH_HOT_WORDS_URL = "https://www.shop.example/wholesale/buyer/purchaser/goods/goods/hot-words";
    //首页地址
    public static final String HOME_URL = "https://www.shop.example/wholesale/essential/common/setting/floor/tree";
    //分类地址
    public static final String TYPE_LEFT_URL = "https://www.shop.example/wholesale/buyer/purchaser/goods/category/get/" ;
    /**
     * TYPE_RIGHT_URL differs from TYPE_LEFT_URL only by the missing get segment. Both end in a
     * slash, so the caller appends a segment.
     */
    public static final String TYPE_RIGHT_URL = "https://www.shop.example/wholesale/buyer/purchaser/goods/category/" ;

    /**
     * port, port2 and file are the host-free path parts of API_URL, API_URL2 and API_FILE. Only
     * port keeps a trailing slash, so paths joined onto port2 or file must begin with their own
     * separator.
     */
    public static final String port = "/wholesale/essential/";
    public static final String port2 = "/wholesale/buyer";
    public static final String file = "/wholesale/files";

    public static final String AGREEMENT_FEST = "https://www.shop.example/wholesale/essential/common/agreement";  //显示协议列表
    public static final String AGREEMENT_TEXT = "https://www.shop.example/wholesale/essential/common/agreement/";  //获取协议内容
    public static final String ADS = "https://www.shop.example/wholesale/essential/common/setting/ads/";

    public static final String WECHAT = "https://www.shop.example/wholesale/essential/common/common/cust/care";  //获取微信客服号
    public static final String CERT_ADDRESS = "https://www.shop.example/wholesale/essential/common/setting/ship/address/material";  //获取证件寄送地址
    /**
     * These are the same three roots with the host included, and the trailing-slash difference
     * carries over. A path appended to API_URL should start without a slash; one appended to
     * API_URL2 or API_FILE should start with one.
     */
    public static final String API_URL = "https://www.shop.example/wholesale/essential/";   //商品资料的端口
    public static final String API_URL2 = "https://www.shop.example/wholesale/buyer";     // 商品列表的端口
    public static final String API_FILE = "https://www.shop.example/wholesale/files";     //上传文件的端口
    /**
     * GOODS_COLLECT_URL, COLLECT_LIST_URL and DELETE_COLLECT are the same strings as the three
     * video collection fields further down. Goods and videos therefore go through one set of
     * collection endpoints.
     */
    public static final String GOODS_COLLECT_URL = "https://www.shop.example/wholesale/buyer/purchaser/member/collection/add/";  //收藏商品
    public static final String COLLECT_LIST_URL = "https://www.shop.example/wholesale/buyer/purchaser/member/collection/";  //收藏列表
    public static final String DELETE_COLLECT = "https://www.shop.example/wholesale/buyer/purchaser/member/collection/delete/";  //删除收藏
    public static final String ISCOLLECT = "https://www.shop.example/wholesale/buyer/purchaser/member/collection/isCollection/";  //是否收藏商品
    /**
     * GETSMS ends in a slash, so the caller appends a segment to it. TEL_LOGIN and
     * CHANGE_FORGET_PASS are complete paths under permit/member.
     */
    public static final String GETSMS = "https://www.shop.example/wholesale/essential/common/common/sms/";  //获取短信验证码
    public static final String TEL_LOGIN = "https://www.shop.example/wholesale/buyer/purchaser/permit/member/smsLogin";  //手机号登录
    public static final String CHANGE_FORGET_PASS = "https://www.shop.example/wholesale/buyer/purchaser/permit/member/resetByMobile";  //忘记密码修改密码
    public static final String ALIPAT_INFO = "https://www.shop.example/wholesale/buyer/purchaser/payment/cashier/pay/";  //获取支付宝支付信息
    public static final String RECHARGE_BALANCE = "https://www.shop.example/wholesale/buyer/purchaser/wallet/recharge";  //余额充值
    /**
     * CASH_INFO is the bare order/order/ prefix that CONFIRM_RECEIVE, CANCEL_ORDER,
     * DELETE_ORDER_BY_SN and BRING_ORDER also hold. What each call does depends entirely on the
     * segment appended to it.
     */
    public static final String CASH_INFO = "https://www.shop.example/wholesale/buyer/purchaser/order/order/";  //余额套现

    /**
     * NEW_PURCHASER is the purchaser path without a trailing slash. PUT_PURCHASER,
     * SAVEPURCHASERMATERIAL, GET_USER_CERT_INFO and GET_RECENT_CERTIFIC are all that same path
     * with the slash added.
     */
    public static final String NEW_PURCHASER = "https://www.shop.example/wholesale/buyer/purchaser/purchaser/purchaser";  //采购商证件提交
    public static final String PUT_PURCHASER = "https://www.shop.example/wholesale/buyer/purchaser/purchaser/purchaser/";  //采购商证件修改
    public static final String SAVEPURCHASERMATERIAL = "https://www.shop.example/wholesale/buyer/purchaser/purchaser/purchaser/"; //采购商证件保存
    public static final String CLASSIFICATION = "https://www.shop.example/wholesale/buyer/purchaser/purchaser/molds/";  //关注的分类
    /**
     * The account fields all sit under permit/member: login, SMS login, register, password
     * changes, logout, refresh and member info. Of these, only REFRESH_TOKEN_LOGIN ends in a slash
     * and needs a segment appended.
     */
    public final static String LOGOUT_URL = "https://www.shop.example/wholesale/buyer/purchaser/permit/member/logout";
    public static final String REFRESH_TOKEN_LOGIN = "https://www.shop.example/wholesale/buyer/purchaser/permit/member/refresh/";   //刷新token

    /**
     * The cart fields sit under trade/carts. UPDATE_CART_SKU_NUM and
     * UPDATE_SINGLE_GOODS_CHECK_STATUS end in a slash for an appended segment. CHECK_ALL_GOODS,
     * REMOVE_PRODUCT and the count field are used as they stand.
     */
    public static final String CART_SHOPPING_ALL_TYPE_GOOD = "https://www.shop.example/wholesale/buyer/purchaser/trade/carts/all";  //获取购物车中的商品
    public static final String SEARCH_MULTIP = "https://www.shop.example/wholesale/buyer/purchaser/goods/goods/sku/keyword/condition";  //多条件搜索商品
    public static final String REGISTER_URL = "https://www.shop.example/wholesale/buyer/purchaser/permit/member/register";  //注册
    public static final String LOGIN_IN = "https://www.shop.example/wholesale/buyer/purchaser/permit/member/login";  //登入
    public static final String CHANGE_PASSWORD = "https://www.shop.example/wholesale/buyer/purchaser/permit/member/modifyPass";  //更改密码
    /**
     * COUNT_TOTAL_PRICE extends the PREVIEW_ORDER path with a calculation segment, so both belong
     * to the same preview step.
     */
    public static final String COUNT_TOTAL_PRICE = "https://www.shop.example/wholesale/buyer/purchaser/trade/carts/trade/preview/calculation";  //计算总价
    public static final String DEFUAULT_ADDRESS = "https://www.shop.example/wholesale/buyer/purchaser/purchaser/address/get/default";   //获取默认地址
    public static final String COUPON_USER_URL = "https://www.shop.example/wholesale/buyer/purchaser/promotion/coupon/getCoupons"; //用户优惠券列表
    public static final String GOODS_CART_GOODSNUM = "https://www.shop.example/wholesale/buyer/purchaser/trade/carts/count"; //获取购物车商品数量
    public static final String REMOVE_PRODUCT = "https://www.shop.example/wholesale/buyer/purchaser/trade/carts/sku/remove";   //删除商品
    public static final String UPDATE_CART_SKU_NUM = "https://www.shop.example/wholesale/buyer/purchaser/trade/carts/sku/num/";  //更新购物车
    public static final String CHECK_ALL_GOODS = "https://www.shop.example/wholesale/buyer/purchaser/trade/carts/sku/checked";   //全选商品
    public static final String UPDATE_SINGLE_GOODS_CHECK_STATUS = "https://www.shop.example/wholesale/buyer/purchaser/trade/carts/sku/checked/";  //更新购物车中商品选中状态
    public static final String GOODS_ADD_CART = "https://www.shop.example/wholesale/buyer/purchaser/trade/carts";  //加入购物车
    public static final String BUY_AGAIN = "https://www.shop.example/wholesale/buyer/purchaser/trade/carts/order/again";  //再次购买
    public static final String PREVIEW_ORDER = "https://www.shop.example/wholesale/buyer/purchaser/trade/carts/trade/preview"; //确认订单的地址
    public static final String CREATE_TRADE = "https://www.shop.example/wholesale/buyer/purchaser/trade/carts/create/trade";  //提交订单
    /**
     * SELECT_ORDER and SELECT_STATUS_ORDER are identical and lack the trailing slash. This keeps
     * them apart from the order/order/ prefix that takes an appended segment.
     */
    public static final String SELECT_ORDER = "https://www.shop.example/wholesale/buyer/purchaser/order/order";   //获取订单列表
    public static final String SELECT_STATUS_ORDER = "https://www.shop.example/wholesale/buyer/purchaser/order/order";
    public static final String GET_USER_CERT_INFO = "https://www.shop.example/wholesale/buyer/purchaser/purchaser/purchaser/";  //获取用户认证信息
    public static final String GET_RECENT_CERTIFIC = "https://www.shop.example/wholesale/buyer/purchaser/purchaser/purchaser/"; //反回最近提交的认证
    public final static String MEMBER_WALLET = "https://www.shop.example/wholesale/buyer/purchaser/wallet/wallet";  //获取会员钱包
    public final static String LOG_BALANCE = "https://www.shop.example/wholesale/buyer/purchaser/wallet/log";  //会员积分交易记录
    public final static String MEMBER_VO = "https://www.shop.example/wholesale/buyer/purchaser/member/memberPointsHistory/getMemberPointsHistoryVO";  //会员积分变化历史
    public final static String MEMBER_NORMAL_URL = "https://www.shop.example/wholesale/buyer/purchaser/permit/member";  //获取用户信息
    public final static String MOLDS_URL = "https://www.shop.example/wholesale/buyer/purchaser/purchaser/molds";  //获取行业信息
    public final static String FOOT_HISTORY = "https://www.shop.example/wholesale/buyer/purchaser/member/footprint";  //会员足迹
    public static final String GOODS_DETAIL_URL = "https://www.shop.example/wholesale/buyer/purchaser/goods/goods/sku/";  //获取商品详情
    /**
     * The after-sale fields sit under order/afterSale. APPLY_LIST and AFTER_SALE_NUM are used as
     * they stand, and every other field in this group ends in a slash for an appended segment.
     */
    public static final String APPLY_RETURN_TRANSPORT_INFO = "https://www.shop.example/wholesale/buyer/purchaser/order/afterSale/delivery/";   //提交售后发货信息
    public static final String APPLY_ADDRESS = "https://www.shop.example/wholesale/buyer/purchaser/order/afterSale/getStoreAfterSaleAddress/";  //售后收件地址
    public static final String APPLY_AFTER_BUY_INFO = "https://www.shop.example/wholesale/buyer/purchaser/order/afterSale/applyAfterSaleInfo/";  //申请售后查询信息
    public static final String ORDER_STATUS_NUM = "https://www.shop.example/wholesale/buyer/purchaser/order/order/orderStatus/statistics";  //获取订单各状态的数量
    public static final String CONFIRM_RECEIVE = "https://www.shop.example/wholesale/buyer/purchaser/order/order/";  //确认收货
    public static final String GETTRACES = "https://www.shop.example/wholesale/buyer/purchaser/order/order/getTraces/";   //查看物流状态
    public static final String APPLY_REASON = "https://www.shop.example/wholesale/buyer/purchaser/order/afterSale/get/afterSaleReason/";  //可申请售后的原因
    public static final String APPLY = "https://www.shop.example/wholesale/buyer/purchaser/order/afterSale/save/";  //提交售后申请
    public static final String AFTER_SALE_NUM = "https://www.shop.example/wholesale/buyer/purchaser/order/afterSale/serviceStatus/statistics";  //获取售后各状态的订单数量
    public static final String APPLY_LIST = "https://www.shop.example/wholesale/buyer/purchaser/order/afterSale/page";  //获取售后列表
    public static final String APPLY_DEATIL = "https://www.shop.example/wholesale/buyer/purchaser/order/afterSale/get/";   //获取售后详细
    public static final String CANCEL_APPLY = "https://www.shop.example/wholesale/buyer/purchaser/order/afterSale/cancel/";   //取消售后
    public static final String TRADE_RECHARGR_BALANCE = "https://www.shop.example/wholesale/buyer/purchaser/trade/recharge";  //会员钱包支付
    public static final String CANCEL_ORDER = "https://www.shop.example/wholesale/buyer/purchaser/order/order/";  //取消订单
    public static final String INSPECT_PASSWORD = "https://www.shop.example/wholesale/buyer/purchaser/wallet/wallet/check";    //验证钱包密码
    public static final String SETPAY_PASS = "https://www.shop.example/wholesale/buyer/purchaser/wallet/wallet/set-password";   //设置钱包支付密码
    /**
     * GET_COUNPON and GET_ONE_COUPON hold the same receive path. GET_COUPON is the bare coupon
     * root, and COUPON_USER_URL adds getCoupons to it.
     */
    public static final String GET_COUNPON = "https://www.shop.example/wholesale/buyer/purchaser/promotion/coupon/receive/";   //购物车领取优惠券
    public static final String DELETE_ORDER_BY_SN = "https://www.shop.example/wholesale/buyer/purchaser/order/order/";   //删除订单
    public static final String SEARCH_PUSH = "https://www.shop.example/wholesale/buyer/purchaser/order/order/popularize/check"; //查询当前用户是否为推广用户
    public static final String BRING_ORDER = "https://www.shop.example/wholesale/buyer/purchaser/order/order/";    //获取已推广的订单信息
    public static final String OPONION = "https://www.shop.example/wholesale/buyer/purchaser/other/feedback/type";   //意见反馈列表
    public static final String ADD_OPONION = "https://www.shop.example/wholesale/buyer/purchaser/other/feedback";   //添加意见反馈
    public static final String GET_COUPON = "https://www.shop.example/wholesale/buyer/purchaser/promotion/coupon";  //商详页获取优惠券
    public static final String GET_ONE_COUPON = "https://www.shop.example/wholesale/buyer/purchaser/promotion/coupon/receive/";
    /**
     * The like fields (isLike, add, delete) each end in a slash, so the caller appends a segment
     * to every one of them.
     */
    public static final String ISPRAISE = "https://www.shop.example/wholesale/buyer/purchaser/member/like/isLike/";              //判断是否点赞
    public static final String ADD_PRAISE_VIDEO = "https://www.shop.example/wholesale/buyer/purchaser/member/like/add/";         //添加点赞
    public static final String DELETE_VIDEO_PRAISE = "https://www.shop.example/wholesale/buyer/purchaser/member/like/delete/";   //删除点赞
    public static final String ADD_VIDEO_COLLECT = "https://www.shop.example/wholesale/buyer/purchaser/member/collection/add/";   //添加视频的收藏
    public static final String LIST_VIDEO_COLLECT = "https://www.shop.example/wholesale/buyer/purchaser/member/collection/";    //获取收藏列表
    public static final String DELETE_VIDEO_COLLECT = "https://www.shop.example/wholesale/buyer/purchaser/member/collection/delete/";  //删除收藏
    public static final String UPDATE_VERSION = "https://www.shop.example/wholesale/buyer/purchaser/other/appVersion/";   //检查新版本
    /**
     * UPLOAD_PIC lives under the essential root rather than API_FILE, and it is used without any
     * appended segment.
     */
    public static final String UPLOAD_PIC = "https://www.shop.example/wholesale/essential/common/common/upload/file";   //公共上传图片

    /**
     * VIDEO_PLAY is VIDEO_LIST with a trailing slash, so a segment appended to it addresses one
     * entry of the list.
     */
    public static final String VIDEO_PLAY = "https://www.shop.example/wholesale/buyer/purchaser/popularize/video/";
    public static final String VIDEO_LIST = "https://www.shop.example/wholesale/buyer/purchaser/popularize/video";
}
