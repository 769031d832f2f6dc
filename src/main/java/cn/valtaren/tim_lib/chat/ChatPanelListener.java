/*
 * Callback for a chat panel reporting a chosen numeric mode or an input reset.
 */
package cn.valtaren.tim_lib.chat;

public interface ChatPanelListener {

    int modeOne = 1;
    int modeTwo = 2;
    int modeThree = 3;
    int modeFour = 4;
    int modeFive = 5;

    void onModeSelected(int mode);


    void onInputReset();
}
