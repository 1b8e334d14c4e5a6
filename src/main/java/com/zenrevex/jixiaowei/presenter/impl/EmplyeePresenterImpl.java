/*
 * Staff-management presenter with one method per server request. Each method sends its request
 * through the inherited invoke helper, passing the token. The BaseBean result then goes to the
 * view: code 0 calls the method's own success callback, and any other code shows the server's msg
 * as a toast. Add, update and delete call showLoading first. List, stop, recover and permission
 * lookups do not. Every write (add, update, delete, stop, recover) reports success through the
 * same updateSuccess callback and differs only in the toast string.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.Employee;
import com.zenrevex.jixiaowei.bean.clerk_permission.Level0Item;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.presenter.EmployeePresenter;

import java.util.List;

public class EmplyeePresenterImpl extends SendCodePresenterImpl<EmployeePresenter.View> implements EmployeePresenter.Presenter {
    public EmplyeePresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getEmployeeList(String token) {
        // The employee list from data.getData() goes to the view exactly as received, with no null
        // or empty check and no paging parameter.
        invoke(mApiService.getEmployeeList(token), new com.zenrevex.jixiaowei.http.utils.Callback<BaseBean<List<Employee>>>() {
            @Override
            public void onResponse(BaseBean<List<Employee>> data) {
                // Only code 0 counts as success; any other value, including a negative one, falls
                // to the toast branch with the server's message.
                if (data.getCode() == 0) {
                    getView().getListSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void addEmployee(String token, Employee employee) {
        // Loading is shown before the request is sent; no method in this class hides it, so the
        // outcome reaches the view only through updateSuccess or showToast.
        getView().showLoading();
        invoke(mApiService.addEmployee(token, employee), new com.zenrevex.jixiaowei.http.utils.Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    // updateSuccess runs before the toast, so the view can refresh its list before
                    // the success message appears.
                    getView().updateSuccess();
                    getView().showToast(R.string.add_success);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void updateEmployee(String token, Employee employee) {
        getView().showLoading();
        invoke(mApiService.updateEmployee(token, employee), new com.zenrevex.jixiaowei.http.utils.Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().updateSuccess();
                    getView().showToast(R.string.update_success);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void deleteEmployee(String token, String id) {
        getView().showLoading();
        // Delete identifies the record by id alone, unlike add and update which send the whole
        // Employee.
        invoke(mApiService.deleteEmployee(token, id), new com.zenrevex.jixiaowei.http.utils.Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().updateSuccess();
                    getView().showToast(R.string.delete_success);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void stopEmployee(String token, String id) {
        // Stop and recover send no loading call and share the generic option_success toast, so the
        // view cannot tell from the toast which of the two finished.
        invoke(mApiService.stopEmployee(token, id), new com.zenrevex.jixiaowei.http.utils.Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().updateSuccess();
                    getView().showToast(R.string.option_success);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void recoverEmployee(String token, String id) {
        invoke(mApiService.recoverEmployee(token, id), new com.zenrevex.jixiaowei.http.utils.Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().updateSuccess();
                    getView().showToast(R.string.option_success);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getPermissionInfo(String token, String userId) {
        // The permission tree for userId comes back as a single Level0Item root and is passed to
        // the view unchanged.
        invoke(mApiService.getPermissionInfo(token, userId), new com.zenrevex.jixiaowei.http.utils.Callback<BaseBean<Level0Item>>() {
            @Override
            public void onResponse(BaseBean<Level0Item> data) {
                if (data.getCode() == 0) {
                    getView().getPermissionInfoSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
