/*
 * Uploads a file path with an int code; the View gets the URL with an int type, and several other
 * views in this package extend it.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseView;

public interface UploadPicturePresenter {
    interface View extends BaseView{
        void getPicUrlSuccess(String picUrl,int type);
    }

    interface Presenter {
        void uploadPicture(String authorization, String filePath, int code);
    }
}
