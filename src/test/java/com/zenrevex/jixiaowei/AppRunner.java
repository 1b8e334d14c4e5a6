package com.zenrevex.jixiaowei;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrevex.jixiaowei.http.api.ApiRetrofit;
import com.zenrevex.jixiaowei.http.api.ApiService;
import com.zenrevex.jixiaowei.utils.SPUtils;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Server;

/** Test helpers: the stand-in backend in-process, and a main looper idled until the screen shows the answer. */
public final class AppRunner {
    private static Server server;
    /** What the backend printed: its console stands in for the SMS gateway. */
    private static final StringBuilder console = new StringBuilder();

    private AppRunner() {
    }

    /** A fresh backend, with its console captured; ButterKnife's click guard open again. */
    public static Server server() throws Exception {
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        if (server != null) {
            server.stop();
            // the app's client must not reuse a kept-alive connection to the stopped backend
            Object handler = Proxy.getInvocationHandler(ApiRetrofit.getInstance().getApiService());
            Field retrofit = handler.getClass().getDeclaredField("this$0");
            retrofit.setAccessible(true);
            ((OkHttpClient) ((Retrofit) retrofit.get(handler)).callFactory()).connectionPool().evictAll();
        }
        if (!(System.out instanceof Tee)) {
            System.setOut(new Tee(System.out));
        }
        server = new Server().start();
        return server;
    }

    /** The last verification code that the backend printed for the mobile. */
    public static String smsCode(String mobile) {
        Matcher m = Pattern.compile("code for " + mobile + ": (\\d{6})").matcher(console);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** Logs the mobile in through the app's own ApiService, as LoginActivity does, and keeps the token. */
    public static String login(String mobile) {
        ApiService api = ApiRetrofit.getInstance().getApiService();
        Map<String, Object> param = new HashMap<>();
        param.put("mobile", mobile);
        api.sendCode(param).toBlocking().first();
        param.put("validCode", smsCode(mobile));
        String token = api.login(param).toBlocking().first().getToken();
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).setToken(token);
        return token;
    }

    private static class Tee extends PrintStream {
        Tee(PrintStream out) {
            super(out, true);
        }

        @Override
        public void println(String x) {
            synchronized (console) {
                console.append(x).append('\n');
            }
            super.println(x);
        }
    }

    /** Idles the main looper (requests run on Rx's io threads) until the condition holds, at most 10 s. */
    public static boolean idleUntil(BooleanSupplier done) {
        return idleUntil(done, 10_000);
    }

    public static boolean idleUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    public static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Starts the activity with the intent's extras, as its callers' actionStart does. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Idles until the activity starts another one, and returns that intent (null after 10 s). */
    public static Intent started(Activity from) {
        idleUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    /** Opens the activity that the given one started last, if any: the screen then in front. */
    public static Activity front(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return from;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return front(Robolectric.buildActivity(type, next).setup().get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the visible TextViews (and subclasses) under a view, in layout order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence h = ((TextView) v).getHint();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            } else if (h != null && h.length() > 0) {
                out.add("[" + h + "]");
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
