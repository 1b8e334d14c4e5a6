package com.zenrevex.jixiaowei;

import android.app.Activity;

import com.zenrevex.jixiaowei.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Starts the program: the stand-in backend, then the launcher activity under Robolectric; prints the screen in front
 * once the home page's first request is answered. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        AppRunner.server();
        MainActivity main = AppRunner.start(MainActivity.class);
        AppRunner.idleUntil(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Activity front = AppRunner.front(main);
        AppRunner.idleUntil(() -> false, 500);
        System.out.println("Screen: " + front.getClass().getName());
        for (String text : AppRunner.texts(front.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
