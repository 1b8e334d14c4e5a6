/*
 * Contract for the main screen. getAds takes no token. The View gets ads through getAdsSuccess and
 * version data through BaseDataView.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.bean.IndexAdsBean;
import com.zenrevex.jixiaowei.bean.VersionBean;

public interface MainPresenter {

    interface View extends BaseDataView<VersionBean>{
        void getAdsSuccess(IndexAdsBean data);
    }

    interface Presenter{
        void getAds();
    }
}
