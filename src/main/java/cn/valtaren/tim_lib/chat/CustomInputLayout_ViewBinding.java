/*
 * Connects a CustomInputLayout to the views inside a source view in the ButterKnife style. The
 * constructor looks up each required view by id, casts it into a field of the target and, for
 * clickable views, installs a debouncing listener that forwards to target.onClick. The clickable
 * views are also kept in this class so unbind can detach their listeners. unbind clears every
 * target field and listener and can run only once; a second call throws IllegalStateException.
 */
package cn.valtaren.tim_lib.chat;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText;

public class CustomInputLayout_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private CustomInputLayout target;

  /**
   * Each of these view fields keeps a view whose click listener was set here, so unbind can remove
   * it after the target's own fields are cleared.
   */
  private View btnSendView;

  private View ivInputTextView;

  private View etInputView;

  private View ivInputCameraView;

  private View ivInputAvChatView;

  private View ivInputFaceView;

  private View ivInputPicView;

  private View ivInputGiftView;

  private View ivInputAvvideoView;

  private View voiceInputSwitchView;

  /**
   * Binds against the target's own view tree, which requires the target to be a View.
   */
  public CustomInputLayout_ViewBinding(CustomInputLayout target) {
    this(target, target);
  }

  /**
   * Every id is looked up with findRequiredView, so an id missing from source stops binding with
   * an error that quotes the description string naming the field.
   */
  public CustomInputLayout_ViewBinding(final CustomInputLayout target, View source) {
    this.target = target;

    View view;
    // Clickable views follow the same steps: find, cast into the target field, remember the view
    // here, then attach the listener.
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onClick'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", TIMMentionEditText.class);
    etInputView = view;
    // The debouncing listener can drop a click that comes while an earlier one is still pending,
    // then forwards the rest through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
      });
    view = Utils.findRequiredView(source, R.id.iv_input_face, "field 'ivInputFace' and method 'onClick'");
    target.ivInputFace = Utils.castView(view, R.id.iv_input_face, "field 'ivInputFace'", ImageView.class);
    ivInputFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
      });
    view = Utils.findRequiredView(source, R.id.iv_input_text, "field 'ivInputText' and method 'onClick'");
    target.ivInputText = Utils.castView(view, R.id.iv_input_text, "field 'ivInputText'", ImageView.class);
    ivInputTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
      });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
      });
    // Views without a click handler are found and cast in one call and are not remembered, since
    // there is no listener to detach later.
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_input_camera, "field 'ivInputCamera' and method 'onClick'");
    target.ivInputCamera = Utils.castView(view, R.id.iv_input_camera, "field 'ivInputCamera'", ImageView.class);
    ivInputCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
      });
    view = Utils.findRequiredView(source, R.id.iv_input_pic, "field 'ivInputPic' and method 'onClick'");
    // This view and the av chat, video and gift views are bound as TextView; castView fails at
    // bind time if the layout uses another widget type for these ids.
    target.ivInputPic = Utils.castView(view, R.id.iv_input_pic, "field 'ivInputPic'", TextView.class);
    ivInputPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
      });
    target.ivInputMic = Utils.findRequiredViewAsType(source, R.id.iv_input_mic, "field 'ivInputMic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_input_av_chat, "field 'ivInputAvChat' and method 'onClick'");
    target.ivInputAvChat = Utils.castView(view, R.id.iv_input_av_chat, "field 'ivInputAvChat'", TextView.class);
    ivInputAvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
      });
    // The field ivInputAvvideo is bound to the id iv_input_video.
    view = Utils.findRequiredView(source, R.id.iv_input_video, "field 'ivInputAvvideo' and method 'onClick'");
    target.ivInputAvvideo = Utils.castView(view, R.id.iv_input_video, "field 'ivInputAvvideo'", TextView.class);
    ivInputAvvideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
      });
    view = Utils.findRequiredView(source, R.id.iv_input_gift, "field 'ivInputGift' and method 'onClick'");
    target.ivInputGift = Utils.castView(view, R.id.iv_input_gift, "field 'ivInputGift'", TextView.class);
    ivInputGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
      });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.vFace = Utils.findRequiredViewAsType(source, R.id.v_face, "field 'vFace'", FrameLayout.class);
    // rl_av_call is bound as a plain View, so any widget type in the layout is accepted.
    target.rl_av_call = Utils.findRequiredView(source, R.id.rl_av_call, "field 'rl_av_call'");
    view = Utils.findRequiredView(source, R.id.voice_input_switch, "field 'voice_input_switch' and method 'onClick'");
    target.voice_input_switch = Utils.castView(view, R.id.voice_input_switch, "field 'voice_input_switch'", ImageView.class);
    voiceInputSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
      });
    target.chat_voice_input = Utils.findRequiredViewAsType(source, R.id.chat_voice_input, "field 'chat_voice_input'", Button.class);
    target.et_input_ll = Utils.findRequiredViewAsType(source, R.id.et_input_ll, "field 'et_input_ll'", LinearLayout.class);
    target.top_gift = Utils.findRequiredViewAsType(source, R.id.top_gift, "field 'top_gift'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomInputLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes any later unbind throw instead of clearing twice.
    this.target = null;

    target.etInput = null;
    target.ivInputFace = null;
    target.ivInputText = null;
    target.btnSend = null;
    target.llEdit = null;
    target.ivInputCamera = null;
    target.ivInputPic = null;
    target.ivInputMic = null;
    target.ivInputAvChat = null;
    target.ivInputAvvideo = null;
    target.ivInputGift = null;
    target.llBottom = null;
    target.vFace = null;
    target.rl_av_call = null;
    target.voice_input_switch = null;
    target.chat_voice_input = null;
    target.et_input_ll = null;
    target.top_gift = null;

    // Listeners are removed through the views kept in this class, because the target's matching
    // fields are already null at this point.
    etInputView.setOnClickListener(null);
    etInputView = null;
    ivInputFaceView.setOnClickListener(null);
    ivInputFaceView = null;
    ivInputTextView.setOnClickListener(null);
    ivInputTextView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    ivInputCameraView.setOnClickListener(null);
    ivInputCameraView = null;
    ivInputPicView.setOnClickListener(null);
    ivInputPicView = null;
    ivInputAvChatView.setOnClickListener(null);
    ivInputAvChatView = null;
    ivInputAvvideoView.setOnClickListener(null);
    ivInputAvvideoView = null;
    ivInputGiftView.setOnClickListener(null);
    ivInputGiftView = null;
    voiceInputSwitchView.setOnClickListener(null);
    voiceInputSwitchView = null;
  }
}
