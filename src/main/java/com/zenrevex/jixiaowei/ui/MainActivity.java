/*
 * Hosts the app's two tab pages in a pager, sends the bottom-bar buttons to other screens, and on
 * start asks the presenter to check the version and fetch an ad. If refreshView finds a newer
 * version, a confirm dialog leads to downLoadPackage. That method streams the APK on an OkHttp
 * background thread and talks to the main thread only through handler messages, which drive the
 * progress dialog and start the install. An ad from getAdsSuccess appears in a dialog that closes
 * itself after a countdown and can open a target screen through skip. Back must be pressed twice
 * within two seconds to leave.
 */
package com.zenrevex.jixiaowei.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.FragmentPageAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.IndexAdsBean;
import com.zenrevex.jixiaowei.bean.SaleBuyType;
import com.zenrevex.jixiaowei.bean.VersionBean;
import com.zenrevex.jixiaowei.presenter.MainPresenter;
import com.zenrevex.jixiaowei.presenter.impl.MainPresenterImpl;
import com.zenrevex.jixiaowei.ui.consumables.BuyConsumablesListActivity;
import com.zenrevex.jixiaowei.ui.fast_note.FastNoteActivity;
import com.zenrevex.jixiaowei.ui.register.PerfectInventoryAddActivity;
import com.zenrevex.jixiaowei.ui.sale_buy.SaleActivity;
import com.zenrevex.jixiaowei.ui.sale_tire.SaleTireMainActivity;
import com.zenrevex.jixiaowei.ui.statistics.StatisticsActivity;
import com.zenrevex.jixiaowei.ui.tire_motorcade.MotorcadeListActivity;
import com.zenrevex.jixiaowei.utils.APKVersionUtils;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.FileUtil;
import com.zenrevex.jixiaowei.utils.GlideUtils;
import com.zenrevex.jixiaowei.utils.dialog.IndexAdsDialog;
import com.zenrevex.jixiaowei.utils.statusBar.StatusBarUtil;
import com.zenrevex.jixiaowei.widget.NoScrollViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The base class is tied to MainPresenterImpl, which createPresenter supplies. The
 * MainPresenter.View methods implemented here are refreshView and getAdsSuccess.
 */
public class MainActivity extends LoadingBaseActivity<MainPresenterImpl> implements MainPresenter.View {
    /**
     * Holds the two tab fragments. Page 0 is IndexFragment and page 1 is MineFragment, and tabs
     * change only through setCurrentItem in onClick.
     */
    @BindView(R.id.viewPager)
    NoScrollViewPager mVpContent;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    /**
     * A new dialog is made in each downLoadPackage call, and the handler later dismisses it on
     * failure or completion. The handler therefore relies on a download having already started.
     */
    private ProgressDialog progressDialog;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_statistics)
    TextView tvStatistics;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        setStatusBarNotFitWindows();
        // The order of this list fixes the page indexes that onClick uses: 0 for the index tab and
        // 1 for the mine tab.
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(new IndexFragment());
        mFragmentList.add(new MineFragment());
        mVpContent.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), mFragmentList));
        mVpContent.setCurrentItem(0);
        // Marks the index tab as selected to match page 0; tvMine keeps its default state.
        tvIndex.setSelected(true);
        // Starts the version check and the ad fetch. refreshView and getAdsSuccess are the View
        // methods here that take a VersionBean and an IndexAdsBean.
        mPresenter.checkVersion();
        mPresenter.getAds();
    }

    @OnClick({R.id.tv_index, R.id.tv_mine, R.id.iv_add, R.id.tv_statistics, R.id.tv_stock})
    public void onClick(View view) {
        // A tab click flips the selected state of tvIndex and tvMine so that one of the two is
        // selected, switches the pager page, and passes false (index page) or true (mine page) to
        // StatusBarUtil.setStatusBarDarkTheme. The other buttons only start a new screen and leave
        // the tab state as it is.
        switch (view.getId()) {
            case R.id.tv_index:
                tvIndex.setSelected(true);
                tvMine.setSelected(false);
                mVpContent.setCurrentItem(0);
                StatusBarUtil.setStatusBarDarkTheme(this, false);
                break;
            case R.id.tv_mine:
                tvIndex.setSelected(false);
                tvMine.setSelected(true);
                mVpContent.setCurrentItem(1);
                StatusBarUtil.setStatusBarDarkTheme(this, true);
                break;
            case R.id.tv_statistics:
                startActivity(new Intent(mContext, StatisticsActivity.class));
                break;
            case R.id.tv_stock:
                startActivity(new Intent(mContext, StockActivity.class));
                break;
            case R.id.iv_add:
                startActivity(new Intent(mContext, MainAddActivity.class));
                break;
        }
    }

    /**
     * Built on the main thread when the activity is constructed, so handleMessage runs there. The
     * download code sends what 1 for failure, 2 with an Integer percent, and 3 with the finished
     * File. All work on progressDialog goes through here because OkHttp callbacks run off the main
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    progressDialog.dismiss();
                    showToast("下载失败");
                    break;
                case 2:
                    // msg.obj is the Integer boxed in onResponse; the unboxing cast depends on
                    // what 2 always carrying that type.
                    progressDialog.setProgress((int) msg.obj);
                    break;
                case 3:
                    File path = (File) msg.obj;
                    Log.v("xtl", "file=" + path.getName());
                    progressDialog.dismiss();
                    // After the dialog closes, the written APK file is handed to
                    // CommonUtil.installNormal for installation.
                    CommonUtil.installNormal(MainActivity.this, path);
                    break;
            }
        }
    };
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    long mExitTime = 0;

    @Override
    public void refreshView(VersionBean mData) {
        // An empty version string skips the check entirely. Otherwise the dialog appears only when
        // APKVersionUtils.isNeedUpdateApk returns true for the given version name.
        if (!TextUtils.isEmpty(mData.getVersion())) {
            String versionName = mData.getVersion();
            final String url = mData.getLink();
            if (APKVersionUtils.isNeedUpdateApk(mContext, versionName)) {
                showUpdateDialog(versionName, url);
            }
        }
    }

    private void showUpdateDialog(String versionName, final String url) {
        new AlertDialog.Builder(mContext).setTitle(getString(R.string.update_title, versionName))
                .setMessage(R.string.updatecontent)
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The download starts only when CommonUtil.checkSdCard passes, since the
                        // APK is written under external storage. Otherwise a toast is shown and
                        // nothing is fetched.
                        if (CommonUtil.checkSdCard()) {
                            downLoadPackage(url);
                        } else {
                            showToast(R.string.setting_sdcard_not_exits);
                        }
                    }
                }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).create().show();
    }

    /**
     * 下载安装包
     */
    public void downLoadPackage(String url) {
        // A fresh dialog replaces the field that the handler later dismisses, and touching outside
        // it does not close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在更新");
        progressDialog.show();

        Request request = new Request.Builder().url(url).build();
        // Each download uses a new OkHttpClient. enqueue runs the callbacks on an OkHttp
        // background thread, so every UI change below is sent to handler as a Message instead of
        // being made directly.
        new OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 1;
                message.obj = e.getMessage();
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body or a non-success status counts as failure and sends what 1 before
                // any file is created.
                if (response.body() == null || !response.isSuccessful()) {
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = "下载失败";
                    handler.sendMessage(message);
                    return;
                }
                InputStream is = null;
                byte[] buff = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // contentLength is -1 when the server sends no length; the loop then treats
                    // the size as unknown.
                    long total = response.body().contentLength();

                    // The APK is written at the external storage root, named after the app_name
                    // string plus .apk.
                    File file = FileUtil.createFile(Environment.getExternalStorageDirectory().getPath(), getString(R.string.app_name)
                            + ".apk");
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buff)) != -1) {
                        fos.write(buff, 0, len);
                        sum += len;
                        // When total is 0 or below, bytes are still written but no progress
                        // message is sent.
                        if (total <= 0)
                            continue;
                        // The percent of bytes received so far is truncated to an int. For
                        // example, 512000 of 1024000 bytes gives 0.5 * 100 = 50. A message is sent
                        // after every buffer read of up to 2048 bytes, so the handler can get the
                        // same value many times.
                        int progress = (int) (sum * 1.0f / total * 100);
                        Message message = Message.obtain();
                        message.what = 2;
                        message.obj = progress;
                        handler.sendMessage(message);
                    }
                    // Buffered bytes are flushed before completion is signalled with the File.
                    fos.flush();
                    Message message = Message.obtain();
                    message.what = 3;
                    message.obj = file;
                    handler.sendMessage(message);

                } catch (Exception e) {
                    e.printStackTrace();
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = e.getMessage();
                    handler.sendMessage(message);
                } finally {
                    // Both streams are closed on every path. An error while closing is only
                    // printed and does not change the message already sent.
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected MainPresenterImpl createPresenter() {
        return new MainPresenterImpl(this);
    }

    @Override
    public void getAdsSuccess(IndexAdsBean adsBean) {
        // Nothing is shown when the bean is null or has no picture. Otherwise the picture is
        // loaded into the dialog's iv_ads view.
        if (adsBean != null && !TextUtils.isEmpty(adsBean.getPicture())) {
            Dialog dialog = new IndexAdsDialog(mContext);
            GlideUtils.load(mContext, adsBean.getPicture(), (ImageView) dialog.findViewById(R.id.iv_ads));
            TextView tvClose = (TextView) dialog.findViewById(R.id.tv_close);
            // Counts down 6000 ms in 1000 ms steps and shows the whole seconds left on the close
            // label; for example, 4300 ms left shows 4s. Below 1000 ms the integer division gives
            // 0, so that tick dismisses the dialog, and onFinish dismisses it as well.
            CountDownTimer timer = new CountDownTimer(6000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (millisUntilFinished / 1000 != 0)
                        tvClose.setText("关闭(" + millisUntilFinished / 1000 + "s)");
                    else dialog.dismiss();
                }

                @Override
                public void onFinish() {
                    dialog.dismiss();
                }
            };
            tvClose.setOnClickListener(v -> dialog.dismiss());
            // Tapping the picture acts by ad type. Type 0 opens an in-app screen through skip
            // using pageid; an empty pageid becomes -1, which matches no case. Type 1 opens the
            // ad's url in WebViewActivity. Any other type only closes the dialog.
            dialog.findViewById(R.id.iv_ads).setOnClickListener(v -> {
                switch (adsBean.getType()) {
                    case 0:
                        skip(TextUtils.isEmpty(adsBean.getPageid()) ? -1 : Integer.parseInt(adsBean.getPageid()));
                        break;
                    case 1:
                        WebViewActivity.actionStartByUrl(mContext, 378, adsBean.getUrl());
                        break;
                }
                dialog.dismiss();
            });
            dialog.show();
            // The countdown starts only after the dialog is shown.
            timer.start();
        }
    }

    /**
     * Maps an ad's numeric page id to a screen; ids with no case here, such as -1 or 16, do
     * nothing. Ids 23 and 24 both open SaleActivity, for sale and for buy, and 27 and 28 open
     * BudgetActivity with 0 and 1.
     */
    void skip(int id) {
        switch (id) {
            case 11:
                startActivity(new Intent(mContext, ShopInfoActivity.class));
                break;
            case 12:
                startActivity(new Intent(mContext, PerfectInventoryAddActivity.class));
                break;
            case 13:
                startActivity(new Intent(mContext, InviteActivity.class));
                break;
            case 14:
                startActivity(new Intent(mContext, RechargeActivity.class));
                break;
            case 15:
                startActivity(new Intent(mContext, BuyConsumablesListActivity.class));
                break;
            case 17:
                startActivity(new Intent(mContext, AccountActivity.class));
                break;
            case 18:
                startActivity(new Intent(mContext, ClerkListActivity.class));
                break;
            case 19:
                startActivity(new Intent(mContext, RelativeUnitActivity.class));
                break;
            case 20:
                startActivity(new Intent(mContext, TireNumberActivity.class));
                break;
            case 21:
                startActivity(new Intent(mContext, StockActivity.class));
                break;
            case 22:
                startActivity(new Intent(mContext, StatisticsActivity.class));
                break;
            case 23:
                SaleActivity.actionStart(mContext, SaleBuyType.sale);
                break;
            case 24:
                SaleActivity.actionStart(mContext, SaleBuyType.buy);
                break;
            case 25:
                startActivity(new Intent(mContext, TireRepairActivity.class));
                break;
            case 26:
                startActivity(new Intent(mContext, ThreeTireActivity.class));
                break;
            case 27:
                BudgetActivity.actionStart(mContext, 0);
                break;
            case 28:
                BudgetActivity.actionStart(mContext, 1);
                break;
            case 29:
                WebViewActivity.actionStart(mContext, 367);
                break;
            case 30:
                startActivity(new Intent(mContext, CheckFundsActivity.class));
                break;
            case 31:
                startActivity(new Intent(mContext, MotorcadeListActivity.class));
                break;
            case 32:
                startActivity(new Intent(mContext, FastNoteActivity.class));
                break;
            case 33:
                startActivity(new Intent(mContext, SaleTireMainActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        _exit();
    }

    private void _exit() {
        // A back press within 2000 ms of the last hint finishes the activity. For example, with a
        // hint at t, a press at t+1500 finishes, while a press at t+2500 shows the hint again and
        // resets mExitTime.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            showToast("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }
}
