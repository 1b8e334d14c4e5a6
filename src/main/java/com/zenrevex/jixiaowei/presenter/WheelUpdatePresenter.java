/*
 * Updates a wheel from a SpareTire bean; the View also inherits the picture-upload callback.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.bean.SpareTire;

public interface WheelUpdatePresenter {
    interface View extends UploadPicturePresenter.View {
        void updateSuccess();
    }

    interface Presenter {
        void updateWheel(String authorization, SpareTire spareTire);
    }
}
