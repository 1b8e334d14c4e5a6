/*
 * Static factories that build the row layouts for the app's entry forms, the time-range filter
 * options and the icon menus. Each form method returns a new ordered list of AddFormItem rows, so
 * a row's position in the list is fixed by the order of the add calls. Each menu method pairs a
 * string array resource with local icon arrays (and, in two cases, promotion types or activity
 * classes) index by index. The resource array's length drives each menu loop, so the local arrays
 * must be at least as long.
 */
package com.zenrevex.jixiaowei.utils;

import android.content.Context;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.AddFormItem;
import com.zenrevex.jixiaowei.bean.CommonType;
import com.zenrevex.jixiaowei.bean.IconNameBean;
import com.zenrevex.jixiaowei.bean.sale_tire.PromotionType;
import com.zenrevex.jixiaowei.ui.CheckFundsActivity;
import com.zenrevex.jixiaowei.ui.ClerkListActivity;
import com.zenrevex.jixiaowei.ui.InviteActivity;
import com.zenrevex.jixiaowei.ui.RechargeActivity;
import com.zenrevex.jixiaowei.ui.RelativeUnitActivity;
import com.zenrevex.jixiaowei.ui.SettingActivity;
import com.zenrevex.jixiaowei.ui.TireNumberActivity;
import com.zenrevex.jixiaowei.ui.consumables.BuyConsumablesListActivity;
import com.zenrevex.jixiaowei.ui.consumables.ConsumableOrderListActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.zenrevex.jixiaowei.bean.AddFormItem.AddFormType.CommonText;
import static com.zenrevex.jixiaowei.bean.AddFormItem.AddFormType.SelectCus;
import static com.zenrevex.jixiaowei.bean.AddFormItem.AddFormType.SelectGoods;

public class DataUtils {

    /**
     * Eleven rows in a fixed order: customer, date, goods, price, count, discount, order fee,
     * amount received, payment method, other fee, remark. Money rows share the "￥" prefix and the
     * 8194 value.
     */
    public static List<AddFormItem> getSaleFormList() {
        List<AddFormItem> addFormItemList = new ArrayList<>();

        addFormItemList.add(new AddFormItem(true, R.string.sale_object, R.string.sale_object_hint, "", 1, SelectCus));
        addFormItemList.add(new AddFormItem(true, R.string.sale_date, R.string.sale_date_hint, "", 1, AddFormItem.AddFormType.SelectDate));
        addFormItemList.add(new AddFormItem(true, R.string.goods_name, R.string.goods_name_hint, "", 1, SelectGoods));
        addFormItemList.add(new AddFormItem(true, R.string.sale_price, R.string.sale_price_hint, "￥", 8194, CommonText));
        // The count row reuses sale_count as its own hint resource and passes 2 where the money
        // rows pass 8194.
        addFormItemList.add(new AddFormItem(true, R.string.sale_count, R.string.sale_count, "", 2, CommonText));
        addFormItemList.add(new AddFormItem(false, R.string.discount_fee, R.string.discount_fee_hint, "￥", 8194, CommonText));
        addFormItemList.add(new AddFormItem(false, R.string.order_fee, R.string.order_fee_hint, "￥", 8194, CommonText));
        addFormItemList.add(new AddFormItem(true, R.string.gathering_fee, R.string.gathering_fee_hint, "￥", 8194, CommonText));
        // Payment-method rows pass 0 for both the hint resource and the fifth argument, unlike the
        // text rows.
        addFormItemList.add(new AddFormItem(false, R.string.gathering_way, 0, "", 0, AddFormItem.AddFormType.PayType));
        addFormItemList.add(new AddFormItem(false, R.string.other_fee, R.string.p_other_fee_hint, "￥", 1, AddFormItem.AddFormType.SelectOtherFee));

        addFormItemList.add(new AddFormItem(false, R.string.remark, R.string.remark_hint, "", 1, AddFormItem.AddFormType.CommonText));

        return addFormItemList;
    }

    /**
     * Mirrors the sale form row for row, so both lists have eleven rows at the same positions.
     * Only the labels and hints for date, goods, price and payment differ; the customer row still
     * uses the sale_object label.
     */
    public static List<AddFormItem> getPurchaseFormList() {
        List<AddFormItem> addFormItemList = new ArrayList<>();
        addFormItemList.add(new AddFormItem(true, R.string.sale_object, R.string.purchase_object_hint, "", 1, SelectCus));
        addFormItemList.add(new AddFormItem(true, R.string.purchase_date, R.string.purchase_date_hint, "", 1, AddFormItem.AddFormType.SelectDate));
        addFormItemList.add(new AddFormItem(true, R.string.goods_name, R.string.p_goods_name_hint, "", 1, SelectGoods));
        addFormItemList.add(new AddFormItem(true, R.string.purchase_price, R.string.purchase_price_hint, "￥", 8194, CommonText));
        addFormItemList.add(new AddFormItem(true, R.string.sale_count, R.string.sale_count, "", 2, CommonText));
        addFormItemList.add(new AddFormItem(false, R.string.discount_fee, R.string.discount_fee_hint, "￥", 8194, CommonText));
        addFormItemList.add(new AddFormItem(false, R.string.order_fee, R.string.order_fee_hint, "￥", 8194, CommonText));
        addFormItemList.add(new AddFormItem(true, R.string.pay_fee, R.string.pay_fee_hint, "￥", 8194, CommonText));
        addFormItemList.add(new AddFormItem(false, R.string.pay_way, 0, "", 0, AddFormItem.AddFormType.PayType));
        addFormItemList.add(new AddFormItem(false, R.string.other_fee, R.string.p_other_fee_hint, "￥", 1, AddFormItem.AddFormType.SelectOtherFee));
        addFormItemList.add(new AddFormItem(false, R.string.remark, R.string.remark_hint, "", 1, AddFormItem.AddFormType.CommonText));
        return addFormItemList;
    }

    /**
     * Without edit mode the list has 9 rows; with isEdit it has 14. A fee row and a date row
     * follow each isPay toggle, and a profit row comes before the picture. The rows after the
     * first toggle therefore shift: return_cus is at index 5 normally and at index 7 in edit mode.
     */
    public static List<AddFormItem> getThreeTireFormList(boolean isEdit) {
        List<AddFormItem> addFormItemList = new ArrayList<>();
        addFormItemList.add(new AddFormItem(false, R.string.tire_NO, R.string.tire_NO_hint, "", 1, CommonText));
        addFormItemList.add(new AddFormItem(true, R.string.goods_name, R.string.t_goods_name_hint, "", 1, SelectGoods));
        addFormItemList.add(new AddFormItem(true, R.string.tire_depth, R.string.tire_depth_hint, "mm", 8194, CommonText));
        addFormItemList.add(new AddFormItem(true, R.string.supplier_object, R.string.supplier_object_hint, "", 1, SelectCus));
        addFormItemList.add(new AddFormItem(false, R.string.is_pay, 0, "", 0, AddFormItem.AddFormType.isPay));

        if (isEdit) {
            addFormItemList.add(new AddFormItem(false, R.string.is_pay_fee, 0, "￥", 8194, CommonText));
            addFormItemList.add(new AddFormItem(false, R.string.is_pay_time, 0, "", 1, AddFormItem.AddFormType.SelectDate));
        }

        // With isEdit the two extra rows sit between the toggle and this row. Code that finds rows
        // by position must take isEdit into account.
        addFormItemList.add(new AddFormItem(true, R.string.return_cus, R.string.return_cus_hint, "", 1, AddFormItem.AddFormType.SelectReturnCus));
        addFormItemList.add(new AddFormItem(false, R.string.is_pay, 0, "", 0, AddFormItem.AddFormType.isPay));

        if (isEdit) {
            addFormItemList.add(new AddFormItem(false, R.string.is_pay_fee, 0, "￥", 8194, CommonText));
            addFormItemList.add(new AddFormItem(false, R.string.is_pay_time, 0, "", 1, AddFormItem.AddFormType.SelectDate));
        }

        addFormItemList.add(new AddFormItem(false, R.string.return_time, R.string.return_time_hint, "", 1, AddFormItem.AddFormType.SelectDate));

        // Profit row only in edit mode, inserted just before the picture row, so the picture row
        // is always last.
        if (isEdit) {
            addFormItemList.add(new AddFormItem(false, R.string.profit_fee, 0, "￥", 8194, CommonText));
        }

        // Picture row, always the final entry, at index 8 or 13.
        addFormItemList.add(new AddFormItem(false, R.string.goods_pic, 0, "", 0, AddFormItem.AddFormType.Picture));
        return addFormItemList;
    }

    /**
     * Five rows: object, amount, payment method, date, remark. Only the first two carry the true
     * flag.
     */
    public static List<AddFormItem> getIncomeFormList() {
        List<AddFormItem> addFormItemList = new ArrayList<>();
        addFormItemList.add(new AddFormItem(true, R.string.income_object, R.string.income_object_hint, "", 1, SelectCus));
        addFormItemList.add(new AddFormItem(true, R.string.budget_money, R.string.budget_money_hint, "￥", 8194, CommonText));
        addFormItemList.add(new AddFormItem(false, R.string.gathering_way, 0, "", 0, AddFormItem.AddFormType.PayType));
        addFormItemList.add(new AddFormItem(false, R.string.income_date, 0, "", 1, AddFormItem.AddFormType.SelectDate));
        addFormItemList.add(new AddFormItem(false, R.string.remark, R.string.remark_hint, "", 1, CommonText));
        return addFormItemList;
    }

    /**
     * Starts with a free-text name row whose hint is cost_name. The rest follows the income form's
     * order but uses cost and pay labels.
     */
    public static List<AddFormItem> getCostFormList() {
        List<AddFormItem> addFormItemList = new ArrayList<>();
        addFormItemList.add(new AddFormItem(false, R.string.l_name, R.string.cost_name, "", 1, CommonText));
        addFormItemList.add(new AddFormItem(true, R.string.cost_object, R.string.income_object_hint, "", 1, SelectCus));
        addFormItemList.add(new AddFormItem(true, R.string.budget_money, R.string.budget_money_hint, "￥", 8194, CommonText));
        addFormItemList.add(new AddFormItem(false, R.string.pay_way, 0, "", 0, AddFormItem.AddFormType.PayType));
        addFormItemList.add(new AddFormItem(false, R.string.b_cost_date, 0, "", 1, AddFormItem.AddFormType.SelectDate));
        addFormItemList.add(new AddFormItem(false, R.string.remark, R.string.remark_hint, "", 1, CommonText));
        return addFormItemList;
    }

    /**
     * Like the income form, but adds an amount-received row after the amount. Its consumables row
     * reuses the isPay type, so it is shown as the same kind of toggle as the tire form's payment
     * flags.
     */
    public static List<AddFormItem> getRepairFormList() {
        List<AddFormItem> addFormItemList = new ArrayList<>();
        addFormItemList.add(new AddFormItem(true, R.string.income_object, R.string.income_object_hint1, "", 1, SelectCus));
        addFormItemList.add(new AddFormItem(true, R.string.budget_money, R.string.budget_money_hint, "￥", 8194, CommonText));
        addFormItemList.add(new AddFormItem(true, R.string.gathering_fee, R.string.gathering_fee_hint, "￥", 8194, CommonText));


        addFormItemList.add(new AddFormItem(false, R.string.gathering_way, 0, "", 0, AddFormItem.AddFormType.PayType));
        addFormItemList.add(new AddFormItem(false, R.string.use_consumables, 0, "", 0, AddFormItem.AddFormType.isPay));
        addFormItemList.add(new AddFormItem(false, R.string.income_date, 0, "", 1, AddFormItem.AddFormType.SelectDate));
        addFormItemList.add(new AddFormItem(false, R.string.remark, R.string.remark_hint, "", 1, CommonText));
        return addFormItemList;
    }

    /**
     * Here the budget amount row has the false flag and the pay amount row has true, the reverse
     * of the income and cost forms.
     */
    public static List<AddFormItem> getOtherFeeFormList() {
        List<AddFormItem> addFormItemList = new ArrayList<>();
        addFormItemList.add(new AddFormItem(false, R.string.l_name, R.string.p_other_fee_hint, "", 1, CommonText));
        addFormItemList.add(new AddFormItem(true, R.string.sale_object, R.string.income_object_hint2, "", 1, SelectCus));
        addFormItemList.add(new AddFormItem(false, R.string.budget_money, R.string.budget_money_hint, "￥", 8194, CommonText));
        addFormItemList.add(new AddFormItem(true, R.string.pay_fee, R.string.pay_fee_hint, "￥", 8194, CommonText));
        addFormItemList.add(new AddFormItem(false, R.string.pay_way, 0, "", 0, AddFormItem.AddFormType.PayType));
        addFormItemList.add(new AddFormItem(false, R.string.date, 0, "", 1, AddFormItem.AddFormType.SelectDate));
        addFormItemList.add(new AddFormItem(false, R.string.remark, R.string.remark_hint, "", 1, CommonText));
        return addFormItemList;
    }

    /**
     * Four fixed range options, widest first. Each passes an English token first and a Chinese
     * label second; the 历史 (history) entry passes an empty token.
     */
    public static List<CommonType> getFirstTimeList() {
        List<CommonType> list = new ArrayList<>();
        list.add(new CommonType("", "历史"));
        list.add(new CommonType("month", "近一月"));
        list.add(new CommonType("week", "近一周"));
        list.add(new CommonType("today", "本日"));
        return list;
    }

    /**
     * Returns four options for the three months before the current one and the current month,
     * oldest first. Each value is formatted as yyyy-MM, and the last two are labelled 上月 (last
     * month) and 本月 (this month).
     */
    public static List<CommonType> getSecondTimeList() {
        List<CommonType> list = new ArrayList<>();
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        // start from the first day so month steps do not overflow into the next month
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Lenient Calendar carries a negative month into the previous year. For example, in
        // February the month index 1 becomes -2, which resolves to November of the prior year, and
        // the +1 steps then give December, January and February.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 3);
        list.add(new CommonType(sd.format(calendar.getTime()), sd.format(calendar.getTime())));

        // Each step adds one month to the moved calendar, so the four entries are consecutive
        // months.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
        list.add(new CommonType(sd.format(calendar.getTime()), sd.format(calendar.getTime())));

        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
        list.add(new CommonType(sd.format(calendar.getTime()), "上月"));

        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
        list.add(new CommonType(sd.format(calendar.getTime()), "本月"));

        return list;
    }

    /**
     * Builds the home menu by pairing each name in index_array with the icon at the same position.
     * The icon array has 11 entries, so the resource array must not have more.
     */
    public static List<IconNameBean> getIndexList(Context context) {
        List<IconNameBean> list = new ArrayList<>();

        String[] names = context.getApplicationContext().getResources().getStringArray(R.array.index_array);

        int[] icons = new int[]{
                R.drawable.head_sold,
                R.drawable.head_buy,
                R.drawable.head_income,
                R.drawable.head_pay,
                R.drawable.head_mend,
                R.drawable.head_three,
                R.drawable.head_num,
                R.drawable.head_rem,
                R.drawable.fast_note,
                R.drawable.sale_tire,
                R.drawable.v
        };

        // Uses names.length as the bound, so extra icons are ignored and any surplus names would
        // index past the icon array.
        for (int i = 0; i < names.length; i++) {
            list.add(new IconNameBean(icons[i], names[i]));
        }

        return list;
    }

    /**
     * Pairs st_mine_array names with four icons by position. The string array must not have more
     * than four entries.
     */
    public static List<IconNameBean> getSaleTireMineList(Context context) {
        List<IconNameBean> list = new ArrayList<>();

        String[] names = context.getApplicationContext().getResources().getStringArray(R.array.st_mine_array);

        int[] icons = new int[]{
                R.drawable.coupon,
                R.drawable.shangpin,
                R.drawable.zhuzhuangtu,
                R.drawable.st_mine_shop_share
        };

        for (int i = 0; i < names.length; i++) {
            list.add(new IconNameBean(icons[i], names[i]));
        }

        return list;
    }

    /**
     * Builds the promotion menu from three parallel arrays of seven: names, icons and promotion
     * types. Entry i gets icon i and type i, so reordering one array needs the same change in the
     * other two.
     */
    public static List<IconNameBean> getSTPromotionList(Context context) {
        List<IconNameBean> list = new ArrayList<>();

        String[] names = context.getApplicationContext().getResources().getStringArray(R.array.st_promotion_array);

        int[] icons = new int[]{
                R.drawable.xianshizhekou,
                R.drawable.manjian,
                R.drawable.mansong,
                R.drawable.maisong,
                R.drawable.choujiang,
                R.drawable.banjia,
                R.drawable.chongzhimiandan
        };
        // Order must match the icons above, for example index 1 pairs manjian with FULL_REDUCTION.
        PromotionType[] promotionTypes = {PromotionType.DISCOUNT,
                PromotionType.FULL_REDUCTION,
                PromotionType.FULL_GIVE,
                PromotionType.BUY_GIVE,
                PromotionType.LOTTERY,
                PromotionType.SECOND_HALF_PRICE,
                PromotionType.RECHARGE_FREE};

        for (int i = 0; i < names.length; i++) {
            list.add(new IconNameBean(icons[i], names[i], promotionTypes[i]));
        }

        return list;
    }

    /**
     * Builds the profile menu by pairing mine_array names with twelve icons and twelve target
     * activity classes at the same index.
     */
    public static List<IconNameBean> getMineList(Context context) {
        List<IconNameBean> list = new ArrayList<>();

        String[] names = context.getApplicationContext().getResources().getStringArray(R.array.mine_array);

        int[] icons = new int[]{
                R.drawable.my_wallet,
                R.drawable.mine_custo,
                R.drawable.mine_peo,
                R.drawable.mine_cus,
                R.drawable.mine_funds,
                R.drawable.mine_thing,
                R.drawable.my_tire_number,
                R.drawable.mine_shop,
                R.drawable.use_intro,
                R.drawable.mine_buy,
                R.drawable.order,
                R.drawable.mine_set
        };

        // The null entries pass no activity class for those rows, so the menu item carries null
        // for its target.
        Class[] classes = new Class[]{
                InviteActivity.class,
                RechargeActivity.class,
                ClerkListActivity.class,
                RelativeUnitActivity.class,
                CheckFundsActivity.class,
                null,
                TireNumberActivity.class,
                null,   //店铺
                null,   //使用说明
                BuyConsumablesListActivity.class,
                ConsumableOrderListActivity.class,
                SettingActivity.class
        };

        // names.length bounds the loop, so mine_array must have at most twelve entries to stay
        // within both local arrays.
        for (int i = 0; i < names.length; i++) {
            list.add(new IconNameBean(icons[i], names[i], classes[i]));
        }

        return list;
    }
}
