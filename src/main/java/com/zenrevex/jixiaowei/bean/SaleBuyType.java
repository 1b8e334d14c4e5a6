package com.zenrevex.jixiaowei.bean;

/**
 * Constant names are lowercase; renaming them changes name() and valueOf() results.
 */
public enum SaleBuyType {
    sale,//销售
    buy//采购
}
