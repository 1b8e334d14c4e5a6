package com.zenrevex.jixiaowei;

import android.app.Activity;

import com.zenrevex.jixiaowei.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program: the stand-in backend, then the launcher activity under Robolectric; prints the screen in front
 * once the home page's requests are answered. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        AppRunner.server();
        MainActivity main = AppRunner.start(MainActivity.class);
        AppRunner.settle();
        Activity front = AppRunner.front(main);
        AppRunner.settle();
        System.out.println("Screen: " + front.getClass().getName());
        for (String text : AppRunner.texts(front.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
