/*
 * Lists AMap POI search results, showing the title and an address built from the city, area name
 * and snippet joined with no separator.
 */
package com.zenrevex.jixiaowei.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;

public class PoiItemAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public PoiItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_address, item.getCityName() + item.getAdName() + item.getSnippet());
    }
}
