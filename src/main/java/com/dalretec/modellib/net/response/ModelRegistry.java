/*
 * Keeps two fixed lists of response model classes, filled once in the static initializer, and
 * answers whether a given class belongs to the primary list or to the secondary list. The two
 * lists share no class, so for any class at most one of isPrimaryModel and isSecondaryModel
 * returns true, and a class registered in neither gets false from both. Membership is decided by
 * exact Class equality, so a subclass of a listed model is not matched. A model type not added
 * here is reported as neither.
 */
package com.dalretec.modellib.net.response;

import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.data.model.ConversationList;
import com.dalretec.modellib.data.model.DataList;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.OrderInfo;
import com.dalretec.modellib.data.model.QuickListResult;
import com.dalretec.modellib.data.model.RandomName;
import com.dalretec.modellib.data.model.club.ConnectInfo;
import com.dalretec.modellib.data.model.club.LiveMenuInfo;
import com.dalretec.modellib.data.model.club.ChatMessage;
import com.dalretec.modellib.data.model.RecentTopResult;
import com.dalretec.modellib.data.model.RedPacketDetail;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.MenuGroup;
import com.dalretec.modellib.data.model.RoomRateInfo;
import com.dalretec.modellib.data.model.FeeRateResult;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.data.model.live.AnchorDetailResponse;
import com.dalretec.modellib.data.model.live.VoiceMemberResponse;
import com.dalretec.modellib.data.model.live.UserInfoResponse;
import com.dalretec.modellib.data.model.live.LiveRoomList;
import com.dalretec.modellib.data.model.live.VoiceMemberList;
import com.dalretec.modellib.data.model.msg.RandomBoxCheckInfo;
import com.dalretec.modellib.data.model.MessageList;
import com.dalretec.modellib.data.model.ProductList;
import com.dalretec.modellib.data.model.msg.MsgEnvelope;
import com.dalretec.modellib.data.model.gift.GiftWrapper;
import com.dalretec.modellib.data.model.msg.LanguageListData;
import com.dalretec.modellib.data.model.CallRecord2;
import com.dalretec.modellib.data.model.room.RoomTarget;
import com.dalretec.modellib.data.model.room.RoomDetail;
import com.dalretec.modellib.data.model.room.RoomSummary;
import com.dalretec.modellib.data.model.club.InviteList;
import com.dalretec.modellib.data.model.club.UserRoomRecord;
import com.dalretec.modellib.data.model.club.ClubMembers;
import com.dalretec.modellib.data.model.club.ClubHeader;
import com.dalretec.modellib.data.model.club.ChatConfig;
import com.dalretec.modellib.data.model.dynamic.NumberInfo;

import java.util.ArrayList;
import java.util.List;

public class ModelRegistry {
    /**
     * Filled only by the static block below and never changed afterwards. JVM class initialization
     * finishes before either query method can run, so readers see the full list.
     */
    private static List<Class> primaryModels = new ArrayList<>();
    /**
     * Likewise fixed after class initialization; isSecondaryModel is its only reader. It holds 22
     * classes, against 21 in the primary list.
     */
    private static List<Class> secondaryModels = new ArrayList<>();

    static {
        // Order has no effect on lookups. contains scans the list linearly, so each query compares
        // against up to all 21 entries here.
        primaryModels.add(SearchResult.class);
        primaryModels.add(RecentTopResult.class);
        primaryModels.add(LiveRoomList.class);
        primaryModels.add(LiveInitResult.class);
        primaryModels.add(StartLiveResult.class);
        primaryModels.add(LiveRoomResult.class);
        primaryModels.add(UserInfoResponse.class);
        primaryModels.add(AnchorDetailResponse.class);
        primaryModels.add(VoiceMemberResponse.class);
        primaryModels.add(VoiceMemberList.class);
        primaryModels.add(ProductList.class);
        primaryModels.add(QuickListResult.class);
        primaryModels.add(MsgEnvelope.class);
        primaryModels.add(ErrorDialogInfo.class);
        primaryModels.add(DataList.class);
        primaryModels.add(MenuGroup.class);
        primaryModels.add(GiftWrapper.class);
        primaryModels.add(LanguageListData.class);
        primaryModels.add(RandomName.class);
        primaryModels.add(FeeRateResult.class);
        primaryModels.add(ConversationList.class);
        //-----------------------------secondaryModel---------------------------------
        secondaryModels.add(CallRecord2.class);
        secondaryModels.add(RoomRateInfo.class);
        secondaryModels.add(RoomTarget.class);
        secondaryModels.add(RoomDetail.class);
        secondaryModels.add(InviteList.class);
        secondaryModels.add(ChatMessage.class);
        secondaryModels.add(ClubHeader.class);
        secondaryModels.add(ChatConfig.class);
        secondaryModels.add(LiveMenuInfo.class);
        secondaryModels.add(UserRoomRecord.class);
        secondaryModels.add(ClubMembers.class);
        secondaryModels.add(ConnectInfo.class);
        secondaryModels.add(RandomBoxCheckInfo.class);
        secondaryModels.add(MessageList.class);
        secondaryModels.add(MyAccount.class);
        secondaryModels.add(RedPacketDetail.class);
        secondaryModels.add(UpgradeInfo.class);
        secondaryModels.add(OrderInfo.class);
        secondaryModels.add(SystemSettings.class);
        secondaryModels.add(NumberInfo.class);
        secondaryModels.add(RoomSummary.class);
        secondaryModels.add(RandomBoxPrizeResult.class);
    }

    /**
     * Returns true only for a class object equal to one added to primaryModels, for example
     * SearchResult.class. ApiResponse.class or a null argument gives false.
     */
    public static boolean isPrimaryModel(Class cls) {
        return primaryModels.contains(cls);
    }

    /**
     * Applies the same exact-match check to the secondary list. For example, MyAccount.class gives
     * true here and false from isPrimaryModel.
     */
    public static boolean isSecondaryModel(Class cls) {
        return secondaryModels.contains(cls);
    }
}
