/*
 * A tap on tv_sure runs exchange, which sends the trimmed code and the saved token to the
 * presenter. refreshView, the presenter's data callback, then ends the activity.
 */
package com.zenrevex.jixiaowei.ui;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.presenter.impl.VIPExchangePresenter;
import com.zenrevex.jixiaowei.utils.CommonUtil;

/**
 * Redeems a VIP exchange code; closes once the server accepts it.
 */
public class VipExchangeActivity extends LoadingBaseActivity<VIPExchangePresenter> implements BaseDataView<BaseBean> {

    @BindView(R.id.et_code)
    EditText etCode;

    @Override
    protected VIPExchangePresenter createPresenter() {
        return new VIPExchangePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_exchange;
    }

    @Override
    protected void initViews() {
    }

    @OnClick(R.id.tv_sure)
    public void exchange() {
        // Returns without making a request when CommonUtil.checkTextViewEmpty reports etCode as
        // empty.
        if (CommonUtil.checkTextViewEmpty(mContext, etCode)) {
            return;
        }
        mPresenter.vipExchange(sp.getToken(), etCode.getText().toString().trim());
    }

    @Override
    public void refreshView(BaseBean bean) {
        // Finishes whatever the bean holds.
        finish();
    }
}
