/*
 * Connects WheelUpdateActivity's view fields to the views in source and wires its click handlers,
 * then reverses all of it in unbind. Each lookup goes through the Finder, and the quoted text
 * names the field and method in any lookup or cast error. Views that take taps are kept in fields
 * so unbind can detach their listeners. Six of them call onViewClicked(View), which switches on
 * the view id; the confirm button calls the no-argument onViewClicked().
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.MyGridView;

public class WheelUpdateActivity_ViewBinding<T extends WheelUpdateActivity> implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds it empty and throws.
     */
    protected T target;

    /**
     * Views that got a click listener, kept only so unbind can remove it again.
     */
    private View view2131297034;

    private View view2131297038;

    private View view2131296502;

    private View view2131296849;

    private View view2131297024;

    private View view2131297079;

    private View view2131296974;

    public WheelUpdateActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Display-only views are found and cast in one step. Tappable views are found first and
        // then cast, so the same View can also be stored and given a listener.
        target.tvWheelName = finder.findRequiredViewAsType(source, R.id.tv_wheel_name, "field 'tvWheelName'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        this.view2131297038 = view;
        // DebouncingOnClickListener ignores a tap that arrives before the previous tap has been
        // handled. p0 is the tapped view, which the target tells apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTireNumber = finder.findRequiredViewAsType(source, R.id.tv_tire_number, "field 'tvTireNumber'", EditText.class);
        target.llLibraryPosition = finder.findRequiredViewAsType(source, R.id.ll_library_position, "field 'llLibraryPosition'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.tv_wheel_position, "field 'tvWheelPosition' and method 'onViewClicked'");
        target.tvWheelPosition = finder.castView(view, R.id.tv_wheel_position, "field 'tvWheelPosition'", TextView.class);
        this.view2131297079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = finder.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        this.view2131296502 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
        target.tvBrand = finder.castView(view, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        this.view2131296849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_spec, "field 'tvSpec' and method 'onViewClicked'");
        target.tvSpec = finder.castView(view, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        this.view2131297024 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_pattern, "field 'tvPattern' and method 'onViewClicked'");
        target.tvPattern = finder.castView(view, R.id.tv_pattern, "field 'tvPattern'", TextView.class);
        this.view2131296974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvTireDepth = finder.findRequiredViewAsType(source, R.id.tv_tire_depth, "field 'tvTireDepth'", EditText.class);
        target.tvTireMileage = finder.findRequiredViewAsType(source, R.id.tv_tire_mileage, "field 'tvTireMileage'", EditText.class);
        target.tvTirePressure = finder.findRequiredViewAsType(source, R.id.tv_tire_pressure, "field 'tvTirePressure'", EditText.class);
        target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", EditText.class);
        target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
        target.tvPriceName = finder.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tvPriceName'", TextView.class);
        target.gvPic = finder.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", MyGridView.class);
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        this.view2131297034 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The confirm button calls the no-argument overload, which builds and submits the
                // SpareTire.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping the view references keeps the activity from holding its views after unbinding.
        target.tvWheelName = null;
        target.tvTime = null;
        target.tvTireNumber = null;
        target.llLibraryPosition = null;
        target.tvWheelPosition = null;
        target.ivScan = null;
        target.tvBrand = null;
        target.tvSpec = null;
        target.tvPattern = null;
        target.tvTireDepth = null;
        target.tvTireMileage = null;
        target.tvTirePressure = null;
        target.tvPrice = null;
        target.tvRemark = null;
        target.tvPriceName = null;
        target.gvPic = null;
        target.tvSure = null;

        // Listeners are removed before the references go, so these views no longer call back into
        // the target.
        this.view2131297038.setOnClickListener(null);
        this.view2131297038 = null;
        this.view2131297079.setOnClickListener(null);
        this.view2131297079 = null;
        this.view2131296502.setOnClickListener(null);
        this.view2131296502 = null;
        this.view2131296849.setOnClickListener(null);
        this.view2131296849 = null;
        this.view2131297024.setOnClickListener(null);
        this.view2131297024 = null;
        this.view2131296974.setOnClickListener(null);
        this.view2131296974 = null;
        this.view2131297034.setOnClickListener(null);
        this.view2131297034 = null;

        // Cleared last; this null is what the guard above checks.
        this.target = null;
    }
}
