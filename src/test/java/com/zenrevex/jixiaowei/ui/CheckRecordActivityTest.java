/*
 * Runs two fund checks through CheckFundsActivity with count(), then checks that
 * CheckRecordActivity lists both with the difference between counted and recorded funds, colours
 * that difference, and opens the detail of a row. The second count starts from the amounts the
 * first one stored, which is what makes its difference negative.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenrevex.jixiaowei.R;

import org.junit.Test;

import java.util.Arrays;

import static com.zenrevex.jixiaowei.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CheckRecordActivityTest extends SignedInShop {

    /** Counts the funds on the fund-check screen, as the user does. */
    private static CheckFundsActivity count(String bank, String cash) {
        // Waits for the recorded cash to load before typing, then saves and waits for the screen
        // to finish, so each call leaves one stored check.
        CheckFundsActivity check = start(CheckFundsActivity.class);
        assertTrue(idleUntil(() -> check.etCash.getText().length() > 0));
        check.etRealHonour.setText(bank);
        check.etRealCash.setText(cash);
        click(check.findViewById(R.id.tv_sure));
        assertTrue(idleUntil(check::isFinishing));
        return check;
    }

    /** Each fund check is listed with its difference (a shortfall in blue) and opens its detail. */
    @Test
    public void fundChecksAreListedWithTheirDifference() {
        // Its difference is 1700, the full 1200 + 500 counted, so the funds recorded before it sum
        // to zero.
        count("1200", "500");
        // Checked against the 1200 and 500 the first count stored: (1200 + 300) - (1200 + 500) =
        // -200.
        CheckFundsActivity check = count("1200", "300");
        click(check.findViewById(R.id.tv_right));
        CheckRecordActivity records = start(CheckRecordActivity.class, started(check));
        RecyclerView rv = records.rvList;
        assertTrue(idleUntil(() -> rv.getChildCount() == 2));
        // Row 0 holds the second check's -200 and row 1 the first check's 1700, so the newer check
        // is listed first.
        TextView shortfall = rv.getChildAt(0).findViewById(R.id.tv_money);
        assertEquals("-200.0", shortfall.getText().toString());
        // A negative difference is coloured mine_blue and a positive one gray_333.
        assertEquals(records.getResources().getColor(R.color.mine_blue), shortfall.getCurrentTextColor());
        TextView gain = rv.getChildAt(1).findViewById(R.id.tv_money);
        assertEquals("1700.0", gain.getText().toString());
        assertEquals(records.getResources().getColor(R.color.gray_333), gain.getCurrentTextColor());

        click(rv.getChildAt(0));
        CheckRecordDetailActivity detail = start(CheckRecordDetailActivity.class, started(records));
        // The detail lists recorded bank and cash, counted bank and cash, then the difference.
        assertEquals("[￥1200, ￥500, ￥1200, ￥300, ￥-200.0]", Arrays.asList(detail.tvAccountHonour.getText(),
                detail.tvAccountCash.getText(), detail.tvRealHonour.getText(), detail.tvRealCash.getText(), detail.tvMoney.getText()).toString());
        assertEquals(records.mAdapter.getItem(0).getCreateTime(), detail.tvTime.getText().toString());
    }
}
