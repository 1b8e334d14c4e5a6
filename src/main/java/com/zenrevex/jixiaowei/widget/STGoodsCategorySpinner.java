/*
 * A text view that acts as a drop-down picker for goods categories. Each click opens or closes a
 * popup list; picking an entry writes its name into this view and passes the category to the
 * listener. Picking the added last entry opens a dialog whose typed name goes to the listener's
 * addCategory. The popup is built on the first onDraw, so setList may run before or after it
 * exists, and both paths attach the adapter. The view must have drawn once before it is clicked,
 * and a listener must be set before any entry is picked.
 */
package com.zenrevex.jixiaowei.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.sale_tire.GoodsCategory;
import com.zenrevex.jixiaowei.utils.dialog.AddAcGoodsTypeDialog;

import java.util.List;

public class STGoodsCategorySpinner extends AppCompatTextView {
    private ArrayAdapter<GoodsCategory> adapter;
    /**
     * Read from attribute index 0, default false; it chooses a popup as wide as the parent or
     * exactly as wide as this view.
     */
    boolean isWidthMatch;
    private PopupWindow mDropView;
    private Context mContext;
    private ListView popContentView;
    private CategorySpinnerSelectListener onItemClickListener;

    /**
     * selectCategory gets a chosen existing category; addCategory gets only the name typed into
     * the add dialog.
     */
    public interface CategorySpinnerSelectListener {
        void selectCategory(GoodsCategory category);

        void addCategory(String categoryName);
    }

    public STGoodsCategorySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CategorySpinnerView);
        isWidthMatch = ta.getBoolean(0, false);
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The click handler uses mDropView, which exists only after onDraw has run once.
        setOnClickListener(v -> {
            if (mDropView.isShowing()){
                dismissPop();
            }else {
                showPop();
            }
        });
    }

    /**
     * 设置默认提示语
     *
     * @param hint
     */
    public void setHint(String hint) {
        setText(hint);
    }

    public void setList(List<GoodsCategory> list) {
        // This changes the caller's list, so it must be mutable, and each call appends another
        // "new category" entry as the last item. The adapter is attached to popContentView now if
        // it exists, otherwise at the first draw.
        list.add(new GoodsCategory("+ 新建分类", "0"));
        adapter = new ArrayAdapter<>(mContext, R.layout.item_goods_category_spinner, list);
        if (popContentView != null) {
            popContentView.setAdapter(adapter);
        }
    }

    public void setCategory(String categoryName) {
        setText(categoryName);
    }

    /**
     * Spinner选中后的监听
     *
     * @param listener
     */
    public void setOnItemSelectedListener(CategorySpinnerSelectListener listener) {
        // A null listener is ignored and the earlier listener is kept.
        if (listener != null) {
            onItemClickListener = listener;
        }
    }

    /**
     * Shared by the click toggle and by item clicks, so it dismisses only while the popup is
     * showing.
     */
    public void dismissPop() {
        if (mDropView.isShowing()) {
            mDropView.dismiss();
        }
    }

    public void showPop() {
        // Anchors the popup just below this view.
        mDropView.showAsDropDown(STGoodsCategorySpinner.this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Created here and only once, because getMeasuredWidth gives the real width only after
        // measuring, and the popup needs that width when isWidthMatch is false.
        if (null == mDropView) {
            LinearLayout popView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.popup_goods_category_spinner, null);

            popContentView = (ListView) popView.findViewById(R.id.listView);
            if (adapter != null) {
                popContentView.setAdapter(adapter);
            }
            mDropView = new PopupWindow(popView, (isWidthMatch) ? WindowManager.LayoutParams.MATCH_PARENT : getMeasuredWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
            // A non-null background lets the outside-touchable popup close when the user touches
            // outside it.
            mDropView.setBackgroundDrawable(new BitmapDrawable());
            mDropView.setFocusable(true);
            mDropView.setOutsideTouchable(true);
            mDropView.setTouchable(true);

            popContentView.setOnItemClickListener((parent, view, position, id) -> {
                dismissPop();
                // the last item is the "new category" entry
                if (position < adapter.getCount() - 1) {
                    setText(adapter.getItem(position).getName());
                    onItemClickListener.selectCategory(adapter.getItem(position));
                } else {
                    showAddGoodsTypeDialog();
                }
            });
        }
    }

    void showAddGoodsTypeDialog() {
        // The typed name only goes to the listener; this view's text is not changed here.
        AddAcGoodsTypeDialog dialog = new AddAcGoodsTypeDialog(mContext, typeName -> onItemClickListener.addCategory(typeName));
        dialog.show();
    }
}
