/*
 * Form for adding or editing a tire position with a name and a remark. An incoming TirePosition
 * extra switches the form to edit mode, keeping its id and filling both fields. Submitting builds
 * a new TirePosition and asks the presenter to add or update it, and the screen closes once the
 * presenter reports success.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.TirePosition;
import com.zenrevex.jixiaowei.presenter.TirePositionPresenter;
import com.zenrevex.jixiaowei.presenter.impl.TirePositionPresenterImpl;

import java.util.List;

public class AddTirePositionActivity extends LoadingBaseActivity<TirePositionPresenterImpl> implements TirePositionPresenter.View {
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    /**
     * Empty for a new position and set only when editing; it decides whether the presenter adds or
     * updates.
     */
    String tirePositionId;
    public static void actionStart(Context context,TirePosition tirePosition){
        context.startActivity(new Intent(context,AddTirePositionActivity.class).putExtra("data",tirePosition));
    }
    @Override
    protected TirePositionPresenterImpl createPresenter() {
        return new TirePositionPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_tire_position;
    }

    @Override
    protected void initViews() {
        TirePosition tirePosition = (TirePosition) getIntent().getSerializableExtra("data");
        if (tirePosition!=null){
            tirePositionId = tirePosition.getId();
            tvName.setText(tirePosition.getName());
            tvRemark.setText(tirePosition.getRemark());
        }
    }

    /**
     * Closes the form once the presenter reports that the add or update succeeded.
     */
    @Override
    public void updateSuccess() {
        finish();
    }

    @Override
    public void getPositionListSuccess(List<TirePosition> list) {

    }

    /**
     * A fresh object is built on every tap, so only the trimmed name and remark are sent, plus the
     * id when editing.
     */
    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        TirePosition tirePosition = new TirePosition();
        tirePosition.setName(tvName.getText().toString().trim());
        tirePosition.setRemark(tvRemark.getText().toString().trim());
        if (TextUtils.isEmpty(tirePositionId)){
            mPresenter.addTirePosition(sp.getToken(),tirePosition);
        }else{
            tirePosition.setId(tirePositionId);
            mPresenter.updateTirePosition(sp.getToken(),tirePosition);
        }
    }
}
