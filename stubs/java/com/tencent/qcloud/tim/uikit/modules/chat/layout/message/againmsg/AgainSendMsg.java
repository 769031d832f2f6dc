// Stand-in for the TUIKit fork (a source module, not served): puts the text of a message back into the
// input box (re-edit / send again).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.againmsg;

public class AgainSendMsg {
    public interface AddText {
        void addText(String text);
    }

    private static final AgainSendMsg INSTANCE = new AgainSendMsg();

    private AddText addText;

    public static AgainSendMsg getInstance() {
        return INSTANCE;
    }

    public void setaddText(AddText addText) {
        this.addText = addText;
    }

    public void againSend(String text) {
        if (addText != null) {
            addText.addText(text);
        }
    }
}
