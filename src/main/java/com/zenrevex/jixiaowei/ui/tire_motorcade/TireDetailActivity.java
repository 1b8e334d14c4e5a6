package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.ui.WebViewActivity;
import com.zenrevex.jixiaowei.utils.WXPayUtil;

/**
 * A share page opened for the non-chat share choice: shows the page and shares it to the WeChat
 * moments from the title bar.
 */
public class TireDetailActivity extends WebViewActivity {

    public static void actionStart(Context context, String shareTitle, String shareDesc, String url) {
        context.startActivity(new Intent(context, TireDetailActivity.class)
                .putExtra("title", shareTitle).putExtra("desc", shareDesc).putExtra("url", url));
    }

    @Override
    protected void initViews() {
        super.initViews();
        wTitle.setRightText(R.string.share);
    }

    @OnClick(R.id.tv_right)
    public void share() {
        WXPayUtil.wxShareWeb(wTitle.getTitleTextView().getText().toString(), getIntent().getStringExtra("desc"),
                getIntent().getStringExtra("url"), SendMessageToWX.Req.WXSceneTimeline);
    }
}
