/*
 * Tests the shop's share-reward editor against a running test server. It checks the save
 * validations, saves a reward for a picked goods item, and then reopens the saved reward to edit
 * it. The second screen is started while the server object's monitor is held. This ties the test
 * to the ordering in the existing comment, and the later waits only pass once the answer arrives.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;

import backend.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.AppRunner.text;
import static com.zenrevex.jixiaowei.AppRunner.type;
import static com.zenrevex.jixiaowei.ui.sale_tire.SaleTireMainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareShopAwardsActivityTest {

    @Test
    public void rewardNeedsItsTimesAndAwardsThenIsSavedAndEdited() throws Exception {
        Server server = AppRunner.server();
        String token = AppRunner.login("13900001801");
        goods(token, "气门嘴");
        ShareShopAwardsActivity a = AppRunner.start(ShareShopAwardsActivity.class);
        click(a.findViewById(R.id.tv_sure));
        // Saving an empty form toasts the fill-in message.
        assertEquals(a.getString(R.string.perfect_info), ShadowToast.getTextOfLatestToast());
        pickTime(a, R.id.tv_ac_start_time);
        pickTime(a, R.id.tv_ac_end_time);
        // The toasts are cleared so the next check sees a new toast, not the one left from the
        // first save.
        ShadowToast.reset();
        click(a.findViewById(R.id.tv_sure));
        // Both times are now set, but the missing award still blocks the save with the same
        // message.
        assertEquals(a.getString(R.string.perfect_info), ShadowToast.getTextOfLatestToast());
        RecyclerView awards = a.findViewById(R.id.shareAwardView);
        // Tapping the award's name opens the goods picker, and `pickGoods` hands back the only
        // goods item.
        click(row(awards, 0, R.id.tv_ac_name));
        pickGoods(a);
        ((TextView) row(awards, 0, R.id.tv_count)).setText("2");
        click(a.findViewById(R.id.tv_sure));
        // The save goes through the server, so the test waits for the screen to finish before
        // checking the toast.
        assertTrue(AppRunner.idleUntil(a::isFinishing));
        assertEquals(a.getString(R.string.option_success), ShadowToast.getTextOfLatestToast());

        // A device lays the screen out (the share spinner reports its first choice) before the answer comes in.
        ShareShopAwardsActivity edit;
        synchronized (server) {
            edit = AppRunner.start(ShareShopAwardsActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The saved goods item appears once the held-back answer has been handled.
        assertTrue(AppRunner.idleUntil(() -> "气门嘴".equals(rowText(edit.findViewById(R.id.shareAwardView), 0, R.id.tv_ac_name))));
        assertEquals(text(a, R.id.tv_ac_start_time), text(edit, R.id.tv_ac_start_time));
        type(edit, R.id.tv_ac_end_time, "2099-12-31 00:00");
        click(edit.findViewById(R.id.tv_sure));
        assertTrue(AppRunner.idleUntil(edit::isFinishing));
        // Reads the saved reward from the server: the edited end time, the sharing flag 1 and the
        // count 2 typed in the first save.
        ST_Promotion saved = ST.getShopShareAwards(token).toBlocking().first().getData();
        assertEquals("2099-12-31 00:00", saved.getEndTime());
        assertEquals(1, saved.getSharingAward());
        assertEquals("2", saved.getSellTiresShareshoprelItems().get(0).getCount());
    }
}
