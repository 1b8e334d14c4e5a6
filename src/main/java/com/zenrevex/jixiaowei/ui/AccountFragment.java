/*
 * Lists either the accounts the user manages or those they belong to, chosen by the isCreate
 * argument. Through AccountPresenterImpl it lets the user switch to, rename or add an account.
 * initViews reads the argument, sets up the adapter and its clicks, then asks the presenter for
 * the list. The success callbacks refresh the list, or, after a switch, store the new token and
 * close the host activity.
 */
package com.zenrevex.jixiaowei.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.AccountAdapter;
import com.zenrevex.jixiaowei.base.BaseFragment;
import com.zenrevex.jixiaowei.bean.Account;
import com.zenrevex.jixiaowei.bean.AccountListBean;
import com.zenrevex.jixiaowei.presenter.AccountPresenter;
import com.zenrevex.jixiaowei.presenter.impl.AccountPresenterImpl;
import com.zenrevex.jixiaowei.utils.dialog.AddDialog;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

public class AccountFragment extends BaseFragment<AccountPresenterImpl> implements AccountPresenter.View {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * True shows the manager list with the add button; false shows the employee list without it.
     */
    boolean isCreate;
    /**
     * Stays false until the first getAccountSuccess, so tapping add before the list loads only
     * shows the toast.
     */
    boolean isFreeAdd;
    AccountAdapter mAdapter;

    /**
     * The flag goes into the fragment arguments so initViews can read it back, also after the
     * fragment is recreated.
     */
    public static AccountFragment newInstance(boolean isCreate) {
        Bundle args = new Bundle();
        args.putBoolean("isCreate", isCreate);
        AccountFragment fragment = new AccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AccountPresenterImpl createPresenter() {
        return new AccountPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account;
    }

    @Override
    protected void initViews() {
        // Relies on the fragment having been built through newInstance, which is what sets the
        // arguments.
        isCreate = getArguments().getBoolean("isCreate");
        mAdapter = new AccountAdapter(R.layout.item_account);
        mAdapter.setCreate(isCreate);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, true, mAdapter);
        // Tapping a row asks the server to switch to that account using the current token; tapping
        // a child view inside the row opens the rename dialog for that position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> mPresenter.changeAccount(sp.getToken(), mAdapter.getItem(position).getId()));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> showAlterNameDialog(position));
        mPresenter.getAccountList(sp.getToken());
    }

    @Override
    public void getAccountSuccess(AccountListBean accountListBean) {
        // Updated on every load, including the reload after a rename or add.
        isFreeAdd = accountListBean.isFreeAdd();
        if (isCreate) {
            mAdapter.setNewData(accountListBean.getData().getManager());
            tvAdd.setVisibility(View.VISIBLE);
        } else {
            mAdapter.setNewData(accountListBean.getData().getEmployee());
            tvAdd.setVisibility(View.GONE);
        }
        // Set after the data so that an empty list shows the base_empty layout.
        mAdapter.setEmptyView(R.layout.base_empty, rvList);
    }

    @Override
    public void updateAccountSuccess() {
        // Reloads the whole list from the server instead of patching a single row.
        mPresenter.getAccountList(sp.getToken());
    }

    @Override
    public void changeAccountSuccess(String token) {
        // The new token is saved before finishing so the screens that follow use the switched
        // account.
        sp.setToken(token);
        getActivity().finish();
    }

    /**
     * Adding opens the name dialog only when the last list response allowed free adds; otherwise a
     * fixed toast is shown.
     */
    @OnClick(2131296834)
    public void add() {
        if (isFreeAdd) {
            showAlterNameDialog(-1);
        } else {
            showToast("继续添加收费");
        }
    }

    /**
     * alterPosition -1 means a new account, with an empty field and the default title; any other
     * value renames the adapter item at that position and prefills its name. For example, position
     * 2 sends the typed name with item 2's id to updateAccount.
     */
    private void showAlterNameDialog(final int alterPosition) {
        AddDialog addDialog = new AddDialog(mContext);
        TextView tvAccountTitle = addDialog.findViewById(R.id.tv_account_name);
        EditText etName = addDialog.findViewById(R.id.et_name);
        if (alterPosition != -1) {
            etName.setText(mAdapter.getItem(alterPosition).getName());
            tvAccountTitle.setText(R.string.alter_account_name);
        }
        addDialog.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // The name is trimmed, so input of only spaces counts as empty, and the field's hint
            // is shown as the message.
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                //提示名称不能为空
                showToast(etName.getHint().toString());
            } else {
                Account account = new Account();
                account.setName(etName.getText().toString().trim());
                //更新或添加
                if (alterPosition != -1) {
                    // Only a rename carries an id; an add sends the name alone.
                    account.setId(mAdapter.getItem(alterPosition).getId());
                    mPresenter.updateAccount(sp.getToken(), account);
                } else {
                    mPresenter.addAccount(sp.getToken(), account);
                }
                // The dialog closes only after a non-empty name is submitted; empty input leaves
                // it open.
                addDialog.dismiss();
            }
        });
        addDialog.show();
    }
}
