/*
 * Binds the search_activity layout, whose root is a DrawerLayout. inflate reads the resource and
 * passes the root to bind. bind looks up 39 required descendants in alphabetical order of field
 * name and takes drawableLayout from the root itself; only then does it call the private
 * constructor. Each public field is final and set once, so a returned binding never holds a null
 * view. The first missing id ends the search with a NullPointerException that names it, and a root
 * of the wrong type ends it with a ClassCastException.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.search.view.ClearTextEditText;
import com.solvenor.squirrelCloudPicking.search.view.ListViewForScrollView;
import com.solvenor.squirrelCloudPicking.view.FreeView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.zhy.view.flowlayout.TagFlowLayout;

/** View binding class for the search_activity layout file. */
public final class SearchActivityBinding implements ViewBinding {
  /**
   * Same instance as drawableLayout; getRoot exposes it typed as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView backSearch;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox cbPlace;

  @NonNull
  public final CheckBox cbTime;

  @NonNull
  public final CheckBox cbType;

  @NonNull
  public final CheckBox chooseAll;

  @NonNull
  public final ImageView colseDrawable;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RelativeLayout contaionLl;

  /**
   * Not a child: bind assigns the root here, because findChildViewById never matches the view it
   * starts from.
   */
  @NonNull
  public final DrawerLayout drawableLayout;

  /**
   * Looked up by R.id.eve_; the field name drops the trailing underscore.
   */
  @NonNull
  public final RelativeLayout eve;

  @NonNull
  public final FreeView fillFree;

  @NonNull
  public final RecyclerView gooodsRecy;

  @NonNull
  public final ImageView hideHotword;

  @NonNull
  public final RecyclerView horizontalRecy;

  /**
   * Spelling follows the id R.id.hository_scoll used in bind; the two must stay in step.
   */
  @NonNull
  public final ScrollView hositoryScoll;

  /**
   * One of two TagFlowLayout fields; hotword_container and search_history_tags are separate ids,
   * each checked on its own.
   */
  @NonNull
  public final TagFlowLayout hotwordContainer;

  @NonNull
  public final RelativeLayout iv1;

  /**
   * bind checks each id on its own across the whole tree and does not verify how this list and the
   * ScrollView hositoryScoll are nested.
   */
  @NonNull
  public final ListViewForScrollView listSrcoll;

  @NonNull
  public final LinearLayout llPlaceTab;

  @NonNull
  public final LinearLayout llStayVisitSelsect;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llType;

  /**
   * Looked up by R.id.more_, again without the underscore in the field name.
   */
  @NonNull
  public final TextView more;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final LinearLayout searBrandLl;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ClearTextEditText searchEdit;

  @NonNull
  public final TagFlowLayout searchHistoryTags;

  @NonNull
  public final LinearLayout searchIv1;

  @NonNull
  public final RecyclerView searchSelectRecy;

  @NonNull
  public final ImageView showHotword;

  @NonNull
  public final MultipleStatusView state;

  @NonNull
  public final SmartRefreshLayout swipeFresh;

  @NonNull
  public final TextView tips;

  /**
   * bind requires the id to_top to resolve to this badge image class, not to a plain ImageView.
   */
  @NonNull
  public final BGABadgeImageView toTop;

  @NonNull
  public final ImageView tvClearsearch;

  /**
   * Typed as plain View, so any view class with the id view_transparent is accepted.
   */
  @NonNull
  public final View viewTransparent;

  /**
   * Private so that bind is the only way to build the binding, which keeps every view checked for
   * null before it is stored; the parameter order must match the argument order of the return in
   * bind.
   */
  private SearchActivityBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout all,
      @NonNull LinearLayout back, @NonNull ImageView backSearch, @NonNull TextView cancel,
      @NonNull CheckBox cbPlace, @NonNull CheckBox cbTime, @NonNull CheckBox cbType,
      @NonNull CheckBox chooseAll, @NonNull ImageView colseDrawable, @NonNull TextView confirm,
      @NonNull RelativeLayout contaionLl, @NonNull DrawerLayout drawableLayout,
      @NonNull RelativeLayout eve, @NonNull FreeView fillFree,
      @NonNull RecyclerView gooodsRecy, @NonNull ImageView hideHotword,
      @NonNull RecyclerView horizontalRecy, @NonNull ScrollView hositoryScoll,
      @NonNull TagFlowLayout hotwordContainer, @NonNull RelativeLayout iv1,
      @NonNull ListViewForScrollView listSrcoll, @NonNull LinearLayout llPlaceTab,
      @NonNull LinearLayout llStayVisitSelsect, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llType, @NonNull TextView more, @NonNull RelativeLayout rlContainer,
      @NonNull LinearLayout searBrandLl, @NonNull TextView searchBtn,
      @NonNull ClearTextEditText searchEdit, @NonNull TagFlowLayout searchHistoryTags,
      @NonNull LinearLayout searchIv1, @NonNull RecyclerView searchSelectRecy,
      @NonNull ImageView showHotword, @NonNull MultipleStatusView state,
      @NonNull SmartRefreshLayout swipeFresh, @NonNull TextView tips,
      @NonNull BGABadgeImageView toTop, @NonNull ImageView tvClearsearch,
      @NonNull View viewTransparent) {
    // Plain assignments in parameter order; the view tree is not touched, so building the binding
    // changes nothing on screen.
    this.rootView = rootView;
    this.all = all;
    this.back = back;
    this.backSearch = backSearch;
    this.cancel = cancel;
    this.cbPlace = cbPlace;
    this.cbTime = cbTime;
    this.cbType = cbType;
    this.chooseAll = chooseAll;
    this.colseDrawable = colseDrawable;
    this.confirm = confirm;
    this.contaionLl = contaionLl;
    this.drawableLayout = drawableLayout;
    this.eve = eve;
    this.fillFree = fillFree;
    this.gooodsRecy = gooodsRecy;
    this.hideHotword = hideHotword;
    this.horizontalRecy = horizontalRecy;
    this.hositoryScoll = hositoryScoll;
    this.hotwordContainer = hotwordContainer;
    this.iv1 = iv1;
    this.listSrcoll = listSrcoll;
    this.llPlaceTab = llPlaceTab;
    this.llStayVisitSelsect = llStayVisitSelsect;
    this.llTime = llTime;
    this.llType = llType;
    this.more = more;
    this.rlContainer = rlContainer;
    this.searBrandLl = searBrandLl;
    this.searchBtn = searchBtn;
    this.searchEdit = searchEdit;
    this.searchHistoryTags = searchHistoryTags;
    this.searchIv1 = searchIv1;
    this.searchSelectRecy = searchSelectRecy;
    this.showHotword = showHotword;
    this.state = state;
    this.swipeFresh = swipeFresh;
    this.tips = tips;
    this.toTop = toTop;
    this.tvClearsearch = tvClearsearch;
    this.viewTransparent = viewTransparent;
  }

  /**
   * The covariant return lets callers use DrawerLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the tree stays detached, and its root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the caller must pass a parent, since addView below is called on it.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; a break leaves it on the first id that was not found.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so with cb_time and tips both absent, the
      // message names cb_time.
      id = R.id.all;
      // findChildViewById returns the generic type of the target variable; a view with this id but
      // another class throws ClassCastException on assignment instead of reaching the missing-id
      // path.
      LinearLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_search;
      ImageView backSearch = ViewBindings.findChildViewById(rootView, id);
      if (backSearch == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cb_place;
      CheckBox cbPlace = ViewBindings.findChildViewById(rootView, id);
      if (cbPlace == null) {
        break missingId;
      }

      id = R.id.cb_time;
      CheckBox cbTime = ViewBindings.findChildViewById(rootView, id);
      if (cbTime == null) {
        break missingId;
      }

      id = R.id.cb_type;
      CheckBox cbType = ViewBindings.findChildViewById(rootView, id);
      if (cbType == null) {
        break missingId;
      }

      id = R.id.choose_all;
      CheckBox chooseAll = ViewBindings.findChildViewById(rootView, id);
      if (chooseAll == null) {
        break missingId;
      }

      id = R.id.colse_drawable;
      ImageView colseDrawable = ViewBindings.findChildViewById(rootView, id);
      if (colseDrawable == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.contaion_ll;
      RelativeLayout contaionLl = ViewBindings.findChildViewById(rootView, id);
      if (contaionLl == null) {
        break missingId;
      }

      // This cast comes after eleven lookups have succeeded. A root that is not a DrawerLayout
      // fails here with ClassCastException, while any id missing before this point is reported
      // first.
      DrawerLayout drawableLayout = (DrawerLayout) rootView;

      id = R.id.eve_;
      RelativeLayout eve = ViewBindings.findChildViewById(rootView, id);
      if (eve == null) {
        break missingId;
      }

      id = R.id.fill_free;
      // FreeView, ClearTextEditText and ListViewForScrollView come from the app's own packages;
      // bind needs only their ids to resolve to those classes.
      FreeView fillFree = ViewBindings.findChildViewById(rootView, id);
      if (fillFree == null) {
        break missingId;
      }

      id = R.id.gooods_recy;
      RecyclerView gooodsRecy = ViewBindings.findChildViewById(rootView, id);
      if (gooodsRecy == null) {
        break missingId;
      }

      id = R.id.hide_hotword;
      ImageView hideHotword = ViewBindings.findChildViewById(rootView, id);
      if (hideHotword == null) {
        break missingId;
      }

      id = R.id.horizontal_recy;
      RecyclerView horizontalRecy = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecy == null) {
        break missingId;
      }

      id = R.id.hository_scoll;
      ScrollView hositoryScoll = ViewBindings.findChildViewById(rootView, id);
      if (hositoryScoll == null) {
        break missingId;
      }

      id = R.id.hotword_container;
      TagFlowLayout hotwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotwordContainer == null) {
        break missingId;
      }

      id = R.id.iv1;
      RelativeLayout iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.list_srcoll;
      ListViewForScrollView listSrcoll = ViewBindings.findChildViewById(rootView, id);
      if (listSrcoll == null) {
        break missingId;
      }

      id = R.id.ll_place_tab;
      LinearLayout llPlaceTab = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceTab == null) {
        break missingId;
      }

      id = R.id.ll_stay_visit_selsect;
      LinearLayout llStayVisitSelsect = ViewBindings.findChildViewById(rootView, id);
      if (llStayVisitSelsect == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.more_;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.sear_brand_ll;
      LinearLayout searBrandLl = ViewBindings.findChildViewById(rootView, id);
      if (searBrandLl == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_edit;
      ClearTextEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_history_tags;
      TagFlowLayout searchHistoryTags = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTags == null) {
        break missingId;
      }

      id = R.id.search_iv1;
      LinearLayout searchIv1 = ViewBindings.findChildViewById(rootView, id);
      if (searchIv1 == null) {
        break missingId;
      }

      id = R.id.search_select_recy;
      RecyclerView searchSelectRecy = ViewBindings.findChildViewById(rootView, id);
      if (searchSelectRecy == null) {
        break missingId;
      }

      id = R.id.show_hotword;
      ImageView showHotword = ViewBindings.findChildViewById(rootView, id);
      if (showHotword == null) {
        break missingId;
      }

      id = R.id.state;
      MultipleStatusView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.swipe_fresh;
      SmartRefreshLayout swipeFresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeFresh == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.to_top;
      BGABadgeImageView toTop = ViewBindings.findChildViewById(rootView, id);
      if (toTop == null) {
        break missingId;
      }

      id = R.id.tv_clearsearch;
      ImageView tvClearsearch = ViewBindings.findChildViewById(rootView, id);
      if (tvClearsearch == null) {
        break missingId;
      }

      id = R.id.view_transparent;
      // Last lookup; passing it means all 39 children exist and the constructor can run.
      View viewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparent == null) {
        break missingId;
      }

      // The cast repeats the one taken for drawableLayout, so rootView and drawableLayout end up
      // as the same object.
      return new SearchActivityBinding((DrawerLayout) rootView, all, back, backSearch, cancel,
          cbPlace, cbTime, cbType, chooseAll, colseDrawable, confirm, contaionLl, drawableLayout,
          eve, fillFree, gooodsRecy, hideHotword, horizontalRecy, hositoryScoll, hotwordContainer,
          iv1, listSrcoll, llPlaceTab, llStayVisitSelsect, llTime, llType, more, rlContainer,
          searBrandLl, searchBtn, searchEdit, searchHistoryTags, searchIv1, searchSelectRecy,
          showHotword, state, swipeFresh, tips, toTop, tvClearsearch, viewTransparent);
    }
    // Reached only through a break; getResourceName turns the int id into package:type/name text,
    // which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
