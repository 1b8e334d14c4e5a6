/*
 * Lists one fleet's vehicles with search and paging, on top of BaseCarListActivity, which supplies
 * the search box, list, add button and page counter. Opened through actionStartForResult, a row
 * tap returns the chosen Car to the caller. Otherwise a row tap opens CarDetailActivity. Child
 * views in a row open the detail screen or the wheel position screen, or place a phone call. Every
 * onResume calls the base refresh.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.CarListAdapter;
import com.zenrevex.jixiaowei.bean.Car;
import com.zenrevex.jixiaowei.bean.Motorcade;
import com.zenrevex.jixiaowei.presenter.CarPresenter;
import com.zenrevex.jixiaowei.presenter.impl.CarPresenterImpl;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

public class CarListActivity extends BaseCarListActivity<CarPresenterImpl>
        implements CarPresenter.View {

    @BindView(R.id.iv_scan)
    ImageView ivScan;

    CarListAdapter mAdapter;
    /**
     * Comes from the "data" extra. getList reads its id, so it must not be null.
     */
    Motorcade motorcade;
    /**
     * Set only by actionStartForResult. It switches row taps from opening details to returning a
     * result.
     */
    boolean isFromSelect = false;

    public static void actionStart(Context context, Motorcade info) {
        context.startActivity(new Intent(context, CarListActivity.class)
                .putExtra("data", info));
    }
    /**
     * The context must be an Activity because of the cast. The caller matches request code 1225
     * when the result comes back.
     */
    public static void actionStartForResult(Context context, Motorcade info) {
        ((Activity) context).startActivityForResult(new Intent(context, CarListActivity.class)
                .putExtra("data", info).putExtra("select", true), 1225);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_motorcade_list;
    }

    @Override
    protected void initViews() {
        ivScan.setVisibility(View.GONE);
        tvNote.setText(R.string.add_car);
        etSearch.setHint(R.string.car_hint);
        motorcade = (Motorcade) getIntent().getSerializableExtra("data");
        isFromSelect = getIntent().getBooleanExtra("select", false);

        mAdapter = new CarListAdapter(R.layout.item_motorcade_list);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter, this::onLoadMoreRequested);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Each clicked view is compared with that row's three child views, so no other child
            // view reacts.
            if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_detail)) {
                CarDetailActivity.actionStart(mContext, mAdapter.getItem(position).getId(), motorcade);
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_car)) {
                WheelPositionActivity.actionStart(mContext, mAdapter.getItem(position).getId(),
                        mAdapter.getItem(position).getCarNumber(), motorcade);
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.iv_call)) {
                CommonUtil.startCallPhone(mContext, mAdapter.getItem(position).getCarMobile());
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isFromSelect) {
                Intent it = new Intent();
                // Returns the tapped Car under "data" with RESULT_OK, then closes the screen.
                it.putExtra("data", mAdapter.getItem(position));
                setResult(Activity.RESULT_OK, it);
                finish();
            }else
                CarDetailActivity.actionStart(mContext, mAdapter.getItem(position).getId(), motorcade);
        });
    }

    @Override
    protected CarPresenterImpl createPresenter() {
        return new CarPresenterImpl(this);
    }

    @Override
    protected void add() {
        AddCarActivity.actionStart(mContext, motorcade);
    }

    @Override
    protected void getList() {
        // The search text is trimmed, so " AB12 " is sent as "AB12".
        mPresenter.getCarList(sp.getToken(), motorcade.getId(), etSearch.getText().toString().trim(), page);
    }

    @Override
    public void getCarListSuccess(List<Car> result) {
        // Page 1 also sets the empty view. A later empty page marks the end and decrements page so
        // the failed page can be asked for again.
        if (page == 1) {
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(result);
        } else if (!DataTransUtil.isCollectionEmpty(result)) {
            mAdapter.loadMoreComplete();
            mAdapter.addData(result);
        } else {
            mAdapter.loadMoreEnd();
            page--;
        }
    }

    @Override
    public void updateCarSuccess() {

    }

    public void onLoadMoreRequested() {
        page++;
        getList();
    }

    @Override
    protected void onResume() {
        // The list reloads on each return to this screen.
        super.onResume();
        refresh();
    }
}
