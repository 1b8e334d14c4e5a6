/*
 * Lets one sectioned list mix date header strings and SaleList rows by wrapping either in the
 * adapter library's SectionEntity.
 */
package com.zenrevex.jixiaowei.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SaleSectionItem extends SectionEntity<SaleList.SaleListItem> {
    public SaleSectionItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SaleSectionItem(SaleList.SaleListItem saleItem) {
        super(saleItem);
    }
}
