/*
 * Submits a code for verification and pages through verification records by keyword, each result
 * reaching the View through its own callback.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseView;
import com.zenrevex.jixiaowei.bean.Verification;

import java.util.List;

public interface VerificationPresenter {
    interface View extends BaseView {
        void getVerificationListSuccess(List<Verification> list);
        void verificationSuccess();
    }

    interface Presenter {
        void verification(String authorization,String code);
        void getVerification(String authorization, String keyword, int page);
    }
}
