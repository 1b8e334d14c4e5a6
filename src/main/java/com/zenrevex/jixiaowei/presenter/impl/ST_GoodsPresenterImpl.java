/*
 * Drives the goods-management screen of the tire-sale merchant: each method sends one request
 * through invoke and gives the result to the view from an anonymous Callback. A response code of 0
 * means success. Any other code shows the server message as a toast. The add, edit, delete and
 * on/off actions call showLoading before sending; the list and picture upload calls do not. The
 * only state involved is the view and the service fields inherited from the superclass.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Goods;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.ST_GoodsPresenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 卖胎首页-商家-商品管理-业务实现类
 */
public class ST_GoodsPresenterImpl extends GoodsCategoryPresenterImpl<ST_GoodsPresenter.View> implements ST_GoodsPresenter.Presenter{


    public ST_GoodsPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    /**
     * Fetches one page of goods with a fixed page size of 20 for a category and status. The
     * service takes status before page, the reverse of this method's parameter order. page is
     * final so the callback can compare it after the response arrives.
     */
    @Override
    public void getGoodsList(String token, String categoryId, final int page, int status) {
        invoke(mSTService.getSTGoodsList(token, categoryId, status, page, 20), new Callback<BaseBean<BaseListBean<ST_Goods>>>(){

            @Override
            public void onResponse(BaseBean<BaseListBean<ST_Goods>> data) {
                if (data.getCode() == 0){
                    // Past the last page the view gets null instead of records. For example, with
                    // pages = 3 a request for page 4 delivers null, which the list can take as no
                    // more data.
                    if (page > data.getData().getPages()){
                        getView().getGoodsListSuccess(null);
                    }else {
                        getView().getGoodsListSuccess(data.getData().getRecords());
                    }
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Creates a goods entry. On success it signals addGoodsSuccess before showing the add_success
     * toast.
     */
    @Override
    public void addGoods(String token, ST_Goods goods) {
        getView().showLoading();
        invoke(mSTService.addSTGoods(token, goods), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0){
                    getView().addGoodsSuccess();
                    getView().showToast(R.string.add_success);
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Edits a goods entry and reports success through addGoodsSuccess, the same view callback
     * addGoods uses. So the view handles an edit like an add, and only the toast text differs.
     */
    @Override
    public void updateGoods(String token, ST_Goods goods) {
        getView().showLoading();
        invoke(mSTService.updateSTGoods(token, goods), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0){
                    getView().addGoodsSuccess();
                    getView().showToast(R.string.update_success);
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Deletes a goods entry. Unlike add and edit, success goes to optionSuccess, which it shares
     * with onOffGoods.
     */
    @Override
    public void delGoods(String token, ST_Goods goods) {
        getView().showLoading();
        invoke(mSTService.deleteSTGoods(token, goods), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0){
                    getView().optionSuccess();
                    getView().showToast(R.string.delete_success);
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Switches a goods entry on or off the shelf. On success it calls optionSuccess and shows the
     * generic option_success toast.
     */
    @Override
    public void onOffGoods(String token, ST_Goods goods) {
        getView().showLoading();
        invoke(mSTService.onOffSTGoods(token, goods), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0){
                    getView().optionSuccess();
                    getView().showToast(R.string.option_success);
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Uploads the image at picPath through mApiService rather than mSTService. The file is wrapped
     * as a multipart part with the form field name "file" and the file's own name as the filename.
     * On code 0, the string in the response body goes to getPicUrlSuccess.
     */
    public void uploadPicture(String token, String picPath) {
        File file = new File(picPath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        invoke(mApiService.uploadPicture(token, body), new Callback<BaseBean<String>>() {
            @Override
            public void onResponse(BaseBean<String> data) {
                if (data.getCode() == 0){
                    getView().getPicUrlSuccess(data.getData());
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
