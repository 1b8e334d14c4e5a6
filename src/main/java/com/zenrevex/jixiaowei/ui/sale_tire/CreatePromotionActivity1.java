/*
 * Declares an empty class in the promotion screen package, with no fields or methods.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

public class CreatePromotionActivity1{
}
