package com.zenrevex.jixiaowei;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrevex.jixiaowei.adapter.FragmentPageAdapter;
import com.zenrevex.jixiaowei.http.api.ApiRetrofit;
import com.zenrevex.jixiaowei.http.api.ApiService;
import com.zenrevex.jixiaowei.utils.SPUtils;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Server;

/** Test helpers: the stand-in backend in-process, and a main looper idled until the screen shows the answer or settles. */
public final class AppRunner {
    private static Server server;
    /** What the backend printed: its console stands in for the SMS gateway. */
    private static final StringBuilder console = new StringBuilder();
    /**
     * Io work scheduled and not yet run: the app's requests, which HttpUtils subscribes on Schedulers.io(). An action
     * unsubscribed before it ran stays counted, so the waits on the count are bounded and server() starts it afresh.
     */
    private static final AtomicInteger inFlight = new AtomicInteger();

    static {
        RxJavaHooks.setOnScheduleAction(action -> {
            inFlight.incrementAndGet();
            return () -> {
                try {
                    action.call();
                } finally {
                    inFlight.decrementAndGet();
                }
            };
        });
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Action0 onSchedule(Action0 action) {
                return () -> {
                    awaitRequests();
                    action.call();
                };
            }
        });
    }

    /**
     * The main thread takes an answer once no request is in flight (or after 1 s): answers to requests sent together
     * are all in before the screen handles the first, however the io threads were scheduled.
     */
    private static void awaitRequests() {
        long end = System.currentTimeMillis() + 1000;
        while (inFlight.get() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private AppRunner() {
    }

    /**
     * A fresh backend, with its console captured, once the last test's requests are done (a request whose screen was
     * closed before it ran is dropped from the count); ButterKnife's click guard open again.
     */
    public static Server server() throws Exception {
        settle();
        inFlight.set(0);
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

    /** Counts the backend's answers to the call on the path whose query has the given value: its route's handler is wrapped. */
    public static AtomicInteger calls(String path, String key, String value) throws Exception {
        AtomicInteger n = new AtomicInteger();
        Field routes = Server.class.getDeclaredField("routes");
        routes.setAccessible(true);
        for (Object r : (List<?>) routes.get(server)) {
            Field pattern = r.getClass().getDeclaredField("pattern"), handler = r.getClass().getDeclaredField("handler");
            pattern.setAccessible(true);
            handler.setAccessible(true);
            if (((Pattern) pattern.get(r)).matcher(path).matches()) {
                Server.Handler h = (Server.Handler) handler.get(r);
                handler.set(r, (Server.Handler) req -> {
                    if (value.equals(req.s(key))) {
                        n.incrementAndGet();
                    }
                    return h.handle(req);
                });
            }
        }
        return n;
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
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Idles until nothing more is coming: no request in flight and nothing due on the main looper, where rx-android
     * posts the answers (at most 10 s). A list asks for its next page once its last row shows, and the app's lists
     * don't tie an answer to its page: let that finish before a search, a refresh or another tab, as a user would.
     */
    public static boolean settle() {
        return idleUntil(() -> inFlight.get() == 0 && Shadows.shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** A tap once the screen has settled, with what it posts run: ButterKnife takes the next tap only after that. */
    public static void click(View v) {
        settle();
        v.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Idles until the latest toast says the text. */
    public static boolean toasted(String text) {
        return idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The class of the screen the activity starts next (waits for it). */
    public static String next(Activity a) {
        return started(a).getComponent().getClassName();
    }

    /** Shows tab i of the screen's pager once the screen has settled; returns the tab's view, settled too. */
    public static View page(Activity a, int i) {
        ViewPager pager = a.findViewById(R.id.viewPager);
        settle();
        pager.setCurrentItem(i);
        settle();
        return ((FragmentPageAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** Types the text into a search field and presses the keyboard's search key, once the screen has settled. */
    public static void search(EditText field, String text) {
        settle();
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Leaves the screen and comes back to it (screens reload on resume), once it has settled. */
    public static void resume(ActivityController<?> screen) {
        settle();
        screen.pause().resume();
    }

    /** The first row of the list that shows the text (scrolling down to it), once the list has settled. */
    public static View row(RecyclerView rv, String text) {
        View[] found = new View[1];
        BooleanSupplier shown = () -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (texts(rv.getChildAt(i)).contains(text)) {
                    found[0] = rv.getChildAt(i);
                    return true;
                }
            }
            rv.scrollBy(0, 100);
            return false;
        };
        boolean ok = idleUntil(shown);
        settle();
        if (!ok || !idleUntil(shown)) {
            throw new AssertionError("no row shows " + text);
        }
        return found[0];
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
