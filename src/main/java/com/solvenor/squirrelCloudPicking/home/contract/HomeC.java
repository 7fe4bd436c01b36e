/*
 * Declares the home screen's view and presenter contracts. The presenter exposes six request
 * methods that take no arguments, and the view receives results as Strings through its six
 * callbacks plus the inherited showToast.
 */
package com.solvenor.squirrelCloudPicking.home.contract;

import com.solvenor.squirrelCloudPicking.base.mvp.BaseView;

public interface HomeC {

    interface IView extends BaseView
    {
        @Override
        void showToast(String msg);
        void onLoopNameResult(String bean);
        void onWeiChatResult(String msg);
        void onFloorResult(String msg);
        void onBannerResult(String msg);
        void onBottomResult(String msg);
        void onMultipleResult(String msg);


    }

    interface IPresenter {

        void ViewLoopName();

        void requestWeChat();

        void requestFloor();

        void requestBanner();

        void requestBottom();

        void requestMultipleDialog();


    }
}
