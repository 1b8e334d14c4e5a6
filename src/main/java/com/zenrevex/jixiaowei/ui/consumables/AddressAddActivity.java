/*
 * Lets the user create a new shipping address, or edit one passed in, and sends it to the address
 * presenter. When an Address arrives as the "data" extra, initViews fills the form and keeps its
 * id. admit later uses that id to choose between an update and an add. Picking a point on the map
 * fills the region and detail fields and keeps the coordinates, which admit copies into the
 * outgoing Address. The screen closes once the presenter reports success through
 * addAddressSuccess.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Address;
import com.zenrevex.jixiaowei.presenter.AddressPresenter;
import com.zenrevex.jixiaowei.presenter.impl.AddressPresenterImpl;
import com.zenrevex.jixiaowei.ui.SelectMapAddressActivity;
import com.zenrevex.jixiaowei.utils.CommonUtil;

import java.util.List;

public class AddressAddActivity extends LoadingBaseActivity<AddressPresenterImpl> implements AddressPresenter.View {

    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_detail)
    EditText tvDetail;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;

    //    不为空则修改
    String addressId;
    /**
     * Coordinates of the last map pick. While this is null, admit sets no lat/lon on the saved
     * Address, and that includes editing an existing address without a new pick.
     */
    LatLonPoint latLonPoint;

    /**
     * Passing a null address opens the screen in add mode, because initViews then finds no "data"
     * extra and addressId stays null. No result is returned to the caller; AddressListActivity
     * picks up changes by reloading in onResume.
     */
    public static void actionStart(Context context, Address address) {
        context.startActivity(new Intent(context, AddressAddActivity.class)
                .putExtra("data", address));
    }

    @Override
    protected AddressPresenterImpl createPresenter() {
        return new AddressPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
    }

    @Override
    protected void initViews() {
        // The extra is read back as a Serializable, so the Address put in by actionStart must
        // survive that round trip.
        Address address = (Address) getIntent().getSerializableExtra("data");
        if (address != null) {
            addressId = address.getId();
            tvName.setText(address.getName());
            tvPhone.setText(address.getMobile());
            tvAddress.setText(address.getLocation());
            tvDetail.setText(address.getDetail());
            // The default flag is held as the string "1" or "0", and admit writes it back in the
            // same form.
            cbDefault.setChecked(address.getIsDefault().equals("1"));
        }
    }

    @OnClick(R.id.ll_address)
    public void selectMap() {
        SelectMapAddressActivity.actionStart(mContext);
    }

    /**
     * Checks run in the order name, phone, region, detail, and submission stops at the first field
     * for which CommonUtil.checkTextViewEmpty returns true.
     */
    @OnClick(R.id.tv_sure)
    public void admit() {
        TextView[] textviews = {tvName, tvPhone, tvAddress, tvDetail};
        for (TextView textView : textviews) {
            if (CommonUtil.checkTextViewEmpty(mContext, textView)) {
                return;
            }
        }

        Address address = new Address();
        address.setName(tvName.getText().toString().trim());
        address.setMobile(tvPhone.getText().toString().trim());
        address.setLocation(tvAddress.getText().toString().trim());
        address.setDetail(tvDetail.getText().toString().trim());
        address.setIsDefault(cbDefault.isChecked() ? "1" : "0");
        if (latLonPoint != null) {
            address.setLat(String.valueOf(latLonPoint.getLatitude()));
            address.setLon(String.valueOf(latLonPoint.getLongitude()));
        }
        // A null or empty addressId means a new record. Otherwise the kept id is set on the
        // Address so that the presenter updates that record.
        if (TextUtils.isEmpty(addressId)) {
            mPresenter.addAddress(sp.getToken(), address);
        } else {
            address.setId(addressId);
            mPresenter.updateAddress(sp.getToken(), address);
        }
    }

    /**
     * Address lists are not shown here; this screen uses the presenter only to save.
     */
    @Override
    public void refreshView(List<Address> mData) {

    }

    /**
     * One callback serves both add and update. Finishing returns to whatever screen started this
     * one.
     */
    @Override
    public void addAddressSuccess() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only request code 237 with RESULT_OK is handled. Any other code or result leaves the
            // form unchanged.
            switch (requestCode) {
                // 地图选点返回
                case 237:
                    PoiItem poiItem = (PoiItem) data.getParcelableExtra("data");
                    // The province, city and district names are joined with no separator. The
                    // detail field becomes the snippet followed by the title, replacing anything
                    // typed there.
                    tvAddress.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName());
                    tvDetail.setText(poiItem.getSnippet() + poiItem.getTitle());
//                    经纬度  需要的话传递给后台
                    latLonPoint  =   poiItem.getLatLonPoint();
                    break;
            }
        }
    }
}
