/*
 * Gives each screen its setup, teardown and photo handling. onCreate sets the layout from
 * getLayoutId, binds views, records the screen with ActivityCollector and then calls initViews;
 * onDestroy undoes these and cancels every subscription passed to bindSubscription. A photo
 * request saves the caller's request code, then runs a picker or the camera under private codes.
 * Each image is copied into the cache directory, and onActivityResult is called again with the
 * caller's code and RESULT_OK. Permission outcomes go to permissionSuccess or permissionFail,
 * except camera permission, which goes straight on to the camera.
 */
package com.zenrevex.jixiaowei.base;

import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.zenrevex.jixiaowei.app.ActivityCollector;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.ui.MainActivity;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every screen: binds the layout, keeps request subscriptions, asks for permissions and
 * hands picked or shot photos back as local file paths under the "result" extra.
 */
public abstract class BaseActivity extends AppCompatActivity implements LifeSubscription {
    /**
     * These private codes fit in the low 16 bits that the support activity accepts for
     * startActivityForResult. Caller codes must differ from them, because the re-dispatched result
     * is checked against them again.
     */
    private static final int REQUEST_PICK = 0xF001;
    private static final int REQUEST_CAMERA = 0xF002;
    private static final int REQUEST_CAMERA_PERMISSION = 0xF003;

    protected Context mContext;
    protected SPUtils sp;
    private Unbinder unbinder;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Saved by takePhotoMulti or camera and read back when the result arrives; a newer request
     * overwrites them.
     */
    private int photoRequestCode;
    private int photoMaxCount;
    /**
     * MediaStore entry the camera writes into; it is created in openCamera and deleted again if
     * the capture doesn't return RESULT_OK.
     */
    private Uri cameraUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds. initViews runs last so that mContext,
        // sp and the bound views are ready for it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        mContext = this;
        sp = SPUtils.getInstance(getApplicationContext());
        ActivityCollector.addActivity(this);
        initViews();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    public void bindSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Cancels requests still running, so their callbacks don't reach a destroyed screen.
        mCompositeSubscription.unsubscribe();
        ActivityCollector.removeActivity(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * A subscriber already registered is skipped, so calling this twice doesn't throw.
     */
    protected void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    protected void setStatusBarNotFitWindows() {
        // Below Lollipop nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Reports through permissionSuccess when every permission is granted, else permissionFail.
     */
    public void requestPermission(String[] permissions, int requestCode) {
        // Only permissions not yet granted are requested; if none are missing, permissionSuccess
        // runs at once and no system dialog appears.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            permissionSuccess(requestCode);
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as from an interrupted request, counts as denied. Otherwise every
        // entry must be granted; for example, granted plus denied gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // Camera permission goes straight to openCamera when granted, and a denial calls neither
        // permissionSuccess nor permissionFail.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (granted) openCamera();
        } else if (granted) {
            permissionSuccess(requestCode);
        } else {
            permissionFail(requestCode);
        }
    }

    /**
     * Hooks for subclasses; both do nothing here.
     */
    public void permissionSuccess(int requestCode) {
    }

    public void permissionFail(int requestCode) {
    }

    /**
     * Same as takePhotoMulti with a limit of one, so multiple selection is off.
     */
    protected void takePhotoSingle(int requestCode) {
        takePhotoMulti(1, requestCode);
    }

    protected void takePhotoMulti(int maxCount, int requestCode) {
        photoRequestCode = requestCode;
        photoMaxCount = maxCount;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // Multiple selection is asked for only when maxCount exceeds 1; any extra images the
        // picker returns are trimmed in onActivityResult.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        startActivityForResult(intent, REQUEST_PICK);
    }

    protected void camera(int requestCode) {
        photoRequestCode = requestCode;
        // With permission already held, the camera opens now; otherwise it opens from
        // onRequestPermissionsResult once granted.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    private void openCamera() {
        // Inserting an empty row reserves a content URI for the camera app to write the full-size
        // photo into.
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture leaves an empty MediaStore row, so it is deleted before
        // the early return below.
        if (requestCode == REQUEST_CAMERA && resultCode != RESULT_OK && cameraUri != null) {
            getContentResolver().delete(cameraUri, null, null);
            cameraUri = null;
        }
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_PICK) {
            List<Uri> uris = new ArrayList<>();
            // A multi-select result arrives as ClipData and a single pick as getData. For example,
            // with photoMaxCount 3 and 5 images picked, only the first 3 are kept.
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount() && i < photoMaxCount; i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            ArrayList<String> paths = new ArrayList<>();
            for (Uri uri : uris) {
                // Images that fail to copy are dropped, so the list can be shorter than the
                // selection.
                String path = copyToFile(uri);
                if (path != null) paths.add(path);
            }
            // Re-enters this method with the caller's code, so a subclass override sees RESULT_OK
            // and an ArrayList<String> under "result".
            onActivityResult(photoRequestCode, RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
        } else if (requestCode == REQUEST_CAMERA) {
            // The camera result carries a single String under "result", which is null if copying
            // failed.
            onActivityResult(photoRequestCode, RESULT_OK, new Intent().putExtra("result", copyToFile(cameraUri)));
        }
    }

    /**
     * Copies a picked image into the cache directory and returns the file path, or null.
     */
    private String copyToFile(Uri uri) {
        // nanoTime keeps file names distinct between copies.
        File file = new File(getCacheDir(), "photo_" + System.nanoTime() + ".jpg");
        // Both streams are closed on every path. A null input stream fails on read, ends in the
        // NullPointerException branch and yields null.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return file.getAbsolutePath();
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }

    protected void callPhone(String phone) {
        CommonUtil.startCallPhone(this, phone);
    }

    /**
     * Goes back to MainActivity and closes every screen above it.
     */
    protected void clearToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP finishes the screens above an existing MainActivity and hands
        // it this intent through onNewIntent instead of creating a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
