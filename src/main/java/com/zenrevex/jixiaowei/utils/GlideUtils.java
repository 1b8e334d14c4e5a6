/*
 * Loads image URLs into views with Glide in three styles: unchanged, cropped to a circle, or with
 * rounded corners.
 */
package com.zenrevex.jixiaowei.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenrevex.jixiaowei.widget.ScreenUtil;

public class GlideUtils {

    public static void load(Context context, String url, ImageView imageView) {
        // Glide.with ties the request to the given context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Round avatar; an empty url keeps the layout's default picture.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) return;
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadRound(Context context, String url, ImageView imageView) {
        // The corner radius is 5 dp converted to pixels for the current screen density, so corners
        // look the same size on different devices.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtil.dip2px(context, 5))))
                .into(imageView);
    }
}
