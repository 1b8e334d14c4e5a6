/*
 * Lets the user pick one entry from a server list chosen by the request code type: brands for 8,
 * one brand's patterns for 12, specs for 13. Recently picked entries are shown first under their
 * own pinned label. onResume reads type from the Intent and calls applyData, which asks
 * ModelPresenterImpl for the list filtered by the search text. Results arrive in refreshView,
 * which rebuilds the list and the adapter. Picking an entry stores it in the history kept in sp
 * under the apiMap path and returns it as the "data" result. Adding and deleting go through the
 * presenter, and their success callbacks reload through applyData.
 */
package com.zenrevex.jixiaowei.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.ModelSelectAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Model;
import com.zenrevex.jixiaowei.presenter.ModelPresenter;
import com.zenrevex.jixiaowei.presenter.impl.ModelPresenterImpl;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.LetterComparator;
import com.zenrevex.jixiaowei.utils.dialog.AddDialog;
import com.zenrevex.jixiaowei.utils.divider.PinnedHeaderDecoration;
import com.nanchen.wavesidebar.FirstLetterUtil;
import com.nanchen.wavesidebar.WaveSideBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ModelSelectActivity extends LoadingBaseActivity<ModelPresenterImpl> implements ModelPresenter.View {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.side_bar)
    WaveSideBarView mWaveSideBarView;
    ModelSelectAdapter mAdapter;
    // 传递请求码过来
    static int type;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Filled in initViews. It maps type to the API path passed to the presenter, and that same
     * path is the key under which the history is saved in sp.
     */
    HashMap<Integer, String> apiMap = null;

    /**
     * type is static, so all instances share it; each instance takes its own back from the "type"
     * extra in onResume. context must be an Activity.
     */
    public static void actionStart(Context context, int TYPE) {
        ((Activity) context).startActivityForResult(new Intent(context, ModelSelectActivity.class).putExtra("type", TYPE), TYPE);
        type = TYPE;
    }

    /**
     * Used for type 12: brandId and brandName travel as extras, and applyData reads them back into
     * fields.
     */
    public static void actionStart(Context context, int TYPE, String brandId, String brandName) {
        ((Activity) context).startActivityForResult(new Intent(context, ModelSelectActivity.class).putExtra("type", TYPE).putExtra("data", brandId).putExtra("brandName", brandName), TYPE);
        type = TYPE;
    }

    @OnClick(R.id.tv_add)
    public void add() {
        // Types 8 and 13 add an entry by name in a dialog. Type 12 opens PatternAddActivity with
        // the brand fields, which applyData sets from the Intent.
        switch (type) {
            case 8:
                showAddDialog();
                break;
            case 12:
                PatternAddActivity.actionStart(mContext, brandId, brandName);
                break;
            case 13:
                showAddDialog();
                break;
        }
    }

    private void showAddDialog() {
        AddDialog addDialog = new AddDialog(mContext);
        TextView tvAccountTitle = (TextView) addDialog.findViewById(R.id.tv_account_name);
        // Only type 8 gets the brand title and hint; every other type, 13 included, gets the specs
        // texts.
        tvAccountTitle.setText(type == 8 ? R.string.add_brand_name : R.string.add_specs_name);
        EditText etName = (EditText) addDialog.findViewById(R.id.et_name);
        etName.setHint(type == 8 ? R.string.brand_name_hint : R.string.brand_specs_hint);
        // A blank name shows the hint as a toast and leaves the dialog open. Otherwise a Model
        // with only its name set is sent to add, and the dialog closes without waiting for the
        // reply; addSuccess reloads the list.
        addDialog.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showToast(etName.getHint().toString());
                return;
            } else {
                Model model = new Model();
                model.setName(name);
                mPresenter.add(sp.getToken(),apiMap.get(type),model);
                addDialog.dismiss();
            }
        });
        addDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_model_select;
    }

    @Override
    protected void initViews() {
        apiMap = new HashMap<>();
        apiMap.put(8, "tyre-brand");
        apiMap.put(12, "tyre-lines");
        apiMap.put(13, "tyre-standard");
        // The keyboard's search action runs the same path as the search icon. Returning true
        // consumes the action, and any other action is left to the default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    @Override
    protected ModelPresenterImpl createPresenter() {
        return new ModelPresenterImpl(this);
    }

    @Override
    public void refreshView(List<Model> mData) {
        // A fresh list is built on each call, with history entries first and fetched entries after
        // them, and a new adapter is set on it.
        List<Model> dataList = new ArrayList<>();
        if (!DataTransUtil.isCollectionEmpty(sp.getHistoryModel(apiMap.get(type)))) {
            List<Model> historyList = sp.getHistoryModel(apiMap.get(type));
            if (type == 12) {
                // Patterns are stored together for all brands; keep only those of this brand's list.
                for (int i = historyList.size() - 1; i >= 0; i--) {
                    if (!containsId(mData, historyList.get(i).getId())) {
                        historyList.remove(i);
                    }
                }
            }
            for (Model model : historyList) {
                // All history entries share this label, so the pinned header groups them apart
                // from the fetched entries. An entry that is in the history and also in mData
                // therefore appears once in each group.
                model.setIndex("常用");
            }
            dataList.addAll(historyList);
        }
        // Only type 8 labels entries by first letter, sorts them with LetterComparator and shows
        // the side bar. Other types put all fetched entries under one shared label.
        if (type == 8) {
            for (Model model : mData) {
                model.setIndex(FirstLetterUtil.getFirstLetter(model.getName()));
            }
            Collections.sort(mData, new LetterComparator());
            mWaveSideBarView.setVisibility(View.VISIBLE);
            mWaveSideBarView.setOnSelectIndexItemListener(new WaveSideBarView.OnSelectIndexItemListener() {
                @Override
                public void onSelectIndexItem(String index) {
                    // Scrolls the first entry whose label equals the tapped letter to the top.
                    // History entries carry a different label and are passed over. If no entry has
                    // that letter, the list does not move.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getIndex().equals(index)) {
                            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                }
            });
        } else {
            for (Model model : mData) {
                model.setIndex("全部");
            }
        }

        dataList.addAll(mData);
        mAdapter = new ModelSelectAdapter(R.layout.item_select_model, dataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
        // View type 1 is registered as a pinned header, and every such position is accepted.
        // Whatever ModelSelectAdapter reports as type 1 therefore sticks to the top while
        // scrolling.
        decoration.registerTypePinnedHeader(1, new PinnedHeaderDecoration.PinnedHeaderCreator() {
            @Override
            public boolean create(RecyclerView parent, int adapterPosition) {
                return true;
            }
        });
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks are told apart by comparing the clicked view with the row view and the
            // delete view at that position.
            if (view == mAdapter.getViewByPosition(mRecyclerView, position, R.id.rl_item)) {
                // 做缓存
                addHistory(mAdapter.getItem(position));
                // The chosen Model is returned under "data" with RESULT_OK, to the caller that
                // used actionStart with the same request code.
                Intent it = new Intent();
                it.putExtra("data", mAdapter.getItem(position));
                setResult(RESULT_OK, it);
                finish();
            } else if (view == mAdapter.getViewByPosition(mRecyclerView, position, R.id.tv_del)) {
                // Delete removes the id from this type's history first and then asks the server.
                // deleteSuccess reloads the list.
                deleteModel(mAdapter.getItem(position).getId());
            }
        });
    }

    /**
     * Moves the clicked entry to the front of the history. The first entry with the same id is
     * removed before inserting at index 0; for example, [b, a, c] becomes [a, b, c] after clicking
     * a. A missing history starts as an empty list.
     */
    private void addHistory(Model clickItem) {
        List<Model> historyList = sp.getHistoryModel(apiMap.get(type));
        if (historyList == null)
            historyList = new ArrayList<>();
        for (int i = 0; i < historyList.size(); i++) {
            Model model = historyList.get(i);
            if (TextUtils.equals(clickItem.getId(), model.getId())) {
                historyList.remove(i);
                break;
            }
        }
        historyList.add(0, clickItem);
        sp.setHistoryModel(apiMap.get(type), historyList);
    }

    private boolean containsId(List<Model> list, String id) {
        for (Model model : list) {
            if (TextUtils.equals(id, model.getId())) {
                return true;
            }
        }
        return false;
    }

    void deleteModel(String id) {
        List<Model> historyList = sp.getHistoryModel(apiMap.get(type));
        if (historyList != null) {
            // Every entry with the id is removed. The loop scans backwards so that removals do not
            // skip neighbours.
            for (int i = historyList.size() - 1; i >= 0; i--) {
                if (TextUtils.equals(id, historyList.get(i).getId())) {
                    historyList.remove(i);
                }
            }
            sp.setHistoryModel(apiMap.get(type), historyList);
        }
        mPresenter.delete(sp.getToken(), apiMap.get(type), id);
    }

    @Override
    public void addSuccess() {
        applyData();
    }

    @Override
    public void deleteSuccess() {
        applyData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        type = getIntent().getIntExtra("type", type);
        // Reloads on every resume with the current search text, including on return from
        // PatternAddActivity.
        applyData();
    }

    // 参数的请求码
    void applyData() {
        switch (type) {
            case 8:

                mPresenter.getBrand(sp.getToken(), etSearch.getText().toString().trim());
                break;
            case 12:
                // The brand fields are re-read from the Intent on each type-12 load, so add has
                // them only after the first applyData.
                brandId = getIntent().getStringExtra("data");
                brandName = getIntent().getStringExtra("brandName");
                mPresenter.getPattern(sp.getToken(), brandId, etSearch.getText().toString().trim());
                break;
            case 13:
                mPresenter.getSpecs(sp.getToken(), etSearch.getText().toString().trim());
                break;
        }
    }

    String brandId;
    String brandName;


    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_search)
    public void search() {
        applyData();
        // Reloads with the current search text, then hides the soft keyboard.
        CommonUtil.hindSoftKeyBoard(this);
    }
}
