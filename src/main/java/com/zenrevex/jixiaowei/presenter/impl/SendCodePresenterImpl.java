/*
 * Sends a verification code and then runs a 60-second resend countdown. After a successful send, a
 * worker thread counts timeNumber down once per second and posts messages to mHandler, which
 * updates the view. When the count reaches zero the handler ends the countdown and timeNumber is
 * reset to 60.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import android.os.Handler;
import android.os.Message;

import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.SendCodePresenter;

import java.util.Map;

/**
 * 验证码-业务实现类实现类
 */
public class SendCodePresenterImpl<V extends SendCodePresenter.View> extends BasePresenter<V> implements SendCodePresenter.Presenter {

    public SendCodePresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }
    /**
     * Seconds left in the countdown. It is shared between the worker thread, which decrements and
     * resets it, and the handler, which reads it for display.
     */
    int timeNumber = 60;
    /**
     * The server message is shown whatever the result code. The countdown starts only on code 0.
     */
    @Override
    public void sendCode(Map<String, Object> map) {
        invoke(mApiService.sendCode(map), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                getView().showToast(data.getMsg());
                if (data.getCode() == 0) {
                    getView().startCountDown();// 开始 计时
                    new Thread(new ClassCut()).start();
                }
            }
        });
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the presenter, so
     * view updates run there and not on the worker thread. The null view check drops ticks that
     * arrive after the view has detached.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (getView() != null) {
                switch (msg.what) {
                    case 1:
                        getView().updateCountDown(timeNumber);
                        break;
                    case 2:
                        getView().endCountDown();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Posts message 1 and sleeps one second for each remaining count, so from 60 it posts 60 ticks
     * before posting message 2. An interrupt is only printed and the loop carries on.
     */
    class ClassCut implements Runnable {

        @Override
        public void run() {
            while (timeNumber > 0) {
                try {
                    mHandler.sendEmptyMessage(1);
                    Thread.sleep(1000);
                    timeNumber--;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            mHandler.sendEmptyMessage(2);
            timeNumber = 60;
        }
    }
}
