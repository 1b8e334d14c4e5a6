/*
 * Declares a public class in this package with no members.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

public class AddSaleActivity1 {
}
