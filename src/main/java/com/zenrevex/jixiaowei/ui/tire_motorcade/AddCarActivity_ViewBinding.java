/*
 * Wires AddCarActivity to its layout. Each view is found by id in the source and stored on the
 * activity, and the scan icon and confirm button get click listeners that both call onViewClicked.
 * unbind undoes this: it clears the view fields, detaches both listeners and drops the target, so
 * a binding can be unbound only once.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class AddCarActivity_ViewBinding<T extends AddCarActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131296502;
    private View view2131297034;

    public AddCarActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name is used in that error message.
        target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
        target.tvCus = finder.findRequiredViewAsType(source, R.id.tv_cus, "field 'tvCus'", TextView.class);
        target.tvMotorcadePhone = finder.findRequiredViewAsType(source, R.id.tv_motorcade_phone, "field 'tvMotorcadePhone'", TextView.class);
        target.tvCarNumber = finder.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", EditText.class);
        target.tvDriver = finder.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", EditText.class);
        target.tvDriverPhone = finder.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", EditText.class);
        target.tvCarType = finder.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", EditText.class);
        target.tvCarGoods = finder.findRequiredViewAsType(source, R.id.tv_car_goods, "field 'tvCarGoods'", EditText.class);
        target.tvCarWeight = finder.findRequiredViewAsType(source, R.id.tv_car_weight, "field 'tvCarWeight'", EditText.class);
        target.tvTraffic = finder.findRequiredViewAsType(source, R.id.tv_traffic, "field 'tvTraffic'", EditText.class);
        target.tvCarRoute = finder.findRequiredViewAsType(source, R.id.tv_car_route, "field 'tvCarRoute'", EditText.class);
        target.tvCarMileage = finder.findRequiredViewAsType(source, R.id.tv_car_mileage, "field 'tvCarMileage'", EditText.class);
        target.tvCarHaulDistance = finder.findRequiredViewAsType(source, R.id.tv_car_haul_distance, "field 'tvCarHaulDistance'", EditText.class);
        target.tvCarLoad = finder.findRequiredViewAsType(source, R.id.tv_car_load, "field 'tvCarLoad'", EditText.class);
        target.tvCarSpeed = finder.findRequiredViewAsType(source, R.id.tv_car_speed, "field 'tvCarSpeed'", EditText.class);

        View view;
        // Both clickable views call the same onViewClicked, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
        view2131296502 = view;
        // DebouncingOnClickListener ignores further taps until the main thread has run its posted
        // reset, so a fast double tap on confirm produces a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view2131297034 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After a first unbind the target is null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.wTitle = null;
        target.tvCus = null;
        target.tvMotorcadePhone = null;
        target.tvCarNumber = null;
        target.tvDriver = null;
        target.tvDriverPhone = null;
        target.tvCarType = null;
        target.tvCarGoods = null;
        target.tvCarWeight = null;
        target.tvTraffic = null;
        target.tvCarRoute = null;
        target.tvCarMileage = null;
        target.tvCarHaulDistance = null;
        target.tvCarLoad = null;
        target.tvCarSpeed = null;

        // Detaching the listeners releases the target they hold, and nulling the fields drops the
        // views themselves.
        view2131296502.setOnClickListener(null);
        view2131296502 = null;
        view2131297034.setOnClickListener(null);
        view2131297034 = null;

        this.target = null;
    }
}
