/*
 * Process-wide holder for one Android Handler: setHandler installs it, and sendMessage forwards
 * messages to whichever handler is current.
 */
package com.dalretec.modellib.net.response;

import android.os.Handler;
import android.os.Message;

public class MessageHandlerHolder {

    private static Handler handler;

    public static Handler getHandler() {
        return handler;
    }

    public static void setHandler(Handler handler) {
        MessageHandlerHolder.handler = handler;
    }

    public static void sendMessage(Message message) {
        // Before any handler is set, or after it is cleared with null, messages are dropped
        // silently instead of failing.
        if (handler == null) {
            return;
        }
        handler.sendMessage(message);
    }
}
