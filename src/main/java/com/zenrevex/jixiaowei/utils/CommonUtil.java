/*
 * Static helpers used across screens: placeholders or nulls for empty display and request values,
 * date formatting and trimming, number parsing that falls back to 0, keyboard hiding and
 * empty-field checks, reading a picked contact, launching the APK installer and the dialer, and
 * PNG encoding of bitmaps. No state is kept between calls.
 */
package com.zenrevex.jixiaowei.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.ContactsContract;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zenrevex.jixiaowei.bean.Contacts;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtil {

    /**
     * Empty values show as "--".
     */
    public static String getHandleEmptyString(String value) {
        return TextUtils.isEmpty(value) ? "--" : value;
    }

    /**
     * An empty date field is sent as null, so the server leaves it unset.
     */
    public static String getHandleDate(String date) {
        return TextUtils.isEmpty(date) ? null : date;
    }

    public static String getDate(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /**
     * The day part of a "yyyy-MM-dd HH:mm:ss" text.
     */
    public static String getDate(String dateTime) {
        // Only texts longer than 10 characters are cut to their first 10; null and shorter texts
        // come back unchanged, so a bare day passes through as is.
        return dateTime != null && dateTime.length() > 10 ? dateTime.substring(0, 10) : dateTime;
    }

    public static String getDateMonth(Date date) {
        return format("yyyy-MM", date);
    }

    public static String getMinute(Date date) {
        return format("yyyy-MM-dd HH:mm", date);
    }

    /**
     * A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe,
     * between callers.
     */
    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static void hindSoftKeyBoard(Activity activity) {
        // With no focused view there is no window token to hide from, so the keyboard is left as
        // is.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when the field is empty; then its hint is shown as the message.
     */
    public static boolean checkTextViewEmpty(Context context, TextView textView) {
        // Text of only spaces counts as empty because of trim(); the fixed message is used only
        // when the field has no hint.
        if (TextUtils.isEmpty(textView.getText().toString().trim())) {
            ToastTip.show(context, textView.getHint() == null ? "请填写完整信息" : textView.getHint().toString());
            return true;
        }
        return false;
    }

    /**
     * Null and unparsable text return 0 instead of throwing: "3.5" gives 3.5 and "abc" gives 0,
     * which APKVersionUtils relies on for version parts.
     */
    public static float parseFloat(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    public static double parseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Reads name and first phone number of the contact picked with ACTION_PICK.
     */
    public static Contacts getContacts(Context context, Intent data) {
        String name = "";
        String phone = "";
        // The picker's result URI points at one contact; its first row gives the display name and
        // _ID, and that _ID selects the contact's phone rows in a second query.
        Cursor cursor = context.getContentResolver().query(data.getData(), null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{id}, null);
            if (phones != null) {
                if (phones.moveToFirst()) {
                    // Only the first phone row is read, with spaces removed; a contact with no
                    // phone keeps phone as an empty string.
                    phone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace(" ", "");
                }
                phones.close();
            }
        }
        // Closing here, outside the if, also covers a non-null cursor that had no rows.
        if (cursor != null) cursor.close();
        return new Contacts(name, phone);
    }

    /**
     * Opens the installer for a downloaded APK; from Android 7 through the app's FileProvider.
     */
    public static void installNormal(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority, package name plus ".fileprovider", has to match a provider the app
            // declares or getUriForFile throws; the read grant lets the installer open the content
            // URI.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean checkSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static void startCallPhone(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling comes after compression, so the bytes are already written; with needRecycle
        // true the caller must not use the bitmap afterwards.
        if (needRecycle) bitmap.recycle();
        return output.toByteArray();
    }
}
