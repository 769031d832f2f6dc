package com.dorrerex.apppublicmodule.dialog.gift;

import com.dorrerex.apppublicmodule.msg.custommsg.GiftChatMsg;

/**
 * What the gift dialogs report to the screen that opened them.
 */
public interface GiftDialogListener {

    /** Coins spent so far in the current call, shown by the gift shop (0 outside a call). */
    int getSpend();

    /** A gift message is ready to be sent to the receiver. */
    void onSendGiftMsg(GiftChatMsg msg);

    /** The dialog closed; msg is the last gift it sent, or null. */
    void onGiftDismiss(GiftChatMsg msg);
}
