/*
 * Formats a phone number into an account string, which the View receives through
 * formatAccountSuccess; its BaseDataView parent is typed with VersionBean.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.bean.VersionBean;

public interface SettingPresenter {
    interface Presenter {
        void formatAccount(String phone);
    }

    interface View extends BaseDataView<VersionBean> {
        void formatAccountSuccess(String account);
    }
}
