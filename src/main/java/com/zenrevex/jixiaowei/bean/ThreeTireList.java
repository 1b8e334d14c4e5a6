/*
 * Adds a sum to a BaseBean wrapping a ThreeTire list page. getSum returns a boxed 0 for null or
 * empty text, otherwise the parsed float.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

public class ThreeTireList extends BaseBean<BaseListBean<ThreeTire>> {
    String sum;

    public Float getSum() {
        return TextUtils.isEmpty(sum)?0:Float.parseFloat(sum);
    }
}
