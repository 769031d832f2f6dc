/*
 * Queues effect-gift chat messages and plays them one at a time on a full-screen overlay, showing
 * the sender's avatar and nickname and a "送给…一个…" caption while each one plays. enqueue filters
 * and appends messages, and playNext picks the head message and requests an SVGA resource, a
 * zipped frame sequence or the common gift view. Results come back through the ResourceCallback
 * and AnimListener methods and are turned into handler messages. All playback view work runs in
 * the handler callback. The playing flag and the head of msgQueue are the shared state: the gift
 * being shown stays at index 0 until finishCurrent removes it.
 */
package com.dorrerex.apppublicmodule.anim.gift;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrerex.apppublicmodule.R;
import com.dorrerex.apppublicmodule.msg.custommsg.GiftChatMsg;
import com.dorrerex.baselibs.BaseConstants;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.baselibs.utils.anim.AnimListener;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.util.ResourceCallback;
import com.dalretec.modellib.util.GiftResourceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: effect礼物队列管理，依次播放SVGA动画和帧动画
 */
public class EffectGiftAnimView extends FrameLayout implements AnimListener, ResourceCallback {
    /**
     * Handler message codes. MSG_NEXT and MSG_FRAMES_END both end the current gift. MSG_SHOW_SVGA
     * shows a parsed item, MSG_PLAY_FRAME draws one frame and reschedules itself, and
     * MSG_SHOW_COMMON falls back to the common gift view.
     */
    private static final int MSG_NEXT = 1;
    private static final int MSG_SHOW_SVGA = 2;
    private static final int MSG_FRAMES_END = 3;
    private static final int MSG_PLAY_FRAME = 4;
    private static final int MSG_SHOW_COMMON = 5;
    private Context context;
    //礼物动画和礼物信息显示容器
    private RelativeLayout giftInfoLayout;
    private ImageView headImage;
    private TextView nickName;
    private TextView descText;
    private LinearLayout commonContainer;
    //动画
    private SVGAImageView svgaView;
    private GiftCommonAnimView commonAnimView;
    private Handler handler;
    //当前正在播放的
    private boolean playing = false;
    //待播放的
    private List<GiftChatMsg> msgQueue;
    //SVGA资源
    private SVGAParser svgaParser;
    /**
     * Last entity passed to onVideoReady, which MSG_SHOW_SVGA reads from here on the handler's
     * thread.
     */
    private SVGAVideoEntity videoItem;
    //帧动画资源
    private int frameIndex;
    /**
     * Delay in milliseconds between frames, taken from onFilesReady, which only accepts a positive
     * value.
     */
    private int frameDuration;
    /**
     * Decoded frame files for the current gift, set by onFilesReady and nulled when the sequence
     * ends.
     */
    private List<File> frameFiles;
    /**
     * Shared across all frames: inMutable is set in initViews and inBitmap is pointed at each
     * decoded frame, so later decodes can reuse that bitmap's memory.
     */
    private BitmapFactory.Options decodeOptions;

    /**
     * Profile from ApiRepository.getProfile, read in initViews and fetched again in enqueue while
     * null; its userId decides which multi-receiver gifts are shown.
     */
    private UserProfile currentUser;

    /**
     * Every constructor keeps the context and runs initViews, so the views, queue, handler and
     * parser exist before any enqueue.
     */
    public EffectGiftAnimView(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public EffectGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public EffectGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }


    /**
     * 进队列，有队列会自动播放
     */
    public void enqueue(GiftChatMsg msg) {
        // Messages without a sender are dropped. Each accepted message is appended and then
        // playNext is called, which returns at once while a gift is playing, so a new message
        // never interrupts the current one.
        if (msg != null && msg.fromUserInfo != null) {
            if (currentUser == null) {
                currentUser = ApiRepository.getProfile();
            }
            //多人送礼，接收方都会收到但只显示当前用户的
            if (msg.toUserInfo == null) {
                // A null receiver marks a gift sent to several users. The message is kept only if
                // receivers contains the current user's id, and its receiver is then filled with
                // that user's id and nickname. It is discarded when the profile or the receivers
                // list is null.
                msg.toUserInfo = new MsgUserInfo();
                if (currentUser != null && msg.receivers != null) {
                    //是否送给当前用户的
                    if (msg.receivers.contains(currentUser.userId)) {
                        msg.toUserInfo.userId = currentUser.userId;
                        msg.toUserInfo.nickname = currentUser.nickname;
                        msgQueue.add(msg);
                        playNext();
                    }
                }
            } else {
                msgQueue.add(msg);
                playNext();
            }

        }
    }

    /**
     * A null list is ignored; each element goes through enqueue, so the same filtering applies.
     */
    public void enqueueAll(List<GiftChatMsg> msgs) {
        if (msgs == null) {
            return;
        }
        for (int i = 0; i < msgs.size(); i++) {
            enqueue(msgs.get(i));
        }
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_svga_gift, this);
        svgaView = view.findViewById(R.id.iv_svga);
        giftInfoLayout = view.findViewById(R.id.rl_gift_info);
        headImage = view.findViewById(R.id.iv_head);
        nickName = view.findViewById(R.id.tv_nick_name);
        descText = view.findViewById(R.id.tv_desc);
        commonContainer = view.findViewById(R.id.ll_common);

        msgQueue = new ArrayList<>();
        currentUser = ApiRepository.getProfile();
        decodeOptions = new BitmapFactory.Options();
        decodeOptions.inMutable = true;
        // Created without a Looper argument, so steps run on the thread that built the view.
        // Returning false also lets the handler's default handleMessage run, and that method is
        // empty.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_NEXT:
                        // Same cleanup as MSG_FRAMES_END: frame state is cleared so the next frame
                        // gift starts at index 0, then the head message is finished.
                        frameIndex = 0;
                        if (frameFiles != null) {
                            frameFiles = null;
                        }
                        finishCurrent();
                        break;
                    case MSG_SHOW_SVGA:
                        // Only a non-null entity is loaded into the player; the overlay and gift
                        // info are shown in either case.
                        if (videoItem != null) {
                            svgaView.setVideoItem(videoItem);
                            svgaView.c();
                        }
                        svgaView.setVisibility(VISIBLE);
                        giftInfoLayout.setVisibility(VISIBLE);
                        break;
                    case MSG_PLAY_FRAME:
                        // Example with three files and 80 ms: frames 0, 1 and 2 are drawn at 0, 80
                        // and 160 ms. At 240 ms frameIndex equals the size, so MSG_FRAMES_END is
                        // posted and runs 10 ms later.
                        if (frameFiles != null && !frameFiles.isEmpty() && frameIndex < frameFiles.size()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(frameFiles.get(frameIndex).getAbsolutePath(), decodeOptions);
                            decodeOptions.inBitmap = bitmap;
                            svgaView.setImageBitmap(bitmap);
                            frameIndex++;
                            handler.sendEmptyMessageDelayed(MSG_PLAY_FRAME, frameDuration);
                            svgaView.setVisibility(VISIBLE);
                            giftInfoLayout.setVisibility(VISIBLE);
                        } else {
                            handler.sendEmptyMessageDelayed(MSG_FRAMES_END, 10);
                        }
                        break;
                    case MSG_FRAMES_END:
                        frameIndex = 0;
                        if (frameFiles != null) {
                            frameFiles = null;
                        }
                        finishCurrent();
                        break;
                    case MSG_SHOW_COMMON:
                        // The common view always shows the head message; if the queue is empty,
                        // MSG_NEXT ends the turn instead.
                        if (msgQueue != null && !msgQueue.isEmpty()) {
                            commonContainer.removeAllViews();
                            // Created once and reused; removeAllViews first detaches it from the
                            // container, so adding it again does not fail because it already has a
                            // parent.
                            if (commonAnimView == null) {
                                commonAnimView = new GiftCommonAnimView(getContext());
                                commonAnimView.setAnimListener(EffectGiftAnimView.this);
                            }
                            commonAnimView.addGift(GiftChatMsg.toGiftInfo(msgQueue.get(0)));
                            commonContainer.addView(commonAnimView);
                        } else {
                            handler.sendEmptyMessage(MSG_NEXT);
                        }
                        break;
                }
                return false;
            }
        });

        // Plays once per gift; the callback's b method calls finishCurrent to advance the queue.
        svgaView.setLoops(1);
        svgaView.setCallback(new SVGACallback() {
            @Override
            public void b() {
                finishCurrent();
            }

            @Override
            public void a() {
            }

            @Override
            public void onStep(int i, double v) {
            }

            @Override
            public void c() {
            }
        });

        // Sized to the full screen plus the status bar height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtil.screenWidth, ScreenUtil.screenHeight + ScreenUtil.getStatusBarHeight(getContext()));
        svgaView.setLayoutParams(params);
        svgaView.setVisibility(VISIBLE);

        svgaParser = new SVGAParser(context);
    }

    /**
     * Runs at the end of every gift of any kind. playing is cleared before the head is removed, so
     * the final playNext can start the next message; the overlay stays hidden between gifts.
     */
    private void finishCurrent() {
        playing = false;
        if (msgQueue != null && !msgQueue.isEmpty()) {
            msgQueue.remove(0);
        }
        svgaView.setVisibility(GONE);
        giftInfoLayout.setVisibility(GONE);
        playNext();
    }

    /**
     * The head is read, not removed, so finishCurrent can drop it later. SVGA is chosen when
     * specialZip and its md5 are set and GIFT_DIR has a file named by that md5; frames are chosen
     * when frameNum and frameZip are set; otherwise the common view is used.
     */
    private void playNext() {
        if (msgQueue == null || msgQueue.isEmpty() || playing) {
            return;
        }
        playing = true;
        GiftChatMsg msg = msgQueue.get(0);
        if (msg != null && msg.gift != null) {
            setGiftUserInfo(msg);
            //本地资源检查
            if (!TextUtils.isEmpty(msg.gift.specialZipMd5) && !TextUtils.isEmpty(msg.gift.specialZip)
                    && new File(BaseConstants.GIFT_DIR, msg.gift.specialZipMd5).exists()) {
                String realName = msg.gift.specialZipMd5;
                GiftResourceUtil.downloadFile(svgaParser, msg.gift.specialZip, realName, this);
            } else if (!TextUtils.isEmpty(msg.gift.frameNum) && !TextUtils.isEmpty(msg.gift.frameZip)) {
                GiftResourceUtil.loadResource(msg.gift.frameZip, msg.gift.frameZipMd5, this);
            } else {
                //无动画资源，显示普通礼物
                handler.sendEmptyMessage(MSG_SHOW_COMMON);
            }
        }
    }

    /**
     * toUserInfo is never null here because enqueue fills it for multi-receiver gifts. For
     * receiver "X" and gift "Rose" the caption reads "送给X一个Rose".
     */
    private void setGiftUserInfo(GiftChatMsg target) {
        nickName.setText(target.fromUserInfo.nickname);
        GlideUtils.getInstance().displayCircle(target.fromUserInfo.avatar, headImage);
        descText.setText(String.format("送给%s一个%s", target.toUserInfo.nickname, target.gift.name));
    }

    /**
     * Clears pending messages, detaches listeners and nulls the handler, queue and SVGA objects. Callbacks
     * check handler or queue for null, but a playNext reached after release returns early because
     * the queue is null.
     */
    public void release() {
        if (handler != null) {
            handler.removeMessages(MSG_SHOW_SVGA);
            handler.removeMessages(MSG_PLAY_FRAME);
            handler.removeMessages(MSG_NEXT);
            handler.removeMessages(MSG_FRAMES_END);
            handler.removeMessages(MSG_SHOW_COMMON);
            handler = null;
        }
        if (commonAnimView != null) {
            commonAnimView.setAnimListener(null);
        }

        if (msgQueue != null) {
            msgQueue.clear();
            msgQueue = null;
        }
        if (svgaView != null) {
            svgaView.f();
            svgaView = null;
            svgaParser = null;
        }
    }

    @Override
    public void onVideoReady(SVGAVideoEntity videoItem) {
        // View work is done in MSG_SHOW_SVGA through the handler; nothing is posted once release
        // has nulled the handler.
        this.videoItem = videoItem;
        if (handler != null) {
            handler.sendEmptyMessage(MSG_SHOW_SVGA);
        }
    }

    @Override
    public void onFilesReady(List<File> files, int duration) {
        // The result is ignored when duration is zero or negative, or after release; otherwise
        // MSG_PLAY_FRAME starts drawing from frameIndex.
        if (handler != null && duration > 0) {
            this.frameFiles = files;
            this.frameDuration = duration;
            handler.sendEmptyMessage(MSG_PLAY_FRAME);
        }
    }

    @Override
    public void onError() {
        if (handler != null) {
            // A failed resource falls back to the common view for the head message; with an empty
            // queue, MSG_NEXT is posted instead.
            if (msgQueue != null && !msgQueue.isEmpty()) {
                handler.sendEmptyMessage(MSG_SHOW_COMMON);
            } else {
                handler.sendEmptyMessage(MSG_NEXT);
            }
        }
    }


    @Override
    public void onFrameSequenceEnd(int gift_id) {
        // Handled like the end of a frame sequence: the head message is finished and the next one
        // starts.
        if (handler != null) {
            handler.sendEmptyMessage(MSG_FRAMES_END);
        }
    }

    @Override
    public void onFrameIndexChanged(int gift_id) {

    }
}
