/*
 * Lets the user submit a batch of selected spare tires, either as a sale (type 1) or as a take-out
 * for a vehicle (type 2). actionStart passes the tires keyed by id, the motorcade and the type.
 * initViews lists the tires, joins their keys into one ids string and shows the panel for the
 * chosen type. Customer and vehicle are picked on other screens and come back through
 * onActivityResult with request codes 110 and 1225, which fill customerId and carId. Confirm
 * builds one SpareTire request in admit, and updateSuccess returns to the spare tire library
 * screen.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.OutLibraryAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Car;
import com.zenrevex.jixiaowei.bean.Motorcade;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.bean.ShopInfo;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.presenter.SpareTirePresenter;
import com.zenrevex.jixiaowei.presenter.impl.SpareTirePresenterImpl;
import com.zenrevex.jixiaowei.ui.RelativeUnitActivity;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.OptionsSelectUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.TitleBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 出售废旧,领用备胎
 */
public class SaleWasteTireActivity extends LoadingBaseActivity<SpareTirePresenterImpl> implements SpareTirePresenter.View {
    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_out_library_time)
    TextView tvOutLibraryTime;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.take_view)
    LinearLayout takeView;
    @BindView(R.id.tv_tire_customer)
    TextView tvTireCustomer;
    @BindView(R.id.tv_tire_price)
    EditText tvTirePrice;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.sale_tire_view)
    LinearLayout saleTireView;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Selected tires keyed by id, read from the "data" extra; the keys become ids and the values
     * become the rows shown.
     */
    HashMap<String, SpareTire> selectedTire;
    /**
     * Vehicle id picked on the car list screen; it stays null until a 1225 result arrives, and
     * admit sends it as it is.
     */
    String carId;
    /**
     * Tire keys joined into one string by DataTransUtil in initViews, sent as the ids of the
     * update request.
     */
    String ids;
    /**
     * Read from the "type" extra with a default of -1, which matches neither branch, so no panel
     * is shown and admit sets only the common fields.
     */
    int type;//1：出售[废旧]  2：领用

    /**
     * Set only by a 110 result; it is null if no customer was picked.
     */
    String customerId;//客户id

    /**
     * Motorcade passed in; it is handed on to the car list screen when the vehicle field is
     * tapped.
     */
    Motorcade motorcade;

    /**
     * Starts this screen with the three extras that initViews reads back; the map and the
     * motorcade go in as Serializable extras, and the type should be 1 or 2 for a panel to appear.
     */
    public static void actionStart(Context mContext, Motorcade motorcade, HashMap<String, SpareTire> selectedTire, int type) {
        mContext.startActivity(new Intent(mContext, SaleWasteTireActivity.class)
                .putExtra("data", selectedTire)
                .putExtra("motorcade",motorcade)
                .putExtra("type", type));
    }

    @Override
    protected SpareTirePresenterImpl createPresenter() {
        return new SpareTirePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_waste_tire;
    }

    @Override
    protected void initViews() {
        type = getIntent().getIntExtra("type", -1);
        motorcade = (Motorcade) getIntent().getSerializableExtra("motorcade");
        // The cast is unchecked, and the map must be present because the loop below dereferences
        // it.
        selectedTire = (HashMap<String, SpareTire>) getIntent().getSerializableExtra("data");
        List<SpareTire> tireList = new ArrayList<>();
        //list转String
        List<String> idList = new ArrayList<>();
        // One pass fills both lists in the map's iteration order, so the ids string and the rows
        // follow the same order; for two tires keyed A and B, ids is built from [A, B] and the
        // list shows their two values.
        Iterator<Map.Entry<String, SpareTire>> iter = selectedTire.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, SpareTire> entry = iter.next();
            idList.add(entry.getKey());
            tireList.add(entry.getValue());
        }
        ids = DataTransUtil.convertListToString(idList);
        OutLibraryAdapter mAdapter = new OutLibraryAdapter(R.layout.item_spare_library);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter);
        mAdapter.setNewData(tireList);
        // The confirm button shows the tire count; for example, three selected tires put 3 into
        // the sure_count string.
        tvSure.setText(getString(R.string.sure_count, tireList.size()));
        // Only the panel matching the fields that admit reads is made visible: price and customer
        // for 1, vehicle number for 2.
        if (type == 1) {
            wTitle.setTitleText(R.string.sale_waste_tire);
            saleTireView.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            wTitle.setTitleText(R.string.take_tire);
            takeView.setVisibility(View.VISIBLE);
        }
        // The time defaults to now; the date picker can overwrite the text, and admit sends
        // whatever text is displayed.
        tvOutLibraryTime.setText(CommonUtil.getDate(new Date()));
    }

    /**
     * One click handler serves four views wired by the binding class; the customer and vehicle
     * pickers are started for a result that onActivityResult consumes.
     */
    @OnClick({R.id.tv_out_library_time, R.id.tv_tire_customer, R.id.tv_sure,R.id.tv_car_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_car_number:
                // The chosen Car comes back in onActivityResult under request code 1225.
                CarListActivity.actionStartForResult(mContext,motorcade);
                break;
            case R.id.tv_out_library_time:
                OptionsSelectUtil.alertDate(mContext, tvOutLibraryTime);
                break;
            case R.id.tv_tire_customer:
                // Request code 110 must match the case in onActivityResult that reads the chosen
                // RelativeUnit.
                RelativeUnitActivity.actionStart(mContext, 110);
                break;
            case R.id.tv_sure://确定
                admit();
                break;
        }
    }

    /**
     * Builds the request from the current fields: ids and type always, customer and price only for
     * type 1, vehicle number and id only for type 2, then time, remark and status 2, and passes it
     * to the presenter with the stored token. Empty text fields are sent as empty strings, and ids
     * that were never picked are sent as null.
     */
    private void admit() {
        SpareTire spareTire = new SpareTire();
        spareTire.setIds(ids);
        spareTire.setType(type);
        if (type == 1) {
            spareTire.setCustomerId(customerId);
            // The price is sent as raw text and is not parsed into a number.
            spareTire.setPrice(tvTirePrice.getText().toString());
        } else if (type == 2) {
            spareTire.setCarnumber(tvCarNumber.getText().toString().trim());
            spareTire.setCarId(carId);
        }
        spareTire.setTime(tvOutLibraryTime.getText().toString());
        spareTire.setRemark(tvRemark.getText().toString());

        // Status is fixed at 2 for both sale and take-out.
        spareTire.setStatus(2);
        spareTire.setType(type);

        // The server reply arrives through updateSuccess.
        mPresenter.updateSpareTireList(sp.getToken(), spareTire);
    }

    @Override
    public void updateSuccess() {
        Intent it = new Intent(mContext, SpareTireLibraryActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(it);
    }

    /**
     * These presenter view callbacks are not used by this screen and stay empty.
     */
    @Override
    public void getSpareTireListSuccess(List<SpareTire> list) {

    }

    @Override
    public void getSpareTireDetailSuccess(SpareTire info) {

    }

    @Override
    public void getShopDetail(ShopInfo shopInfo) {

    }

    @Override
    public void getPicUrlSuccess(String url, int code) {

    }

    /**
     * Only RESULT_OK is read, so a cancelled picker keeps the earlier customer or vehicle. Code
     * 110 fills the customer name and customerId from a RelativeUnit, and 1225 fills the vehicle
     * number and carId from a Car; both come under the "data" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case 110:
                    RelativeUnit unit = (RelativeUnit) data.getSerializableExtra("data");
                    tvTireCustomer.setText(unit.getName());
                    customerId = unit.getId();
                    break;
                case 1225:
                    Car car = (Car) data.getSerializableExtra("data");
                    tvCarNumber.setText(car.getCarNumber());
                    carId = car.getId();
                    break;
            }
        }
    }
}
