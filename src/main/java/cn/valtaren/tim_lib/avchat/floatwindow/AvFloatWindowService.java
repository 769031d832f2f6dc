/*
 * Started and bound service that owns one floating call window. onCreate picks the video or audio
 * window from FloatWindowManager's call type. onStartCommand marks CallManager as floating and
 * shows the window through a main-thread post, and onDestroy clears the flag and dismisses the
 * window. Clients reach the instance through LocalBinder to toggle the video mask.
 */
package cn.valtaren.tim_lib.avchat.floatwindow;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import cn.valtaren.tim_lib.avchat.CallManager;

import com.dorrerex.baselibs.AppContext;

public class AvFloatWindowService extends Service {
    /**
     * Stays null when the call type is neither 1 nor 2.
     */
    private FloatWindow floatWindow;
    private LocalBinder binder = new LocalBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        // FloatWindowManager's call type must be set before the service is created, because it is
        // read only here.
        if (2 == FloatWindowManager.getInstance().getCallType()) {
            floatWindow = new FloatVideoWindow(AppContext.getContext());
        } else if (1 == FloatWindowManager.getInstance().getCallType()) {
            floatWindow = new FloatAudioWindow(AppContext.getContext());
        }
    }

    /**
     * Has no effect when the window is the audio one or was never created.
     */
    public void setMaskVisible(boolean maskVisible) {
        if (floatWindow instanceof FloatVideoWindow) {
            ((FloatVideoWindow) floatWindow).setMaskVisible(maskVisible);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CallManager.getInstance().setFloating(true);
        // Runs after onStartCommand returns, and again on every later start command. floatWindow
        // must be non-null by then.
        AppContext.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                floatWindow.getThemeRes();
            }
        });
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallManager.getInstance().setFloating(false);
        // Guarded because no window exists for an unknown call type.
        if (floatWindow != null)
            floatWindow.dismiss();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;//返回IBinder对象
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public class LocalBinder extends Binder {
        // 声明一个方法，getService。（提供给客户端调用）
        public AvFloatWindowService getService() {
            // 返回当前对象AvFloatWindowService,这样我们就可在客户端端调用Service的公共方法了
            return AvFloatWindowService.this;
        }
    }
}
