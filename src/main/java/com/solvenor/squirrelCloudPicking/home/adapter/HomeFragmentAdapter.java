/*
 * Feeds the home screen's RecyclerView: each list element is one floor, and getItemViewType maps
 * its floorSign (and, for PROMOTION_SECKILL, its promotionType) to one of eight view-type ids that
 * onCreateViewHolder turns into a holder. onBindViewHolder passes each holder the whole list and
 * its position. Every holder except the channel one may issue an OkHttp GET, then either fill its
 * views from the Gson-parsed callback or collapse the row through setVisibility when data is
 * missing. The two timed holders tick a one-second countdown on their own Handler, which
 * onViewRecycled clears. Clicks check the cached accessToken to pick the target screen or login.
 */
package com.solvenor.squirrelCloudPicking.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.app.constant.Constants;
import com.solvenor.squirrelCloudPicking.app.login.FragmentLoginActivity;
import com.solvenor.squirrelCloudPicking.app.net.MyStringCallback;
import com.solvenor.squirrelCloudPicking.app.promotionpage.NativePromotionActviity;
import com.solvenor.squirrelCloudPicking.goodsdetil.view.UserViewInfo;
import com.solvenor.squirrelCloudPicking.home.adapter.promotion.ActGirdViewpager;
import com.solvenor.squirrelCloudPicking.home.adapter.promotion.BrandBannerVIewpagerAdapter;
import com.solvenor.squirrelCloudPicking.home.adapter.promotion.BrandBnnerViewPager;
import com.solvenor.squirrelCloudPicking.home.adapter.promotion.BrandTagAutoRecyAdapter;
import com.solvenor.squirrelCloudPicking.home.adapter.promotion.GridViewAdapter;
import com.solvenor.squirrelCloudPicking.home.adapter.promotion.PortolioAdapter;
import com.solvenor.squirrelCloudPicking.home.adapter.promotion.ViewPagerAdapter;
import com.solvenor.squirrelCloudPicking.home.bean.ComapnyTagBean;
import com.solvenor.squirrelCloudPicking.home.bean.CouponBannerBean;
import com.solvenor.squirrelCloudPicking.home.bean.FreeShippingGoodsBean;
import com.solvenor.squirrelCloudPicking.home.bean.PortoliBean;
import com.solvenor.squirrelCloudPicking.home.bean.PromotionGoodsBean;
import com.solvenor.squirrelCloudPicking.home.bean.ResultBeanData;
import com.solvenor.squirrelCloudPicking.home.view.GridSpaceItemDecoration;
import com.solvenor.squirrelCloudPicking.newwebview.WebViewActivity;
import com.solvenor.squirrelCloudPicking.search.activity.SearchActivity;
import com.solvenor.squirrelCloudPicking.user.activity.CouponActivity;
import com.solvenor.squirrelCloudPicking.utils.CacheUtils;
import com.solvenor.squirrelCloudPicking.utils.DensityUtil;
import com.solvenor.squirrelCloudPicking.utils.DrawableUtils;
import com.solvenor.squirrelCloudPicking.view.AutoScrollRecyclerView;
import com.solvenor.squirrelCloudPicking.view.WrapContentHeightViewPager;
import com.solvenor.squirrelCloudPicking.view.WrapSeckillHeightViewPager;
import com.xuexiang.xui.utils.CollectionUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * Holders are inner classes, so their click handlers and setVisibility calls reach the adapter's
 * resultBean, onItemClickListener and gallery directly.
 */
public class HomeFragmentAdapter extends RecyclerView.Adapter {
    /**
     * View-type ids. getItemViewType returns one of these eight, and REBATE and FREE_SHIPPING
     * share FreeShippingViewHolder and the same layout.
     */
    public static final int CHANNEL = 0;
    public static final int SECKILL = 1;
    public static final int ACT = 2;
    public static final int COUPON = 3;
    public static final int FREE_SHIPPING = 4;
    public static  final int BRAND=5;
    public static final  int PORTFOLIO=6;
    public static final  int REBATE=7;
    private LayoutInflater mLayoutInflater;
    private  Context mContext;
    /**
     * Set through setOnItemClickListener. Only the channel grid's "category" entry calls it, and
     * while it is null that tap does nothing.
     */
    private onItemClickListener onItemClickListener;
    /**
     * Kept by reference, not copied. Click handlers look floors up in it by position when the tap
     * happens, so the list must still hold the same floor at that index by then.
     */
    private final List<ResultBeanData.Data> resultBean ;
    private List<UserViewInfo> gallery = new ArrayList<>();
    /**
     * The context inflates every layout and starts every activity. The banner setups cast it to
     * LifecycleOwner inside try blocks, so a context that isn't one makes those banners fail to
     * set up.
     */
    public HomeFragmentAdapter(Context context, List<ResultBeanData.Data> promotion) {
        this.mContext=context;
        this.resultBean=promotion;
        this.mLayoutInflater= LayoutInflater.from(context);

    }
    /**
     * Shows or collapses a row. A hidden floor gets 0 x 0 layout params as well as GONE, so it
     * takes no space in the list; showing it again restores MATCH_PARENT width and WRAP_CONTENT
     * height.
     */
    public void setVisibility(boolean visible, View view) {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.WRAP_CONTENT);
        if (visible) {
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            layoutParams.height = 0;
            layoutParams.width = 0;
            view.setVisibility(View.GONE);
        }
        // A new params object replaces the view's old one on each call, so any margins the old
        // params carried are dropped.
        view.setLayoutParams(layoutParams);
    }
    /**
     * Builds one holder per view-type id. CHANNEL, REBATE, FREE_SHIPPING, BRAND and PORTFOLIO
     * inflate with a null parent, so their XML root layout params aren't kept and RecyclerView
     * gives the row its default params when it adds it.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType ==CHANNEL ){
            //频道
            return new ChannelViewHolder(mContext,mLayoutInflater.inflate(R.layout.channel_item,null));
        }
        else if (viewType==ACT){
            //拼团
            return new ActViewHolder(mContext,mLayoutInflater.inflate(R.layout.act_item,parent,false));
        }
        else if(viewType==SECKILL){
            //秒杀
            return new SeckillViewHolder(mContext,mLayoutInflater.inflate(R.layout.seckill_item,parent,false));
        }
        else if (viewType==COUPON){
            //优惠券
            return new SalaCOUPONViewHolder(mContext,mLayoutInflater.inflate(R.layout.hot_item,parent,false));

        }else if(viewType==REBATE){
            // REBATE and FREE_SHIPPING build the same holder from the same layout, so both kinds
            // of floor render alike and differ only in the data each floor carries.
            return new  FreeShippingViewHolder(mContext,mLayoutInflater.inflate(R.layout.free_shipping_item,null));
        }else if (viewType==FREE_SHIPPING){
            return new  FreeShippingViewHolder(mContext,mLayoutInflater.inflate(R.layout.free_shipping_item,null));
        }else if(viewType==BRAND){
            return new BrandViewHolder(mContext,mLayoutInflater.inflate(R.layout.barnd_item,null));
        }else if (viewType==PORTFOLIO){
          return new  PortolioViewHOlder(mContext,mLayoutInflater.inflate(R.layout.portolio_item,null));
        }
        // Not reached with the getItemViewType above, which yields only the eight ids handled
        // here.
        return null;
    }
    /**
     * Re-derives the view type for the position and casts the holder to the matching class; the
     * cast holds because onCreateViewHolder built the holder for that same id. Each setData gets
     * the whole list rather than one floor, because its click handlers and network callbacks look
     * the floor up again later.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position)==CHANNEL){
                 //频道
                 ((ChannelViewHolder)holder).setData(resultBean,position);

           }
           else if(getItemViewType(position)==ACT)   {
            //拼团
            ((ActViewHolder)holder).setData(resultBean,position);

            }
            else if(getItemViewType(position)==SECKILL){
                //秒杀
                ((SeckillViewHolder)holder).setData(resultBean,position);

            }
            else  if(getItemViewType(position)==COUPON){
                 //优惠券
                ((SalaCOUPONViewHolder)holder).setData(resultBean,position);

            }
            else if (getItemViewType(position)==REBATE) {
                //整单满减
                ((FreeShippingViewHolder) holder).setData(resultBean,position);
            }else if (getItemViewType(position)==FREE_SHIPPING) {
                 //全场满减
                ((FreeShippingViewHolder) holder).setData(resultBean,position);
             }
            else if(getItemViewType(position)==BRAND){
                //品牌
                 ((BrandViewHolder)holder).setData(resultBean,position);
             }
        else if(getItemViewType(position)==PORTFOLIO){
            //作品集
            ((PortolioViewHOlder)holder).setData(resultBean,position);
        }
    }
    /**
     * A recycled timed holder would otherwise keep posting countdown ticks into views now bound to
     * another floor. Removing what 0 ends the tick chain, since each tick only reposts itself.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ActViewHolder) {
            ((ActViewHolder) holder).handler.removeMessages(0);
        } else if (holder instanceof SeckillViewHolder) {
            ((SeckillViewHolder) holder).handler.removeMessages(0);
        }
    }
    /**
     * Restarts a seckill carousel that ended while its pager was off-screen, with the first
     * advance five seconds out. The adapter check skips holders whose goods response hasn't
     * arrived yet, since their pager has no pages.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof SeckillViewHolder && ((SeckillViewHolder) holder).viewPager.getAdapter() != null) {
            ((SeckillViewHolder) holder).startDelayLoop();
        }
    }
    //工具类方法
    /**
     * 传入秒数转成时分秒
     *
     * @param timeLong :秒数
     * @return 返回时分秒
     */
    public static String timeConversion(long timeLong) {
        // Formats a second count as days, hours, minutes and seconds, taking off 86400, 3600 and
        // 60 in turn. Example: 90061 gives 1 day with 3661 left, which gives 1 hour with 61 left,
        // which is 1 minute and 1 second, printed as "01天 01:01:01". The countdown handlers call
        // it only with a positive remainder.
        StringBuilder text;
        long days = 0;
        long hours = 0;
        long minutes = 0;
        long seconds = 0;
        //小于天的情况
        if (timeLong < 86400) {
            // From one hour up to a day: hours first, then the remainder is split into minutes and
            // seconds, so 3725 gives 1 hour with 125 left, which is 2 minutes and 5 seconds.
            if (timeLong >= 3600) {//小时
                if ((3600 <= timeLong) && (timeLong < 86400)) {
                    hours = timeLong / 3600;
                    if (hours != 0) {
                        if (timeLong - hours * 60 * 60 >= 60) {//剩余分钟
                            minutes = (timeLong - hours * 60 * 60) / 60;
                            if ((timeLong - hours * 60 * 60) - minutes * 60 != 0) {//剩余秒
                                seconds = (timeLong - hours * 60 * 60) - minutes * 60;
                            }
                        } else if (timeLong - hours * 60 * 60 < 60) {
                            // A remainder under a minute leaves minutes at 0 and is all seconds,
                            // so 3630 prints "00天 01:00:30".
                            minutes = 0;
                            if (timeLong - hours * 60 * 60 != 0) {
                                seconds = timeLong - hours * 60 * 60;
                            }
                        }
                    }
                }
            } else if (timeLong < 3600) {//小于一小时
                // Under an hour, plain division and modulo apply: 125 gives 2 minutes and 5
                // seconds, and hours stay 0 on both branches below.
                minutes = timeLong / 60;//分钟
                seconds = timeLong % 60;//剩余秒
                if (seconds != 0) {//秒
                    hours = 0;
                } else {
                    hours = 0;
                    seconds = 0;
                }
            }

        } else if (timeLong >= 86400) {//大于天的情况
            // A day or more: days first. An exact multiple of 86400 skips the block below and
            // leaves hours, minutes and seconds at 0, so 172800 prints "02天 00:00:00".
            days = timeLong / 86400;//天
            if (timeLong % 86400 != 0) {//剩余小时
                if (timeLong - days * 24 * 60 * 60 >= 3600 && timeLong - days * 24 * 60 * 60 < 86400) {
                    // The remainder after whole days is below 86400 by construction, so only the
                    // 3600 threshold decides between this branch and the minutes-only one.
                    hours = (timeLong - days * 24 * 60 * 60) / 3600;//剩余小时
                    if ((timeLong - days * 24 * 60 * 60) % 3600 != 0) {//剩余分钟
                        if ((timeLong - days * 24 * 60 * 60) - hours * 60 * 60 >= 60) {
                            minutes = ((timeLong - days * 24 * 60 * 60) - hours * 60 * 60) / 60;
                            if (((timeLong - days * 24 * 60 * 60) - hours * 60 * 60) - minutes * 60 != 0) {//剩余秒
                                seconds = ((timeLong - days * 24 * 60 * 60) - hours * 60 * 60) - minutes * 60;
                            }
                        } else if ((timeLong - days * 24 * 60 * 60) - hours * 60 * 60 < 60) {
                            minutes = 0;
                            if ((timeLong - days * 24 * 60 * 60) - hours * 60 * 60 != 0) {//剩余秒
                                seconds = (timeLong - days * 24 * 60 * 60) - hours * 60 * 60;
                            }
                        }
                    }
                } else if (timeLong - days * 24 * 60 * 60 < 3600) {//小于小时
                    // Remainder under an hour after whole days: 86525 gives 1 day, 2 minutes and 5
                    // seconds.
                    minutes = (timeLong - days * 24 * 60 * 60) / 60;//分钟
                    seconds = (timeLong - days * 24 * 60 * 60) % 60;//剩余秒
                    if (seconds != 0) {

                    } else {
                        seconds = 0;
                    }
                }
            }
        }
        text = new StringBuilder();
        // Each field below 10 gets a leading zero. Days of 100 or more print in full, as in "123天
        // 04:05:06".
        text.append(days < 10 ? "0" + days : days).append("天 ").append(hours < 10 ? "0" + hours : hours).append(":").append(minutes < 10 ? "0" +
                minutes : minutes).append(":").append(seconds < 10 ? "0" + seconds : seconds);
        return text.toString();
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string to Unix seconds, with the division dropping
     * milliseconds. It returns null when parsing fails, after printing the stack trace.
     */
    public static Long getStringTimestamp(String timestampString) {
        Long timeStamp = null;
        // SimpleDateFormat uses the device's default time zone, as DateFormat.format does in the
        // handlers, so their format-then-parse round trip yields the current epoch second.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = df.parse(timestampString);
            timeStamp = date.getTime() / 1000L;//获取时间戳要除以1000
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }
/**
 * Stores the listener and hands the same object back to the caller.
 */
public onItemClickListener setOnItemClickListener(onItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
    return onItemClickListener;
}
    @Override
    public int getItemViewType(int position) {
        //返回不同布局id
        int currentType=PORTFOLIO;
        // Maps the floor's sign to a view type, with PORTFOLIO as the fallback. An unknown sign,
        // or a PROMOTION_SECKILL floor whose promotionType is none of BARGAIN, BARGAIN_ZONE,
        // SECKILL or REBATE, renders as a portfolio floor.
        switch (resultBean.get(position).getFloorSign()){
            case "ENTRY":
                currentType=CHANNEL;
                break;
            // For promotion floors the promotionType, not the sign, decides the layout.
            // Objects.equals keeps a null promotionType from throwing and lets it fall through to
            // the default.
            case "PROMOTION_SECKILL":
                if (Objects.equals(resultBean.get(position).getPromotionType(), "BARGAIN") || Objects.equals(resultBean.get(position).getPromotionType(), "BARGAIN_ZONE")) {
                    currentType = ACT;
                } else if (Objects.equals(resultBean.get(position).getPromotionType(), "SECKILL")) {
                    currentType = SECKILL;
                } else if (Objects.equals(resultBean.get(position).getPromotionType(), "REBATE")) {
                    //整单满减
                    currentType = REBATE;
                 }
                break;

            case "COUPON":
                //优惠券
                currentType=COUPON;
                break;

            case "PROMOTION_COMMON":
                //全场满减
                currentType=FREE_SHIPPING;
                break;

            case "BRAND":
                 //品牌
                currentType=BRAND;
                break;

            case "PORTFOLIO":
              //作品集
                currentType=PORTFOLIO;
                break;

        }
        return currentType;
    }

    @Override
    public int getItemCount() {
        // Gives the list size as it is; an empty list yields 0 and so no rows.
        return (resultBean.size() == 0 ? 0 : resultBean.size());
    }

    /**
     * Callback through which the channel grid hands its "category" tap to the host.
     */
    public interface onItemClickListener{
        /**
         * Receives the tapped cell's index within the channel grid, not the adapter position.
         */
        public abstract void OnCLick(int position);
    }

    /**
     * Renders an ENTRY floor's children as a GridView of shortcuts, with ChannelAdapter drawing
     * the cells.
     */
    class ChannelViewHolder extends RecyclerView.ViewHolder{
        private Context mContext;
        private ChannelAdapter adapter;
        private GridView gv_channel;
        public ChannelViewHolder(Context context,View itemView) {
            super(itemView);
            this.mContext=context;
            gv_channel=itemView.findViewById(R.id.gv_channel);
        }
        /**
         * Fills the grid only when the floor has children and otherwise collapses the row. The
         * click listener is attached on each bind and replaces the previous one.
         */
        public void setData(List<ResultBeanData.Data> list,final int position){
            if(!list.get(position).getChildren().isEmpty()){
                // A transparent selector removes GridView's default pressed highlight.
                gv_channel.setSelector(new ColorDrawable(Color.TRANSPARENT));
                //频道
                gv_channel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Children marked as framed open their path in the web route, passed as
                        // "morelink"; the others switch on the path as a keyword.
                        if (resultBean.get(position).getChildren().get(i).getIsFrame()) {
                            ARouter.getInstance().build("/app/web").withString("morelink", resultBean.get(position).getChildren().get(i).getPath()
                            )
                                    .withTransition(R.anim.xpage_slide_in_right, R.anim.xpage_slide_out_left)
                                    .navigation(mContext);

                        } else {
                            // Paths other than the four cases below fall through the switch, and
                            // the tap does nothing.
                            switch (resultBean.get(position).getChildren().get(i).getPath()) {
                                //优惠券
                                case "coupon":
                                    // A stored accessToken opens the coupon route; without one the
                                    // login route opens. Both slide up from the bottom.
                                    if (!Objects.equals(CacheUtils.getString(mContext, "accessToken"), "")) {
                                        ARouter.getInstance().build("/app/coupon").withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim).navigation(mContext);

                                    } else {
                                        ARouter.getInstance().build("/app/login").withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim).navigation(mContext);
                                    }

                                    break;
                                //分类
                                case "category":
                                    // Hands the cell index to the host through OnCLick; with no
                                    // listener set, the tap is ignored.
                                    if (onItemClickListener != null) {
                                        onItemClickListener.OnCLick(i);
                                    }
                                    break;
                                //品牌
                                case "brand":
                                    // Opens SearchActivity with the "search_brand" extra and no
                                    // keyword.
                                    Intent intent2 = new Intent(mContext, SearchActivity.class);
                                    intent2.putExtra("search_brand", "search_brand");
                                    mContext.startActivity(intent2);
                                    break;
                                case "search":
                                    //搜索
                                    Intent intent = new Intent(mContext, SearchActivity.class);
                                    // Opens SearchActivity with the child's param keyword as
                                    // "Channelkeyword".
                                    intent.putExtra("Channelkeyword", resultBean.get(position).getChildren().get(i).getParam().getKeyword());
                                    mContext.startActivity(intent);
                                    break;
                            }
                        }
                    }
                });
                // Columns follow the child count up to five: 3 children give 3 columns, and 8
                // children give 5 columns over two rows.
                gv_channel.setNumColumns(Math.min(list.get(position).getChildren().size(),5));
                // ChannelAdapter gets the whole list plus the position and reads the children
                // itself.
                adapter = new ChannelAdapter(mContext,list,position);
                // A recycled holder may have been collapsed by an earlier floor that had no
                // children, so the row is shown again before the grid is filled.
                if (itemView.getVisibility() != View.VISIBLE) {
                    setVisibility(true, itemView);
                }
                gv_channel.setAdapter(adapter);
            }
            else{
                // No children, so the row takes no space.
                setVisibility(false, itemView);
            }
        }
    }
    /**
     * Renders a BARGAIN or BARGAIN_ZONE floor: a paged ViewPager of promotion goods with dot
     * indicators, a countdown to the first promotion's end time, and a more link.
     */
    class ActViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time_act;
        private TextView tv_time;
        private TextView tv_more_act;
        private TextView act_tittle;
        private WrapContentHeightViewPager viewPager;
        private final Context mContext;
        private LinearLayout ll_dot;
        private LinearLayout gradt_ll;
        private RelativeLayout seckill_rl;
        private ConstraintLayout iv_act;
        private LayoutInflater inflater;
        private List<View> mPagerList;
        private int pageCount;
        //每页个数
        private int pageSize = 6;
        /**
         * pageSize and maxCount are reset from the record count on each goods response: 3 and 9
         * for up to nine records, 6 and 18 above that.
         */
        private int maxCount=18;
        private int curIndex = 0;
        /**
         * Guards startLoop against posting twice; only stopLoop clears it in this class.
         */
        private boolean isLoop = false;

        /**
         * Countdown tick: each message recomputes the seconds left until endtime, shows them, and
         * posts the next tick one second later. The chain ends when no time is left, or when
         * setData or onViewRecycled removes pending messages.
         */
        @SuppressLint("HandlerLeak")
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);


                //获取当前时间戳
                String dateTime = (String) DateFormat.format("yyyy-MM-dd HH:mm:ss",
                        System.currentTimeMillis());
                // Formatting the current time and parsing it back gives whole epoch seconds, the
                // same unit as endtime.
                Long currentTime = getStringTimestamp(dateTime);

                // Example: an endtime 1000 seconds after now leaves 1000, shown as "00天 00:16:40".
                currentLast = endtime - currentTime;

                // Once the end time passes, no further tick is posted, and the text last shown
                // stays on screen.
                if (currentLast <= 0) {
                    handler.removeMessages(0);
                    return;
                }

                String result = timeConversion(currentLast);

                SpannableStringBuilder builder = new SpannableStringBuilder();

                // The timer views appear from the first tick that finds time left; nothing here
                // hides them again.
                tv_time_act.setVisibility(View.VISIBLE);
                seckill_rl.setVisibility(View.VISIBLE);
                tv_time.setText(result);

                // Reposting from inside the handler keeps one tick per second for as long as time
                // remains.
                handler.sendEmptyMessageDelayed(0, 1000);//延时一秒刷新数据
            }
        };
        /**
         * End of the first promotion in epoch seconds. setData sets it before posting the first
         * tick.
         */
        private long endtime = 0;
        private long currentLast = 0;
        private boolean isTouch = false;
        Handler mHandler = new Handler();
        /**
         * Moves the pager one page forward unless isTouch is set. It doesn't repost itself, so
         * each successful startLoop advances the pager once.
         */
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                if (!isTouch) { // 当没有触摸时滑动
                    int index = viewPager.getCurrentItem();
                    viewPager.setCurrentItem(index + 1);
                }
            }
        };

        /**
         * Looks up all child views once; setData reuses them on every bind.
         */
        public ActViewHolder(Context context, View itemView) {
            super(itemView);
            tv_time_act = itemView.findViewById(R.id.tv_time_act);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_more_act = itemView.findViewById(R.id.tv_more_act);
            act_tittle = itemView.findViewById(R.id.act_tittle);
            iv_act = itemView.findViewById(R.id.iv_act);
            viewPager = itemView.findViewById(R.id.act_viewpager);
            ll_dot = itemView.findViewById(R.id.ll_dot);
            gradt_ll = itemView.findViewById(R.id.gradt_ll);
            seckill_rl = itemView.findViewById(R.id.seckill_rl);
            mContext = context;
        }

        /**
         * 启动轮播
         */
        private void startLoop() {
            // Posts the page-advance runnable at most once, until stopLoop resets isLoop.
            if (!isLoop && viewPager != null) {
                mHandler.post(mRunnable);
                isLoop = true;
            }
        }

        /**
         * Cancels a pending page advance and lets startLoop run again.
         */
        public void stopLoop() {
            if (isLoop && viewPager != null) {
                mHandler.removeCallbacks(mRunnable);
                isLoop = false;
            }
        }

        /**
         * Binds a BARGAIN or BARGAIN_ZONE floor. Pages are built later, from the first promotion's
         * goods request. The title, more link and countdown are set right away from the floor
         * data. A floor with no promotions collapses.
         */
        public void setData(List<ResultBeanData.Data> list, final int position) {
            this.inflater = LayoutInflater.from(mContext);
            // A fresh page list on each bind keeps pages from a previously bound floor out of the
            // new pager.
            mPagerList = new ArrayList<>();
            if(list.get(position).getPromotionList()!=null&&list.get(position).getPromotionList().size()!=0) {
                // BARGAIN_ZONE floors paint the gradt_ll background; the others paint iv_act.
                if (Objects.equals(resultBean.get(position).getPromotionType(), "BARGAIN_ZONE")) {
                    gradt_ll.setBackgroundResource(R.mipmap.bg_act_zone_ls_bg);
                } else {
                    iv_act.setBackgroundResource(R.mipmap.bg_ls_act_bg);
                }
                // Uses only the first promotion's goods path, appended to Constants.API_URL2.
                String url = Constants.API_URL2 + resultBean.get(position).getPromotionList().get(0).getPromotionGoodsPath();
                // Requests page 1 with PageSize 30. onError is empty, so a failed request leaves
                // the goods area as it was.
                OkHttpUtils.get()
                        .url(url)
                        .addParams("PageSize", "30")
                        .addParams("pageNumber", "1")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }


                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    // Every space character is removed before parsing, including
                                    // any inside JSON string values.
                                    String responseString = response.replace(" ", "");
                                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM").create();
                                    PromotionGoodsBean promotionGoodsBean = gson.fromJson(responseString, PromotionGoodsBean.class);
                                    if (!promotionGoodsBean.getData().getRecords().isEmpty()) {
                                        iv_act.setVisibility(View.VISIBLE);
                                        // Page layout from the record count n. For n ≤ 9 there are
                                        // 3 per page, so 7 records make ceil(7/3) = 3 pages. Above
                                        // 9 there are 6 per page, with at most 18 records, so 14
                                        // records make 3 pages and 25 are capped to 18, also 3
                                        // pages.
                                        if (promotionGoodsBean.getData().getRecords().size() <= 9) {
                                            pageSize = 3;
                                            maxCount=9;
                                            pageCount = (int) Math.ceil(Math.min(promotionGoodsBean.getData().getRecords().size(), maxCount) * 1.0 / pageSize);

                                        } else {
                                            pageSize = 6;
                                            maxCount=18;
                                            pageCount = (int) Math.ceil(Math.min(promotionGoodsBean.getData().getRecords().size(), maxCount) * 1.0 / pageSize);
                                        }
                                        //对每页进行填充
                                        for (int i = 0; i < pageCount; i++) {
                                             // Each page is a three-column grid RecyclerView,
                                             // inflated against the pager without being attached
                                             // to it.
                                             RecyclerView recyclerView =(RecyclerView) inflater.inflate(R.layout.recy_layout,viewPager,false);
                                            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                                            // Every page adapter receives the same capped list,
                                            // the floor's promotionType, its page index i and
                                            // pageSize.
                                            ActGirdViewpager actGirdViewpager=new ActGirdViewpager(
                                                    promotionGoodsBean.getData().getRecords().size()>maxCount?promotionGoodsBean.getData().getRecords().subList(0,maxCount):promotionGoodsBean.getData().getRecords(),
                                                    mContext, list.get(position).getPromotionType(), i, pageSize);
                                            recyclerView.setAdapter(actGirdViewpager);
                                            mPagerList.add(recyclerView);
                                            // Adds a 10 dp gap on a 3-column grid to each new page
                                            // view.
                                            recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 10)));
                                            // Any goods tap leads to the whole promotion. A framed
                                            // floor opens its moreLink in WebViewActivity; other
                                            // floors open NativePromotionActviity with the title,
                                            // and with the promotionType as "pageSign".
                                            actGirdViewpager.setOnItemClickListener(position2 -> {
                                                int currentPosition = curIndex * pageSize + position2;
                                                if (resultBean.get(position).isFrame()) {
                                                    Intent intent = new Intent(mContext, WebViewActivity.class);
                                                    intent.putExtra("morelink", list.get(position).getMoreLink());
                                                    mContext.startActivity(intent);

                                                } else {
                                                    String type = resultBean.get(position).getPromotionType();
                                                    Intent intent = new Intent(mContext, NativePromotionActviity.class);
                                                    intent.putExtra("native_title", list.get(position).getTitle());
                                                    intent.putExtra("pageSign", type);
                                                    mContext.startActivity(intent);
                                                }
                                            });

                                        }

                                        //设置ViewPager适配器
                                        ViewPagerAdapter swipeViewPager = new ViewPagerAdapter(mPagerList);
                                        // The pages go into ViewPagerAdapter; the dots are then
                                        // drawn for the same pageCount, and the loop is started.
                                        viewPager.setAdapter(swipeViewPager);

                                            setOvalLayout(swipeViewPager);
                                            startLoop();
                                    }
                                }
                                catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            // Builds one dot per page and highlights the dot of the selected page.
                            private void setOvalLayout(ViewPagerAdapter swipeViewPager) {
                                inflater = LayoutInflater.from(mContext);
                                // Dots from an earlier bind are cleared, so the count matches this
                                // pageCount.
                                ll_dot.removeAllViews();
                                for (int i = 0; i < pageCount; i++) {
                                    View point = new View(mContext);
                                    // Dots are 20 x 20 raw pixels with a 20 px left margin, not
                                    // dp.
                                    LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(20, 20);
                                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.dot_normal);
                                    point.setBackground(drawable);
                                    mParams.leftMargin = 20;
                                    point.setLayoutParams(mParams);
                                    ll_dot.addView(point);
                                }

                                // setOnPageChangeListener replaces any listener set earlier by
                                // this method.
                                viewPager.setOnPageChangeListener(
                                        new ViewPager.OnPageChangeListener() {
                                            @Override
                                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                            }

                                            @Override
                                            public void onPageSelected(int position) {
                                                // The selected position is taken modulo the
                                                // adapter's getrealSize(): with a real size of 3,
                                                // position 4 lights dot 1.
                                                int pos = position % swipeViewPager.getrealSize();
                                                for (int i = 0; i < ll_dot.getChildCount(); i++) {
                                                    View child = ll_dot.getChildAt(i);
                                                    if (i != pos) {
                                                        child.setBackgroundResource(R.drawable.dot_normal);
                                                    } else {
                                                        child.setBackgroundResource(R.drawable.dot_selected);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onPageScrollStateChanged(int state) {

                                            }
                                        });
                            }
                        });

                // Color.parseColor throws IllegalArgumentException for a value it can't read, so
                // gradient must hold hex digits that form a valid color once "#" is put in front.
                if (list.get(position).getGradient() != null) {
                    String mGradient = "#" + list.get(position).getGradient();
                    String mForeColor = "#d9ffffff";
                    Color.parseColor(mGradient);
                    Color.parseColor(mForeColor);
                }
                // The title comes from the first promotion, not from the floor.
                act_tittle.setText(list.get(position).getPromotionList().get(0).getTitle());
                //更多事件
                tv_more_act.setOnClickListener(v -> {
                    // Same routing as a goods tap: framed floors open moreLink in WebViewActivity,
                    // and the others open the native promotion page keyed by promotionType.
                    if (resultBean.get(position).isFrame()) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("morelink", list.get(position).getMoreLink());
                        mContext.startActivity(intent);

                    } else {
                        String type = resultBean.get(position).getPromotionType();
                        Intent intent = new Intent(mContext, NativePromotionActviity.class);
                        intent.putExtra("native_title", list.get(position).getTitle());
                        intent.putExtra("pageSign", type);
                        mContext.startActivity(intent);
                    }
                });

//获取当前时间戳
                long milliseconds = System.currentTimeMillis();
                long timestamp = TimeUnit.MILLISECONDS.toSeconds(milliseconds);
                // The end time is read as an int and widened, then compared with epoch seconds in
                // the handler.
                Long endTime = Long.valueOf(list.get(position).getPromotionList().get(0).getEndTime().intValue());//结束时间
                Long startTime = Long.valueOf(list.get(position).getPromotionList().get(0).getStartTime().intValue());//开始时间
                endtime = endTime;
                //异步任务处理
                handler.removeMessages(0);
                // Removing pending ticks first keeps a rebind from running two chains at once; the
                // first tick fires one second later.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
            else{
                // No promotions, so the row collapses and the content block is hidden.
                setVisibility(false, itemView);
                iv_act.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Renders a SECKILL floor: up to nine goods, shown three per page in GridViews, in a carousel
     * that advances on its own and pauses while dragged, plus a countdown and a more link.
     */
    class  SeckillViewHolder extends RecyclerView.ViewHolder{
        private   TextView tv_time_seckill;
        private   TextView tv_more_seckill;
        private   TextView second_kill_tittle;
        private WrapSeckillHeightViewPager viewPager;
        private final Context mContext;
        private  LinearLayout ll_dot;
        private  LinearLayout gradit_ll;
        private  RelativeLayout seckill_rl;
        private ConstraintLayout iv_second;
        private LayoutInflater inflater;
        private List<View> mPagerList;
        private TextView tv_time;
        private int pageCount;
        //每页个数
        private int pageSize = 3;


        private int curIndex = 0;
        private boolean isLoop = false;
        /**
         * Same countdown chain as in ActViewHolder, but it reveals tv_time_seckill and seckill_rl
         * on the first tick with time left.
         */
        @SuppressLint("HandlerLeak")
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);


                //获取当前时间戳
                String dateTime = (String) DateFormat.format("yyyy-MM-dd HH:mm:ss",
                        System.currentTimeMillis());
                Long currentTime = getStringTimestamp(dateTime);

                currentLast = endtime - currentTime;

                if (currentLast <= 0) {
                    handler.removeMessages(0);
                    return;
                }

                String result = timeConversion(currentLast);

                tv_time_seckill.setVisibility(View.VISIBLE);
                seckill_rl.setVisibility(View.VISIBLE);
                tv_time.setText(result);

                handler.sendEmptyMessageDelayed(0, 1000);//延时一秒刷新数据
            }
        };
        /**
         * End time in epoch seconds, from the first promotion; currentLast holds the remainder
         * last computed.
         */
        private long endtime = 0;
        private long currentLast = 0;

        private boolean isTouch = false;
        /**
         * A no-argument Handler binds to the looper of the thread that builds the holder, which is
         * where the carousel runnable runs.
         */
        Handler mHandler = new Handler();
        Runnable mRunnable = new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                if (!isTouch) {
                    // 当没有触摸时滑动
                    int index = viewPager.getCurrentItem();
                    // Animated move to the next page. isTouch starts false and is checked before
                    // every advance.
                    viewPager.setCurrentItem(index + 1, true);
                }
                // Posts itself again every 5000 ms while the pager is attached to a window. Once
                // started, it keeps moving one page forward with animation every five seconds
                // until stopLoop removes it or the pager is detached.
                if (viewPager.isAttachedToWindow()) {
                    mHandler.postDelayed(this, 5000);
                } else {
                    isLoop = false;
                }
            }
        };
        /**
         * Looks up the child views once, for reuse across binds.
         */
        public SeckillViewHolder(Context context, View itemView) {
            super(itemView);
            tv_time_seckill=itemView.findViewById(R.id.tv_time_seckill);
            tv_more_seckill=itemView.findViewById(R.id.tv_more_seckill);
            second_kill_tittle=itemView.findViewById(R.id.second_kill_tittle);
            iv_second=itemView.findViewById(R.id.iv_second);
            viewPager = itemView.findViewById(R.id.sec_kill_viewpager);
            ll_dot = itemView.findViewById(R.id.ll_dot);
            gradit_ll = itemView.findViewById(R.id.gradit_ll);
            seckill_rl=itemView.findViewById(R.id.seckill_rl);
            tv_time=itemView.findViewById(R.id.tv_time);
            mContext = context;
        }
        /**
         * 启动轮播
         */
        private void startLoop() {
            // Posts the runnable at once if no loop is active; isLoop blocks a second chain.
            if (!isLoop && viewPager != null) {
                mHandler.post(mRunnable);
                isLoop = true;
            }
        }

        /*
        * 延迟加载
        * */
        private void startDelayLoop() {
            // Starts the loop with its first advance five seconds away. It runs after setup, after
            // a drag ends, and when the row is reattached.
            if (!isLoop && viewPager != null) {
                mHandler.postDelayed(mRunnable, 5000);
                isLoop = true;
            }
        }

        /**
         * Cancels the pending advance and clears isLoop, so a delayed start can follow.
         */
        public void stopLoop() {
            if (isLoop && viewPager != null) {
                mHandler.removeCallbacks(mRunnable);
                isLoop = false;
            }
        }

        /**
         * Binds a SECKILL floor that has promotions. The goods request builds the pages, while the
         * title and countdown are set at once from the floor data. A floor without promotions
         * collapses.
         */
        public void setData(List<ResultBeanData.Data> list, final int position) {
             if (list.get(position).getPromotionList()!=null&&list.get(position).getPromotionList().size()>0){
                 // Requests the first promotion's goods path without paging parameters; an error
                 // leaves the row unchanged.
                 String url = Constants.API_URL2 + resultBean.get(position).getPromotionList().get(0).getPromotionGoodsPath();
                 OkHttpUtils.get()
                         .url(url)
                         .build()
                         .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {

                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 try {
                                     String responseString = response.replace(" ", "");
                                     Gson gson = new GsonBuilder().setDateFormat("yyyy-MM").create();
                                     PromotionGoodsBean promotionGoodsBean = gson.fromJson(responseString, PromotionGoodsBean.class);
                                     if (!promotionGoodsBean.getData().getRecords().isEmpty()) {
                                         // The pager and timer label are made visible only once
                                         // records arrive.
                                         viewPager.setVisibility(View.VISIBLE);
                                         tv_time_seckill.setVisibility(View.VISIBLE);
                                         inflater = LayoutInflater.from(mContext);
                                         // At most nine records, three per page: 5 records give
                                         // ceil(5/3) = 2 pages, and 12 are capped to 9 and give 3.
                                         pageCount = (int) Math.ceil(Math.min(promotionGoodsBean.getData().getRecords().size(), 9) * 1.0 / pageSize);
                                         mPagerList = new ArrayList<>();
                                         //对gridview进行填充
                                         for (int i = 0; i < pageCount; i++) {
                                             // Each page is a GridView inflated against the pager
                                             // but not attached to it, with its pressed highlight
                                             // made transparent.
                                             @SuppressLint("ResourceType") final GridView gridView = (GridView) inflater.inflate(R.layout.act_gridview, viewPager, false);
                                             gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
                                             // Every page adapter gets the same capped list, with
                                             // its page index i, pageSize and the floor's
                                             // promotionType.
                                             GridViewAdapter gridViewAdapter = new GridViewAdapter(mContext, promotionGoodsBean.getData().getRecords().size() > 9 ? promotionGoodsBean.getData().getRecords().subList(0, 9) : promotionGoodsBean.getData().getRecords(),
                                                     i, pageSize, list.get(position).getPromotionType());
                                             gridView.setAdapter(gridViewAdapter);
                                             mPagerList.add(gridView);
                                             // A tap on any item opens the floor's moreLink in
                                             // WebViewActivity; which item was tapped doesn't
                                             // change the target.
                                             gridView.setOnItemClickListener((adapterView, view1, i1, l) -> {
                                                 //移动到正确的位置
                                                 int currentPosition = curIndex * pageSize + i1;
                                                 Intent intent = new Intent(mContext, WebViewActivity.class);
                                                 intent.putExtra("morelink", list.get(position).getMoreLink());
                                                 mContext.startActivity(intent);
                                             });
                                         }

                                         //设置ViewPager适配器
                                         ViewPagerAdapter swipeViewPager = new ViewPagerAdapter(mPagerList);
                                         // The new pages replace the pager's adapter;
                                         // onViewAttachedToWindow checks this adapter before
                                         // restarting the loop.
                                         viewPager.setAdapter(swipeViewPager);
                                         ViewPager.OnPageChangeListener listener=new ViewPager.OnPageChangeListener() {
                                             @Override
                                             public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                             }

                                             @Override
                                             public void onPageSelected(int position) {

                                             }

                                             @Override
                                             public void onPageScrollStateChanged(int state) {
                                                 // State 1 is ViewPager's dragging state and 0 is its
                                                 // idle state. A drag cancels the pending advance,
                                                 // and going idle schedules the next one five seconds
                                                 // out. The runnable's own animated scroll also ends
                                                 // in idle, but isLoop is still true then, so
                                                 // startDelayLoop does nothing.
                                                 if (state == 1) {
                                                     // 拖动时停止轮播
                                                     stopLoop();
                                                 } else if (state == 0) {
                                                     // 拖动后延迟 5s 轮播
                                                     startDelayLoop();
                                                 }
                                             }
                                         };
                                         // addOnPageChangeListener adds to the pager's listeners
                                         // rather than replacing them.
                                         viewPager.addOnPageChangeListener(listener);
                                         // The first advance comes five seconds after the pages
                                         // are in place.
                                         startDelayLoop();
                                         iv_second.setVisibility(View.VISIBLE);
                                         // The more link is wired only after goods load, and it
                                         // always opens moreLink in WebViewActivity.
                                         tv_more_seckill.setOnClickListener(v -> {
                                             Intent intent = new Intent(mContext, WebViewActivity.class);
                                             intent.putExtra("morelink", list.get(position).getMoreLink());
                                             mContext.startActivity(intent);
                                         });

                                     }
                                 }catch (Exception e){
                                     e.printStackTrace();
                                 }
                             }

                             private void setOvalLayout(ViewPagerAdapter swipeViewPager) {
                                 inflater = LayoutInflater.from(mContext);
                                 for (int i = 0; i < pageCount; i++) {
                                     View point = new View(mContext);
                                     LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(20, 20);
                                     Drawable drawable = mContext.getResources().getDrawable(R.drawable.dot_normal);
                                     point.setBackground(drawable);
                                     mParams.leftMargin = 20;
                                     point.setLayoutParams(mParams);
                                     ll_dot.addView(point);
                                 }

                                 viewPager.setOnPageChangeListener(
                                         new ViewPager.OnPageChangeListener() {
                                             @Override
                                             public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                             }

                                             @Override
                                             public void onPageSelected(int position) {
                                                 int pos = position % swipeViewPager.getrealSize();
                                                 for (int i = 0; i < ll_dot.getChildCount(); i++) {
                                                     View child = ll_dot.getChildAt(i);
                                                     if (i != pos) {
                                                         child.setBackgroundResource(R.drawable.dot_normal);
                                                     } else {
                                                         child.setBackgroundResource(R.drawable.dot_selected);
                                                     }
                                                 }

                                             }

                                             @Override
                                             public void onPageScrollStateChanged(int state) {

                                             }
                                         });
                             }
                         });

                 // As in ActViewHolder, gradient must form a valid color once "#" is put in front,
                 // or Color.parseColor throws.
                 if (list.get(position).getGradient() != null) {
                     String mGradient = "#" + list.get(position).getGradient();
                     String mForeColor = "#d9ffffff";
                     int colorStart = Color.parseColor(mGradient);
                     int colorendStart = Color.parseColor(mForeColor);
                 }


                 // Unlike the bargain floor, the title here comes from the floor itself.
                 second_kill_tittle.setText(list.get(position).getTitle());
                 //获取当前时间戳
                 long milliseconds = System.currentTimeMillis();
                 long timestamp = TimeUnit.MILLISECONDS.toSeconds(milliseconds);
                 // End time of the first promotion as an int, widened to seconds for the handler.
                 Long endTime = Long.valueOf(list.get(position).getPromotionList().get(0).getEndTime().intValue());//结束时间
                 Long startTime = Long.valueOf(list.get(position).getPromotionList().get(0).getStartTime().intValue());//开始时间
                 endtime = endTime;
                 //异步任务处理
                 handler.removeMessages(0);
                 // Pending ticks are cleared so a rebind runs a single chain; the first tick comes
                 // after one second.
                 handler.sendEmptyMessageDelayed(0, 1000);

             }
             else{
                 //异常处理
                 setVisibility(false, itemView);
                 // No promotions, so the row collapses and iv_second is hidden.
                 iv_second.setVisibility(View.GONE);

             }
        }
    }

    /**
     * Renders a COUPON floor as a rounded banner that rotates on its own, loaded from the floor's
     * bannerPath.
     */
    class  SalaCOUPONViewHolder extends RecyclerView.ViewHolder {
        private Banner prof;
        private final Context mContext;
        private LinearLayout container;
        private LinearLayout main_container;
        public SalaCOUPONViewHolder(Context context, View itemView) {
            super(itemView);
            prof = itemView.findViewById(R.id.prof);
            this.mContext = context;
            container=itemView.findViewById(R.id.container);
            main_container=itemView.findViewById(R.id.main_container);
        }

        /**
         * A floor with a bannerPath loads its banner; one without collapses the row and hides both
         * containers.
         */
        public  void setData(List<ResultBeanData.Data> list, final int position){
            if(  list.get(position).getBannerPath()!=null){
                // The last character of Constants.API_URL is dropped before bannerPath is
                // appended.
                String couponBanner = Constants.API_URL.substring(0, Constants.API_URL.length() - 1) + list.get(position).getBannerPath();
                getCouponBanner(couponBanner,prof,itemView);
            }
            else{
                setVisibility(false, itemView);
                container.setVisibility(View.GONE);
                main_container.setVisibility(View.GONE);
            }
        }

        /**
         * Fixes the banner height and requests the banner list. A non-empty answer sets up the
         * Banner and its tap routing; an empty answer collapses the row. The plain view click
         * handler is set before the request returns.
         */
        private void getCouponBanner(String couponBanner, Banner head_view,View itemView) {
            ViewGroup.LayoutParams layoutParams = head_view.getLayoutParams();
            // 170 is raw pixels, so the banner's on-screen height changes with screen density.
            layoutParams.height=170;
            head_view.setLayoutParams(layoutParams);
            OkHttpUtils
                    .get()
                    .url(couponBanner)
                    .build()
                    .execute(new MyStringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @SuppressLint("CheckResult")
                        @Override
                        public void onResponse(String response, int id) {
                             try {
                                  Gson gson = new Gson();
                                  CouponBannerBean couponBannerBean = gson.fromJson(response, CouponBannerBean.class);
                                  if (couponBannerBean.getData() != null && couponBannerBean.getData().size() > 0) {
                                  // The banner rotates every 5000 ms.
                                  head_view.setLoopTime(5000);//轮播时间5秒
                                  CouponBannerRecycleAdapter couponBannerRecycleAdapter = new CouponBannerRecycleAdapter(couponBannerBean.getData(), mContext);
                                  // The lifecycle observer needs mContext to be a LifecycleOwner;
                                  // if the cast fails, the catch below skips the rest of the
                                  // setup.
                                  head_view.setAdapter(couponBannerRecycleAdapter)
                                  .addBannerLifecycleObserver((LifecycleOwner) mContext)
                                  .setIndicator(new CircleIndicator(mContext));
                                  head_view.setBannerRound(30f);
                                  // An indicator is attached and then removed, so no dots show.
                                  head_view.removeIndicator();
                                  gallery.clear();
                                  for (int i = 0; i < couponBannerBean.getData().size(); i++) {
                                  if (Objects.equals(couponBannerBean.getData().get(i).getPath(), "")) {
                                  gallery.add(new UserViewInfo(couponBannerBean.getData().get(i).getImageUrl()));
                                  }
                                  }
                                  // Routes by the tapped banner's data. Framed banners open their
                                  // path in the web route. The "coupon" and "brand" paths need a
                                  // stored accessToken and otherwise open login. Any other path
                                  // does nothing.
                                  head_view.setOnBannerListener((data, position) -> {
                                    if (couponBannerBean.getData().get(position).getIsFrame()) {
                                        ARouter.getInstance().build("/app/web").withString("morelink", couponBannerBean.getData().get(position).getPath()
                                        ).withTransition(R.anim.xpage_slide_in_right, R.anim.xpage_slide_out_right)
                                        .navigation(mContext);

                                    } else {
                                        if (Objects.equals(couponBannerBean.getData().get(position).getPath(), "coupon")) {
                                            if (!CacheUtils.getString(mContext, "accessToken").isEmpty()) {
                                                ARouter.getInstance().build("/app/coupon").withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim).navigation(mContext);

                                            } else {
                                                ARouter.getInstance().build("/app/login").withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim).navigation(mContext);
                                            }
                                        } else {
                                            if (Objects.equals(couponBannerBean.getData().get(position).getPath(), "brand")) {
                                                if (!CacheUtils.getString(mContext, "accessToken").isEmpty()) {
                                                    Intent intent2 = new Intent(mContext, SearchActivity.class);
                                                    intent2.putExtra("search_brand", "search_brand");
                                                    // The brand id comes from the banner's param and
                                                    // goes to SearchActivity as "brandid".
                                                    intent2.putExtra("brandid", couponBannerBean.getData().get(position).getParam().getId());
                                                    mContext.startActivity(intent2);
                                                } else {
                                                    ARouter.getInstance().build("/app/login").withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim).navigation(mContext);
                                                }
                                            }
                                        }
                                    }
                                });
                                } else {
                                    //异常处理
                                    ViewGroup.LayoutParams layoutParams1 = itemView.getLayoutParams();
                                    // Empty banner list: the row's current params are zeroed, and
                                    // the row and both containers are hidden.
                                    layoutParams1.height = 0;
                                    layoutParams1.width = 0;
                                    itemView.setLayoutParams(layoutParams1);
                                    itemView.setVisibility(View.GONE);
                                    container.setVisibility(View.GONE);
                                    main_container.setVisibility(View.GONE);
                             }

                             }  catch (Exception e){
                                 e.printStackTrace();
                             }
                        }
                    });
                // Tapping the banner view itself opens CouponActivity when an accessToken is
                // stored, and FragmentLoginActivity otherwise.
                head_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         if(!CacheUtils.getString(mContext,"accessToken").isEmpty()){
                             Intent intent = new Intent(mContext, CouponActivity.class);
                             mContext.startActivity(intent);
                         }
                         else{
                             Intent intent = new Intent(mContext, FragmentLoginActivity.class);
                             mContext.startActivity(intent);
                         }
                     }
                 });
        }
    }



    /**
     * Renders REBATE and PROMOTION_COMMON floors: a gradient header with a title, a three-column
     * goods grid from the first promotion, and a banner list handed to the goods adapter.
     */
    private class FreeShippingViewHolder extends RecyclerView.ViewHolder{
        private final Context mContext;
        private RecyclerView recy_dedticated;
        private RelativeLayout container;
        private ConstraintLayout child_container;
        private FreeShippingAdapter adapter;
        private Banner banner;
        private TextView free_tittle;
        private LinearLayout gradt_ll;
        /**
         * Banner URL built in setData and read later by the goods callback.
         */
        String bannerurl;
        private RelativeLayout container_sub;
        public FreeShippingViewHolder(Context context,View itemView) {
            super(itemView);
            mContext=context;
            banner=itemView.findViewById(R.id.banner);
            recy_dedticated=itemView.findViewById(R.id.recy_dedticated);
            container=itemView.findViewById(R.id.container);
            child_container=itemView.findViewById(R.id.child_container);
            free_tittle=itemView.findViewById(R.id.free_tittle);
            gradt_ll=itemView.findViewById(R.id.gradt_ll);
            container_sub=itemView.findViewById(R.id.container_sub);
        }

        /**
         * Paints the header, then loads goods only when the first promotion has a goods path. The
         * title and header tap are set only in that case; otherwise the row collapses and both
         * containers are hidden.
         */
        public void setData(List<ResultBeanData.Data> resultBean, int position) {
            // Bottom-to-top gradient from #FFE7E8 to a see-through white.
            int startColor = Color.parseColor("#FFE7E8");
            int endColor = Color.parseColor("#d9ffffff");
            int[] gradientColors={startColor,endColor};
            float[] cornerRadius = {20, 20, 20, 20, 0, 0, 0, 0};
            DrawableUtils.createLinearDrawable(container_sub, GradientDrawable.Orientation.BOTTOM_TOP, gradientColors, cornerRadius);
            //处理最上面轮播图逻辑
           bannerurl=Constants.API_URL.substring(0, Constants.API_URL.length() - 1) + resultBean.get(position).getBannerPath();;
           // bannerurl is built even when bannerPath is null; the goods callback requests it only
           // when getBannerPath() is non-null. Loading goods needs a non-null, non-empty promotion
           // list whose first entry has a goods path.
           if(resultBean.get(position).getPromotionList()!=null&&!resultBean.get(position).getPromotionList().isEmpty()&&resultBean.get(position).getPromotionList().get(0).getPromotionGoodsPath()!=null){
               //处理下面的逻辑
               String url = Constants.API_URL2 + resultBean.get(position).getPromotionList().get(0).getPromotionGoodsPath();
               if (resultBean.get(position).getPromotionList().get(0).getPromotionGoodsPath() != null) {
                   getFreeShippingGoods(url, resultBean, position, itemView);
               }

       free_tittle.setText(resultBean.get(position).getTitle());
       // Header tap: without a stored accessToken the login route opens. With one, a null moreLink
       // makes the tap do nothing, a framed floor opens moreLink in WebViewActivity, and other
       // floors open NativePromotionActviity keyed by promotionType.
       gradt_ll.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if(!CacheUtils.getString(
                       mContext,"accessToken").isEmpty()){
                   if (resultBean.get(position).getMoreLink()!=null) {
                       if (resultBean.get(position).isFrame()){
                           Intent intent = new Intent(mContext, WebViewActivity.class);
                           intent.putExtra("morelink",  resultBean.get(position).getMoreLink());
                           mContext.startActivity(intent);
                       }else {
                           String type= resultBean.get(position).getPromotionType();
                           Intent intent2 = new Intent(mContext, NativePromotionActviity.class);
                           intent2.putExtra("native_title",resultBean.get(position).getTitle());
                           intent2.putExtra("pageSign",type);
                           mContext.startActivity(intent2);
                       }

                   }          }else{
                   ARouter.getInstance().build("/app/login")
                           .withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim)
                           .navigation(mContext);
               }

       }
   });
}else {
               //隐藏父布局
               RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.WRAP_CONTENT);

               // Hidden floor: new zero-size params plus GONE, with both inner containers hidden
               // too.
               layoutParams.height = 0;
               layoutParams.width = 0;
               itemView.setVisibility(View.GONE);
               itemView.setLayoutParams(layoutParams);
               container.setVisibility(View.GONE);
               child_container.setVisibility(View.GONE);
           }


        }

        /**
         * Fetches page 1 of the first promotion's goods. When records come back, it builds the
         * grid adapter and then asks for the banner, which needs that adapter. An empty answer
         * shrinks the row to 0 x 0 without hiding it.
         */
        private void getFreeShippingGoods(String url, List<ResultBeanData.Data> resultBean, int position,View itemView) {
            OkHttpUtils.get()
                    .url(url)
                    .addParams("pageNumber", "1")
                    .build()
                    .execute(new MyStringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @SuppressLint("NotifyDataSetChanged")
                        @Override
                        public void onResponse(String response, int id) {
                            try{
                                Gson gson = new Gson();
                                FreeShippingGoodsBean freeShippingGoodsBean = gson.fromJson(response, FreeShippingGoodsBean.class);
                                if (freeShippingGoodsBean.getData() != null && freeShippingGoodsBean.getData().getRecords().size() > 0) {
                                    // Record 0 is copied into index 1 before the adapter sees the
                                    // list, so [A, B, C] becomes [A, A, B, C] and the grid gets
                                    // one more item than the server sent.
                                    freeShippingGoodsBean.getData().getRecords().add(1,freeShippingGoodsBean.getData().getRecords().get(0));
                                    adapter = new FreeShippingAdapter(mContext, freeShippingGoodsBean.getData().getRecords());
                                    // Any goods tap follows the header-tap routing, except that a
                                    // null title is passed as "".
                                    adapter.setOnItemClickListener(new DedicatedGoodAdapter.onItemClickListener() {
                                        @Override
                                        public void ItemClick(int position2) {

                                            if(!CacheUtils.getString(
                                                    mContext,"accessToken").isEmpty()){
                                                if (resultBean.get(position).getMoreLink()!=null) {
                                                    if (resultBean.get(position).isFrame()){
                                                        Intent intent = new Intent(mContext, WebViewActivity.class);
                                                        intent.putExtra("morelink",  resultBean.get(position).getMoreLink());
                                                        mContext.startActivity(intent);
                                                    }else {
                                                        String type= resultBean.get(position).getPromotionType();
                                                        Intent intent2 = new Intent(mContext, NativePromotionActviity.class);
                                                        intent2.putExtra("native_title",resultBean.get(position).getTitle()==null?"":resultBean.get(position).getTitle());
                                                        intent2.putExtra("pageSign",type);
                                                        mContext.startActivity(intent2);
                                                    }

                                                }          }else{
                                                ARouter.getInstance().build("/app/login")
                                                        .withTransition(R.anim.anim_botton_in_page, R.anim.xpage_push_no_anim)
                                                        .navigation(mContext);
                                            }
                                        }
                                    });
                                    // The adapter and the three-column layout are replaced on
                                    // every response.
                                    recy_dedticated.setAdapter(adapter);
                                    recy_dedticated.setLayoutManager(new GridLayoutManager(mContext, 3));
                                    // The decoration is added only once per RecyclerView, so
                                    // rebinding doesn't stack 5 dp gaps.
                                    if (recy_dedticated.getItemDecorationCount() == 0) {
                                        recy_dedticated.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dip2px(mContext, 5), DensityUtil.dip2px(mContext, 5)));
                                    }
                                    // The banner request runs only here, after the adapter exists,
                                    // because its callback hands the banners to that adapter.
                                    if ( resultBean.get(position).getBannerPath()!=null){
                                        getFreeShippingBanner(bannerurl,banner);
                                    }
                                } else {
                                    //异常处理
                                    ViewGroup.LayoutParams layoutParams1 = itemView.getLayoutParams();
                                    layoutParams1.height = 0;
                                    layoutParams1.width = 0;
                                    itemView.setLayoutParams(layoutParams1);
                                }
                            }catch (Exception e){
                                // Parsing or binding failures are logged, and the row keeps its
                                // current state.
                                Log.e("楼层专区异常",e.getMessage());
                                e.printStackTrace();
                            }
                        }

                    });
        }

        /**
         * Loads the promotion banners. Non-empty results go into the goods adapter. An empty
         * answer instead binds a built-in single-banner JSON to the Banner view.
         */
        private void getFreeShippingBanner(String url, Banner free_shipping_bannerl) {
            OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                    .execute(new MyStringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                           try{
                               Gson gson = new Gson();
                               CouponBannerBean couponBannerBean = gson.fromJson(response, CouponBannerBean.class);
                               if ( couponBannerBean.getData() != null && couponBannerBean.getData().size() > 0) {
                                   // The banners go to the goods adapter, not to the Banner view
                                   // passed in.
                                   adapter.setBannerList(couponBannerBean.getData());
                               } else {
                                   // Built-in fallback holding one banner record, parsed with the
                                   // same CouponBannerBean shape as a real response.
                                   String fallbackResponse=" {\n" +
                                           "  \"success\": true,\n" +
                                           "  \"msg\": \"success\",\n" +
                                           "  \"code\": 200,\n" +
                                           "  \"timestamp\": 1680053083600,\n" +
                                           "  \"data\": [\n" +
                                           "    {\n" +
                                           "      \"pageSign\": \"HOME\",\n" +
                                           "      \"salaId\": \"120000009\",\n" +
                                           "      \"imageUrl\": \"https://cdn.shop.example/wholesale/files/banners/app_floor-full-reduction.png\",\n" +
                                           "      \"backgroundColor\": null,\n" +
                                           "      \"isFrame\": true,\n" +
                                           "      \"path\": \"https://www.mall.example/moneyOff\"\n" +
                                           "    }\n" +
                                           "  ]\n" +
                                           "}";
                                   CouponBannerBean couponBannerBean2 = gson.fromJson(fallbackResponse, CouponBannerBean.class);
                                   PromotionbannerAdapter promotionbannerAdapter = new PromotionbannerAdapter(couponBannerBean2.getData(), mContext);
                                   // Needs mContext to be a LifecycleOwner; a failed cast ends in
                                   // the catch below.
                                   free_shipping_bannerl.setAdapter(promotionbannerAdapter)
                                   .addBannerLifecycleObserver((LifecycleOwner) mContext)
                                   .setIndicator(new CircleIndicator(mContext));

                               }
                           }catch (Exception e){
                               e.printStackTrace();
                           }
                        }
                    });
        }
    }
    /**
     * Pixel gaps around each item: with space 10, item 0 gets 10 on all four sides, and every
     * later item gets 10 on the left, right and bottom and 0 on top.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        public SpacesItemDecoration(int space)
        {
            this.space = space;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
        {
            outRect.left = space;
            outRect .right = space;
            outRect.bottom = space;
            // Add top margin only for the first item to avoid double space between items

            if (parent.getChildPosition(view) == 0) {
                outRect.top = space;
            }
        }
        }




    /**
     * Renders a BRAND floor: a pager of brand banners, two per page, and a horizontal row of
     * company tags that scrolls on its own, both loaded from the network.
     */
    private class BrandViewHolder extends RecyclerView.ViewHolder{
        private final Context mContext;
        private WrapContentHeightViewPager viewPager;
        private Banner banner;
        private LinearLayout ll_dot;
        private LayoutInflater inflater;
        private List<View> mPagerList;
        /**
         * Up to six banners at two per page, so at most three pages.
         */
        private int maxCount=6;
        private int pageCount;
        private int pageSize=2;
        private int curIndex = 0;
        private boolean isLoop=false;
        private boolean isTouch = false;
        private AutoScrollRecyclerView auto_recy;
        private TextView mafure_title;
        private RelativeLayout el_bd;
        public BrandViewHolder(Context context,View itemView) {
           super(itemView);
          this.mContext=context;
          viewPager=itemView.findViewById(R.id.viewpager);
          banner=itemView.findViewById(R.id.banner);
          ll_dot=itemView.findViewById(R.id.ll_dot);
          auto_recy=itemView.findViewById(R.id.auto_recy);
          mafure_title=itemView.findViewById(R.id.mafure_title);
          el_bd=itemView.findViewById(R.id.el_bd);
       }
        /**
         * 启动轮播
         */
        private void startLoop() {
            if (!isLoop && viewPager != null) {
                mHandler.post(mRunnable);
                isLoop = true;
            }
        }
        Handler mHandler = new Handler();
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                if (!isTouch) { // 当没有触摸时滑动
                    int index = viewPager.getCurrentItem();
                    viewPager.setCurrentItem(index + 1);
                }
            }
        };

        /**
         * Binds when the first promotion has a goods path: it sets the title, requests the banner
         * pages if bannerPath is set, and requests the tags. The two requests run independently,
         * and either may answer first. Otherwise the row collapses.
         */
        public void setData(List<ResultBeanData.Data> resultBean, int position) {
            if (!resultBean.get(position).getPromotionList().isEmpty()&&resultBean.get(position).getPromotionList().get(0).getPromotionGoodsPath()!=null) {
                mafure_title.setText(resultBean.get(position).getTitle());
                // Same base handling as the coupon banner: API_URL without its last character,
                // plus bannerPath.
                String bannerUrl = Constants.API_URL.substring(0, Constants.API_URL.length() - 1) + resultBean.get(position).getBannerPath();
                //轮播
                if (resultBean.get(position).getBannerPath() != null) {
                    getBrandBanner(bannerUrl, banner);
                }
                //处理标签数据
                String url = Constants.API_URL2 + resultBean.get(position).getPromotionList().get(0).getPromotionGoodsPath();
                if (resultBean.get(position).getPromotionList().get(0).getPromotionGoodsPath() != null) {
                    getBrandCompany(url, resultBean, position, itemView);
                }
            }
            else{
                // No usable promotion, so the row takes no space.
                setVisibility(false,itemView);
            }

        }


        /**
         * Fetches company tags from the goods path. A non-empty answer fills the scrolling row; an
         * empty one shrinks the row to 0 x 0 through its current params.
         */
        private void getBrandCompany(String url, List<ResultBeanData.Data> resultBean, int position,View itemView) {
            OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @SuppressLint("CheckResult")
                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                // Spaces are stripped before parsing, as in the bargain and
                                // seckill requests.
                                String responseString = response.replace(" ", "");
                                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM").create();
                                ComapnyTagBean comapnyTagBean = gson.fromJson(responseString, ComapnyTagBean.class);
                                if (!comapnyTagBean.getData().isEmpty() ){
                                    //创建对象
                                    el_bd.setBackgroundResource(R.mipmap.mafuer_ls_bg);
                                    BrandTagAutoRecyAdapter brandTagAutoRecyAdapter = new BrandTagAutoRecyAdapter(comapnyTagBean.getData(), mContext);
                                    auto_recy.setAdapter(brandTagAutoRecyAdapter);
                                    // The tags run horizontally, and auto-scrolling starts once
                                    // the adapter and layout manager are set.
                                    auto_recy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                                    auto_recy.startAutoScrolling();

                                    // A tag tap opens brand search with that tag's id as
                                    // "brandid".
                                    brandTagAutoRecyAdapter.setOnItemClickListener(tagPosition -> {
                                    Intent intent = new Intent(mContext, SearchActivity.class);
                                    intent.putExtra("search_brand","search_brand");
                                    intent.putExtra("brandid",comapnyTagBean.getData().get(tagPosition).getId());
                                    mContext.startActivity(intent);
                                });

                                } else {
                                    //异常处理
                                    ViewGroup.LayoutParams layoutParams1 = itemView.getLayoutParams();
                                    layoutParams1.height = 0;
                                    layoutParams1.width = 0;
                                    itemView.setLayoutParams(layoutParams1);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            }
                    });
        }

        /**
         * 轮播
         * @param url
         * @param mBanner
         */
        private void getBrandBanner(String url, Banner mBanner) {
            // Builds the banner pager: pages of pageSize records from at most maxCount, each page
            // a vertical list, with taps opening brand search. An empty answer or a failed request
            // leaves the pager as it was.
            OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                    .execute(new MyStringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @SuppressLint("NotifyDataSetChanged")
                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                Gson gson = new Gson();
                                CouponBannerBean couponBannerBean = gson.fromJson(response, CouponBannerBean.class);
                                if (couponBannerBean.getData() != null && couponBannerBean.getData().size() > 0) {
                                    inflater = LayoutInflater.from(mContext);
                                    // 5 banners give ceil(5/2) = 3 pages; 9 are capped to 6 and
                                    // also give 3.
                                    pageCount = (int) Math.ceil(Math.min(couponBannerBean.getData().size(), maxCount) * 1.0 / pageSize);
                                    mPagerList = new ArrayList<>();
                                    for (int i = 0; i < pageCount; ++i) {
                                        // Each page is a vertical RecyclerView, inflated against
                                        // the pager without being attached to it.
                                        RecyclerView recyclerView=(RecyclerView) inflater.inflate(R.layout.recy_layout,viewPager,false);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));

                                        // Every page adapter gets the same capped list, with its
                                        // page index i and pageSize.
                                        BrandBannerVIewpagerAdapter brandBannerVIewpagerAdapter = new BrandBannerVIewpagerAdapter(couponBannerBean.getData().size() > maxCount ? couponBannerBean.getData().subList(0, maxCount) : couponBannerBean.getData(),
                                                mContext, i, pageSize);
                                        recyclerView.setAdapter(brandBannerVIewpagerAdapter);
                                        mPagerList.add(recyclerView);
                                        // The record index is curIndex * pageSize +
                                        // bannerPosition. curIndex keeps its starting 0 in this
                                        // class, so tapping bannerPosition 1 reads the param id of
                                        // record 1.
                                        brandBannerVIewpagerAdapter.setOnItemClickListener(bannerPosition -> {
                                                //移动到正确的位置
                                                int currentPosition = curIndex * pageSize + bannerPosition;
                                                Intent intent = new Intent(mContext, SearchActivity.class);
                                                intent.putExtra("search_brand", "search_brand");
                                                intent.putExtra("brandid", couponBannerBean.getData().get(currentPosition).getParam().getId());
                                                mContext.startActivity(intent);
                                        });
                                    }
                                    BrandBnnerViewPager brandBnnerViewPager=new BrandBnnerViewPager(mPagerList);
                                    // The pages go into BrandBnnerViewPager, replacing the pager's
                                    // earlier adapter.
                                    viewPager.setAdapter(brandBnnerViewPager);
                                }

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Renders a PORTFOLIO floor, which is also the fallback type: a title, a more link, and a
     * three-column grid of at most six goods from the first promotion.
     */
    private class  PortolioViewHOlder extends RecyclerView.ViewHolder{
        private final Context mContext;
        private TextView tittle_ll;
        private TextView more_por;
        private RecyclerView gird_recy;
        private PortolioAdapter adapter;
        public PortolioViewHOlder(Context context,View itemView) {
           super(itemView);
           mContext=context;
           tittle_ll=itemView.findViewById(R.id.tittle);
           more_por=itemView.findViewById(R.id.more_por);
           gird_recy=itemView.findViewById(R.id.gird_recy);
        }

        /**
         * Needs a non-empty promotion list whose first entry has a goods path; otherwise the row
         * collapses.
         */
        public void setData(List<ResultBeanData.Data> resultBean, int position) {
            if(!CollectionUtils.isEmpty(resultBean.get(position).getPromotionList())&&resultBean.get(position).getPromotionList().get(0).getPromotionGoodsPath()!=null) {
                tittle_ll.setText(resultBean.get(position).getTitle());
                //更多事件
                more_por.setOnClickListener(v -> {
                    // The more link acts only for a framed floor that has a moreLink; other floors
                    // ignore the tap.
                    if (resultBean.get(position).isFrame()&&resultBean.get(position).getMoreLink()!=null) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("morelink", resultBean.get(position).getMoreLink());
                        mContext.startActivity(intent);
                    }
                });
                //请求url地址
                getList(resultBean.get(position).getPromotionList().get(0).getPromotionGoodsPath(), position);
            }
            else{
                //异常处理
                setVisibility(false,itemView);
            }
        }


        /**
         * Fetches the goods and shows the first data entry's goods list; an empty data list leaves
         * the grid as it was. resultBean here is the adapter's list, the same one setData
         * received.
         */
        private void getList(String promotionGoodsPath, int position) {
            OkHttpUtils
                    .get()
                    .url(Constants.API_URL2+promotionGoodsPath)
                    .build()
                    .execute(new MyStringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Gson gson = new Gson();
                            PortoliBean portoliBean = gson.fromJson(response, PortoliBean.class);
                            if (CollectionUtils.isEmpty(portoliBean.getData()) || portoliBean.getData().size() == 0) {

                            } else{
                                //对数据进行处理，取前6个
                                int total = portoliBean.getData().get(0).getPromotionGoodsVOList().size();
                                List<PortoliBean.DataBean.PromotionGoodsVOListBean> promotionGoodsVOList =portoliBean.getData().get(0).getPromotionGoodsVOList();
                                // Caps the list at six: 10 goods show the first 6, and 4 show all
                                // 4. subList is a view over the parsed list.
                                List<PortoliBean.DataBean.PromotionGoodsVOListBean> finalList= total>6?promotionGoodsVOList.subList(0,6):promotionGoodsVOList;

                                adapter = new PortolioAdapter(R.layout.item_portor_recy, finalList);
                                // Three columns, so six goods fill two rows.
                                gird_recy.setLayoutManager(new GridLayoutManager(mContext, 3));
                                gird_recy.setAdapter(adapter);
                                // Item taps follow the same rule as the more link, whichever item
                                // is tapped.
                                adapter.setOnItemClickListener((baseQuickAdapter, view, position1) -> {
                                    if (resultBean.get(position).isFrame()&&resultBean.get(position).getMoreLink()!=null) {
                                        Intent intent = new Intent(mContext, WebViewActivity.class);
                                        intent.putExtra("morelink", resultBean.get(position).getMoreLink());
                                        mContext.startActivity(intent);
                                    }
                                });
                                //添加ItemDecoration
                                if (gird_recy.getItemDecorationCount() == 0) {
                                    // Added once per RecyclerView, so repeated responses don't
                                    // stack 10 dp gaps.
                                    gird_recy.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 10)));
                                }
                            }
                        }
                    });
        }
    }
}
