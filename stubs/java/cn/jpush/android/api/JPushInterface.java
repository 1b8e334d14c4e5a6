// Stand-in for JPush (push service), written for this app: it only records the alias.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i("JPushInterface", "alias " + sequence + ": " + alias);
    }
}
