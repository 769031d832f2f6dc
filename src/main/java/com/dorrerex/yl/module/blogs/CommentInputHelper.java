/*
 * Drives a comment bar made of an input field, an emoji button and a send button that is visible
 * only while the field has text. setReplyTarget stores a reply id, which is passed back with the
 * text to CommentSubmitListener on send. reset re-enables send, clears the text and reply target,
 * and schedules the keyboard to hide. Hiding runs through a Handler, by default after the
 * double-tap timeout. release removes pending runnables and detaches the keyboard listener.
 */
package com.dorrerex.yl.module.blogs;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.dorrerex.baselibs.utils.KeyboardWatcher;
import com.dorrerex.yl.R;

public class CommentInputHelper implements View.OnClickListener, KeyboardWatcher.KeyBoardListener {

    private CommentSubmitListener listener;
    private Activity activity;
    private Button emojiButton;
    private Button sendButton;
    private EditText inputView;
    private KeyboardWatcher keyboardWatcher;
    protected Handler handler;
    private Runnable hideKeyboardRunnable;
    private Runnable showInputRunnable = new Runnable() {
        @Override
        public void run() {
            showInput();
        }
    };
    private boolean selectionDone = true;

    public interface CommentSubmitListener {
        void onCommentSubmit(String content, String replyId);
    }

    /**
     * When the activity is null or finishing this does nothing, so the views and the handler stay
     * null. The other methods, except release, assume the views were found.
     */
    public CommentInputHelper(Activity activity, View contentView, CommentSubmitListener listener) {

        if (null == activity || activity.isFinishing()) {
            return;
        }
        this.listener = listener;
        this.activity = activity;

        initViews(contentView);
    }

    private String replyId;
    private String hintText = "";

    /**
     * The root must contain et_input, btn_comment and btn_emoji, since their listeners are set
     * without null checks.
     */
    private void initViews(View rootView) {
        if (null == rootView) return;

        keyboardWatcher = new KeyboardWatcher(activity);
        keyboardWatcher.setListener(this);
        handler = new Handler();

        inputView = (EditText) rootView.findViewById(R.id.et_input);
        sendButton = (Button) rootView.findViewById(R.id.btn_comment);
        emojiButton = (Button) rootView.findViewById(R.id.btn_emoji);
        emojiButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        bindTextWatcher();
    }

    private void bindTextWatcher() {
        inputView.addTextChangedListener(new TextWatcher() {
            private int start, count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked after every edit: send is GONE for empty text and VISIBLE otherwise.
                sendButton.setVisibility(TextUtils.isEmpty(inputView.getText().toString()) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * A null or empty hint falls back to the default hint string. reset passes null for both
     * arguments.
     */
    public void setReplyTarget(String replyId, String hint) {
        this.replyId = replyId;
        hintText = TextUtils.isEmpty(hint) ? activity.getString(R.string.et_blog_comment_def_hint) : String.format("", hint);
        inputView.setHint(hintText);
    }

    /**
     * Always returns true; the actual hide runs later on the handler.
     */
    public boolean dismissInput(boolean ignoreDelayHide) {
        scheduleHideKeyboard(ignoreDelayHide);
        return true;
    }

    @Override
    public void keyBoardShow(int height) {
        onKeyboardShow();
    }

    @Override
    public void keyBoardHide(int height) {

    }

    private void onKeyboardShow() {


    }

    /**
     * Clears selectionDone so the next showInput moves the cursor to the end. It also removes any
     * pending show so that show cannot reopen the keyboard after this hide.
     */
    private void hideKeyboard() {
        selectionDone = false;
        handler.removeCallbacks(showInputRunnable);

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        inputView.clearFocus();

    }

    private void refocusInput() {
        hideKeyboard();
        inputView.requestFocus();
    }

    public void showInput() {
        inputView.requestFocus();

        // Moves the cursor to the end only once after each hide, not on every show.
        if (!selectionDone) {
            inputView.setSelection(inputView.getText().length());
            selectionDone = true;
        }

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputView, 0);
    }

    /**
     * The runnable is created once and then reused, so release removes the same instance. When
     * ignoreDelay is true the post runs after 0ms; otherwise it waits ViewConfiguration's
     * double-tap timeout.
     */
    private void scheduleHideKeyboard(boolean ignoreDelay) {
        if (null == hideKeyboardRunnable) {
            hideKeyboardRunnable = new Runnable() {
                @Override
                public void run() {
                    hideKeyboard();
                    onKeyboardShow();
                }
            };
        }

        long timeout = ignoreDelay ? 0 : ViewConfiguration.getDoubleTapTimeout();
        handler.postDelayed(hideKeyboardRunnable, timeout);
    }

    private void onEmojiClicked() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_emoji) {
            onEmojiClicked();
        } else if (id == R.id.btn_comment) {
            // Send is disabled before anything else and stays disabled until reset makes it
            // clickable again, which blocks a second submit of the same text.
            v.setClickable(false);
            if (TextUtils.isEmpty(inputView.getText().toString())) return;
            if (null != listener) {
                listener.onCommentSubmit(inputView.getText().toString(), replyId);
            }

        }
    }

    /**
     * Re-enables send, restores the default hint, clears the text and hides the keyboard after the
     * double-tap delay.
     */
    public void reset() {
        sendButton.setClickable(true);
        setReplyTarget(null, null);
        inputView.setText("");
        dismissInput(false);
    }

    /**
     * The null checks cover a constructor that returned early. Afterwards no pending runnable or
     * keyboard callback reaches this helper.
     */
    public void release() {
        if (null != handler) {
            handler.removeCallbacks(showInputRunnable);
            handler.removeCallbacks(hideKeyboardRunnable);
        }
        if (null != keyboardWatcher) {
            keyboardWatcher.setListener((KeyboardWatcher.KeyBoardListener) null);
        }

    }

}
