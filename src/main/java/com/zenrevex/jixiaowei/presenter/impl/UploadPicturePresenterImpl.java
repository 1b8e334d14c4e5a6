/*
 * Uploads one local image file as a multipart form part. On success it returns the server's string
 * result to the view together with a type code chosen by the caller. ThreeTirePresenterImpl and
 * WheelUpdatePresenterImpl extend this class, so both inherit this upload.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.UploadPicturePresenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPicturePresenterImpl<V extends UploadPicturePresenter.View> extends BasePresenter<V> implements UploadPicturePresenter {
    public UploadPicturePresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    public void uploadPicture(String token, String picPath, int typeCode) {
        File file = new File(picPath);
        // The file at picPath is wrapped with a multipart/form-data media type. It is sent under
        // the part name file, with the file's own name as the filename.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        invoke(mApiService.uploadPicture(token, body), new Callback<BaseBean<String>>() {
            @Override
            public void onResponse(BaseBean<String> data) {
                if (data.getCode() == 0) {
                    // typeCode is never sent to the server. The callback captures it and hands it
                    // back with the result, so the view can tell which upload the URL belongs to.
                    getView().getPicUrlSuccess(data.getData(), typeCode);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
