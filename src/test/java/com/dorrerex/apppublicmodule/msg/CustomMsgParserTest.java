package com.dorrerex.apppublicmodule.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorrerex.apppublicmodule.msg.custommsg.BarrageMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.CommonTextMsg;

import org.junit.Test;

/** Custom IM messages as the chat screen and the alerts read them. */
public class CustomMsgParserTest {

    @Test
    public void sentTextComesBackAsTheSameTypedMessage() {
        CommonTextMsg sent = new CommonTextMsg();
        sent.message = "你好";
        BaseCustomMsg parsed = CustomMsgParser.parse(sent.toJson());
        assertTrue(parsed instanceof CommonTextMsg);
        assertEquals("你好", ((CommonTextMsg) parsed).message);
    }

    @Test
    public void barrageFlagFollowsTheCommandAndUnknownOrBrokenInputGivesNull() {
        BarrageMsg gift = (BarrageMsg) CustomMsgParser.parse("{\"type\":100,\"info\":{\"cmd\":\"DANMU_GIFT\"}}");
        assertTrue(gift.barrageInfo.isGiftMessage);
        BarrageMsg general = (BarrageMsg) CustomMsgParser.parse("{\"type\":100,\"info\":{\"cmd\":\"DANMU_GENERAL\"}}");
        assertFalse(general.barrageInfo.isGiftMessage);

        assertNull(CustomMsgParser.parse("{\"type\":100,\"info\":{\"cmd\":\"no_such\"}}"));
        assertNull(CustomMsgParser.parse("{\"type\":100}"));
        assertNull(CustomMsgParser.parse("not json"));
    }
}
