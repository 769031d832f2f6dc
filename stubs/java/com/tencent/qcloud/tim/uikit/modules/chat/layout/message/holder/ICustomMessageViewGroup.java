// Stand-in for the TUIKit fork (a source module, not served): a message row that takes a custom view.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.view.View;

public interface ICustomMessageViewGroup {
    Context getContext();

    /** Puts the view inside the row's bubble. */
    void addMessageContentView(View view);

    /** Replaces the whole row with the view. */
    void addMessageItemView(View view);
}
