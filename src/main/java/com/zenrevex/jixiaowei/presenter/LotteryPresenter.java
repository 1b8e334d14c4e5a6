/*
 * Contract for lottery promotions, modelled as ST_Promotion. The View also takes picture upload
 * results, and receives the saved or loaded promotion and an invite signal. The Presenter creates,
 * loads and updates a promotion, invites a list of joiners, and updates a share count by id.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.bean.sale_tire.ST_InviteJoin;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;

import java.util.List;

public interface LotteryPresenter {

    interface View extends UploadPicturePresenter.View{
        void addLotterySuccess(ST_Promotion data);

        void getLotteryDetailSuccess(ST_Promotion data);

        void inviteJoinSuccess();
    }

    interface Presenter{
        void addLottery(String token, ST_Promotion lottery);

        void getLotteryDetail(String token, String promotionId);

        void inviteJoin(String token, List<ST_InviteJoin> list);

        void updateLottery(String token, ST_Promotion lottery);

        void updateShareCount(String token, String id);
    }
}
