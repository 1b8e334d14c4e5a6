/*
 * Runs the settings screen: it shows the installed version name, checks for a newer version, logs
 * out and resets the account. A version check goes to the presenter, which answers in refreshView;
 * if the reported version is newer, a dialog offers to download the package. The download runs
 * through OkHttp on a background callback and writes the file to external storage. It reports
 * failure, progress and completion to a main-thread Handler, which drives the progress dialog and
 * starts the install. The progress dialog field is shared between downLoadPackage and that
 * Handler.
 */
package com.zenrevex.jixiaowei.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.app.ActivityCollector;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.VersionBean;
import com.zenrevex.jixiaowei.presenter.SettingPresenter;
import com.zenrevex.jixiaowei.presenter.impl.SettingPresenterImpl;
import com.zenrevex.jixiaowei.ui.register.LoginActivity;
import com.zenrevex.jixiaowei.utils.APKVersionUtils;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SettingActivity extends LoadingBaseActivity<SettingPresenterImpl>
        implements SettingPresenter.View {

    /**
     * Created anew by each downLoadPackage call and read by handler, so messages apply to the
     * dialog of the latest download.
     */
    private ProgressDialog progressDialog;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        tvVersion.setText(APKVersionUtils.getVerName(mContext));
    }

    @OnClick(R.id.ll_version)
    public void checkVersion() {
        mPresenter.checkVersion();
    }

    /**
     * Finishes the activities held by ActivityCollector and clears stored preferences before
     * opening the login screen.
     */
    @OnClick(R.id.tv_exit)
    public void exit() {
        ActivityCollector.finishAll();
        sp.clear();
        startActivity(new Intent(mContext, LoginActivity.class));
    }

    @OnClick(R.id.ll_format_account)
    public void format() {
        // The reset happens only when the dialog is confirmed; the presenter then sends the
        // current token, and formatAccountSuccess stores the token it returns.
        new android.support.v7.app.AlertDialog.Builder(mContext)
                .setTitle(R.string.format_account)
                .setMessage(R.string.format_content)
                .setPositiveButton(R.string.sure, (dialog, which) -> mPresenter.formatAccount(sp.getToken()))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    @Override
    public void refreshView(VersionBean mData) {
        // An empty version string leaves the screen silent, with neither dialog nor toast.
        if (!TextUtils.isEmpty(mData.getVersion())) {
            String versionName = mData.getVersion();
            String url = mData.getLink();
            if (APKVersionUtils.isNeedUpdateApk(mContext, versionName)) {
                showUpdateDialog(versionName, url);
            } else {
                showToast(R.string.version_already_updated);
            }
        }
    }

    private void showUpdateDialog(String versionName, String url) {

        new AlertDialog.Builder(mContext).setTitle(getString(R.string.update_title, versionName))
                .setMessage(R.string.updatecontent)
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The download starts only when CommonUtil.checkSdCard passes, since the
                        // file is written under external storage.
                        if (CommonUtil.checkSdCard()) {
                            downLoadPackage(url);
                        } else {
                            showToast(R.string.setting_sdcard_not_exits);
                        }
                    }
                }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).create().show();
    }

    public void downLoadPackage(String url) {
        // Horizontal style gives the dialog a 0 to 100 bar that handler updates from message 2;
        // touches outside it do not close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在更新");
        progressDialog.show();

        Request request = new Request.Builder().url(url).build();
        // enqueue runs the callbacks on an OkHttp worker thread, so every view update is posted to
        // handler rather than done here.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //下载失败
                Message message = Message.obtain();
                message.what = 1;
                message.obj = e.getMessage();
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body or a non-2xx status is reported as failure code 1 without
                // creating a file.
                if (response.body() == null || !response.isSuccessful()) {
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = "下载失败";
                    handler.sendMessage(message);
                } else {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    try {
                        is = response.body().byteStream();
                        // contentLength is -1 when the server sends no length; progress messages
                        // are then skipped, but the file is still written.
                        long total = response.body().contentLength();
                        File file = FileUtil.createFile(Environment.getExternalStorageDirectory().getPath(), getString(R.string.app_name) + ".apk");
                        fos = new FileOutputStream(file);
                        long sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total <= 0)
                                continue;
                            // Percent of bytes written: for example, sum 512 of total 2048 gives
                            // 512 / 2048 * 100 = 25.
                            int progress = (int) (sum * 1.0f / total * 100);
                            // 下载中
                            Message message = Message.obtain();
                            message.what = 2;
                            message.obj = progress;
                            handler.sendMessage(message);
                        }
                        // Completion code 3 is sent only after the whole stream is written and
                        // flushed, and it carries the file for install.
                        fos.flush();
                        // 下载完成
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
                        // Both streams are closed whether the copy finished or failed; a close
                        // error is only printed.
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
            }
        });
    }

    // 1: download failed, 2: progress update, 3: download finished
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Runs on the main thread, so the dialog and toast are touched here; unknown codes are
            // ignored.
            switch (msg.what) {
                case 2:
                    progressDialog.setProgress((Integer) msg.obj);
                    break;
                // The failure text in msg.obj is not shown; the toast uses a fixed message.
                case 1:
                    progressDialog.dismiss();
                    showToast("下载失败");
                    break;
                case 3:
                    File file = (File) msg.obj;
                    Log.v("xtl", "file=" + file.getName());
                    progressDialog.dismiss();
                    CommonUtil.installNormal(SettingActivity.this, file);
                    break;
            }
        }

    };

    @Override
    protected SettingPresenterImpl createPresenter() {
        return new SettingPresenterImpl(this);
    }

    /**
     * Replaces the stored token with the one returned after the account reset, so later requests
     * use it.
     */
    @Override
    public void formatAccountSuccess(String token) {
        sp.setToken(token);
    }
}
