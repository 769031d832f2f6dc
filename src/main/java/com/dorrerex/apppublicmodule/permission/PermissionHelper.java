/*
 * Asks for camera, microphone and storage runtime permissions through the AndPermission library,
 * probes whether the camera and microphone can really be opened, and reports success through a
 * SuccessCallback. Public entry points build a Request with createRequest. Some first check
 * hardware or granted state and show a confirm dialog, then pass the Request to one of the execute
 * helpers, which attach a rationale dialog, a granted action and a denied action before calling
 * start(). On denial the helpers recheck the actual grant state and, for permissions that are
 * always denied, offer a dialog that opens the system permission settings. Notification permission
 * is checked separately through AppOpsManager by reflection.
 */
package com.dorrerex.apppublicmodule.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.text.TextUtils;

import com.dorrerex.apppublicmodule.dialog.ConfirmDialog;
import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.baselibs.R;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.Request;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.SettingService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 封装权限申请等操作
 */
public class PermissionHelper {

    /**
     * Checks for a usable microphone by really starting a 44100 Hz stereo 16-bit recording. If
     * recording never starts, the AudioRecord is released, and false is returned.
     */
    public static boolean isMicrophoneAvailable() {
        int sampleRate = 44100;
        // The minimum buffer size is computed for exactly the rate, channel and encoding passed to
        // the constructor below, so the probe uses the smallest buffer the platform accepts for
        // that format.
        int minBuffSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_STEREO, AudioFormat
                .ENCODING_PCM_16BIT);
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat
                .CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT, minBuffSize);
        // startRecording throws IllegalStateException when the AudioRecord failed to initialize,
        // for example without RECORD_AUDIO granted. The exception is swallowed so that the state
        // check below alone decides the result.
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Any state other than RECORDSTATE_RECORDING counts as unavailable. Both branches release
        // the native recorder so the probe never keeps holding the microphone.
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.release();
            return false;
        } else {
            audioRecord.stop();
            audioRecord.release();
            return true;
        }
    }

    /**
     * 判断相机是否可用
     */
    public static boolean isCameraAvailable() {
        // Opening camera id 0 and setting its orientation is the whole test; any exception from
        // either call, such as no camera or a camera held elsewhere, yields false.
        Camera camera = null;
        boolean isCanUse = true;
        try {
            camera = Camera.open(0);
            camera.setDisplayOrientation(90);
        } catch (Exception e) {
            isCanUse = false;
        }
        // Release is reached only when both calls succeeded, which frees the camera again for the
        // caller that actually uses it.
        if (isCanUse) {
            camera.release();
            camera = null;
        }
        return isCanUse;
    }

    /**
     * These codes choose which permission groups showRetryDialog re-requests and which device name
     * showDeviceUnavailableDialog shows. Values 1 to 3 match the switch cases there, and
     * executeMediaRequest uses 0 to mean that both devices work.
     */
    public static final int TYPE_STORAGE = 0;
    public static final int TYPE_CAMERA_MIC = 1;
    public static final int TYPE_CAMERA = 2;
    public static final int TYPE_MICROPHONE = 3;

    /**
     * Two overloads: one takes single permission strings, the other takes whole permission groups
     * given as String arrays, so passing Permission.Group constants selects the second. Each call
     * makes a fresh Request bound to the activity, and nothing is requested until a helper calls
     * start().
     */
    private static Request createRequest(Activity activity, String... permission) {
        Request request = AndPermission.with(activity);
        request.permission(permission);
        return request;
    }

    private static Request createRequest(Activity activity, String[]... permissionGroups) {
        Request request = AndPermission.with(activity);
        request.permission(permissionGroups);
        return request;
    }

    /**
     * 申请语音聊天相关权限(语音聊天):相机、麦克风、存储权限
     */
    public static void requestVoiceChatPermissions(final Activity activity, final String tipMsg,
                                                   final PermissionHelper.SuccessCallback callback) {
        // In debug mode the method returns without requesting anything and without calling the
        // callback, so the caller's success action does not run. The same check appears in the
        // other media and storage entry points.
        AppNavigator routeNavigator = AppNavigatorHolder.getNavigator();
        if (routeNavigator != null && routeNavigator.isDebugMode()) {  //测试模式不检测权限
            return;
        }
        // The hardware is not checked before this request. executeMediaRequest probes the camera
        // and microphone only after the grant, and only then decides between success and the
        // device-unavailable dialog.
        executeMediaRequest(createRequest(activity, Permission.Group.CAMERA, Permission.Group.STORAGE,
                Permission.Group.MICROPHONE), activity, tipMsg, callback);
    }

    /**
     * 只申请存储权限
     */
    public static void requestStoragePermission(final Activity activity, final String tipMsg, final PermissionHelper
            .SuccessCallback callback) {
        // No debug-mode check here: a confirm dialog is always shown first, and the storage
        // request runs only after the user presses OK.
        showStorageRetryDialog(activity, TYPE_MICROPHONE,
                "\u9700\u8981\u4f7f\u7528\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u6b63\u5e38\u4f7f\u7528\u8bed\u97f3\u804a\u5929\u3001\u7f13\u5b58\u7528\u6237\u5934\u50cf\u7b49\u529f\u80fd", tipMsg, callback);

    }

    /**
     * 申请麦克风、存储权限
     */
    public static void requestVideoChatPermissions(final Activity activity, final String tipMsg,
                                                   final PermissionHelper.SuccessCallback callback) {
        AppNavigator routeNavigator = AppNavigatorHolder.getNavigator();
        if (routeNavigator != null && routeNavigator.isDebugMode()) {  //测试模式不检测权限
            return;
        }

        // The microphone probe also fails while RECORD_AUDIO is not yet granted, so in that case
        // the user sees the explanation dialog before the storage and microphone request.
        // Otherwise the request starts at once.
        if (!isMicrophoneAvailable()) {
            showRetryDialog(activity, TYPE_MICROPHONE,
                    "\u9700\u8981\u4f7f\u7528\u9ea6\u514b\u98ce\u3001\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u6b63\u5e38\u4f7f\u7528\u8bed\u97f3\u804a\u5929\u3001\u7f13\u5b58\u7528\u6237\u5934\u50cf\u7b49\u529f\u80fd", tipMsg, callback);
        } else {
            executeRequestWithFallback(
                    createRequest(activity, Permission.Group.STORAGE, Permission.Group.MICROPHONE),
                    activity, tipMsg, callback);
        }
    }

    private static void showStorageRetryDialog(final Activity activity, final int type, String dialogText,
                                               final String message, final SuccessCallback callback) {
        // OK starts a storage-only request, using message for the rationale and settings dialogs.
        // Cancel does nothing, so the callback is not called.
        ConfirmDialog.create(activity, "\u63d0\u793a", dialogText, false, new ConfirmDialog.ConfirmCallback() {
            @Override
            public void doOkAction() {
                executeRequestWithFallback(
                        createRequest(activity, Permission.Group.STORAGE),
                        activity, message, callback);
            }

            @Override
            public void doCancelAction() {

            }
        }).show();
    }

    private static void showRetryDialog(final Activity activity, final int type, String dialogText,
                                        final String message, final SuccessCallback callback) {
        ConfirmDialog.create(activity, "\u63d0\u793a", dialogText, false, new ConfirmDialog.ConfirmCallback() {
            @Override
            public void doOkAction() {
                Request request;
                // Storage is part of every branch. TYPE_STORAGE asks for storage alone,
                // TYPE_MICROPHONE adds the microphone, TYPE_CAMERA adds the camera, and any other
                // value, TYPE_CAMERA_MIC included, asks for all three groups.
                if (type == TYPE_STORAGE) {
                    request = createRequest(activity, Permission.Group.STORAGE);
                } else {
                    if (type == TYPE_MICROPHONE) {
                        request = createRequest(activity, Permission.Group.STORAGE, Permission.Group.MICROPHONE);
                    } else {
                        if (type == TYPE_CAMERA) {
                            request = createRequest(activity, Permission.Group.STORAGE, Permission.Group.CAMERA);
                        } else {
                            request = createRequest(activity, Permission.Group.CAMERA, Permission.Group.STORAGE,
                                    Permission.Group.MICROPHONE);
                        }
                    }
                }
                executeRequestWithFallback(request, activity, message, callback);
            }

            @Override
            public void doCancelAction() {

            }
        }).show();
    }

    /**
     * 申请媒体相关权限(视频聊天)：相机、麦克风、存储
     */
    public static void requestMediaPermissions(final Activity activity, final PermissionHelper.SuccessCallback
            callback) {

        AppNavigator routeNavigator = AppNavigatorHolder.getNavigator();
        if (routeNavigator != null && routeNavigator.isDebugMode()) {  //测试模式不检测权限
            return;
        }

        // Both probes run on every call, each briefly opening its device, before one of four
        // branches is picked. Example: the camera is busy and the microphone works, so TYPE_CAMERA
        // is chosen and the retry dialog asks for storage and camera.
        boolean isCameraUnAvailable = !isCameraAvailable();
        boolean isMicUnAvailable = !isMicrophoneAvailable();
        if (isCameraUnAvailable && isMicUnAvailable) {
            showRetryDialog(activity, TYPE_CAMERA_MIC,
                    "\u9700\u8981\u4f7f\u7528\u9ea6\u514b\u98ce\u3001\u76f8\u673a\u3001\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u6b63\u5e38\u4f7f\u7528\u8bed\u97f3\u89c6\u9891\u804a\u5929\u3001\u7f13\u5b58\u7528\u6237\u5934\u50cf\u7b49\u529f\u80fd", "", callback);
        } else if (isCameraUnAvailable && !isMicUnAvailable) {
            showRetryDialog(activity, TYPE_CAMERA,
                    "\u9700\u8981\u4f7f\u7528\u76f8\u673a\u3001\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u6b63\u5e38\u4f7f\u7528\u89c6\u9891\u804a\u5929\u3001\u7f13\u5b58\u7528\u6237\u5934\u50cf\u7b49\u529f\u80fd", "", callback);
        } else if (!isCameraUnAvailable && isMicUnAvailable) {
            showRetryDialog(activity, TYPE_MICROPHONE,
                    "\u9700\u8981\u4f7f\u7528\u9ea6\u514b\u98ce\u3001\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u6b63\u5e38\u4f7f\u7528\u8bed\u97f3\u804a\u5929\u3001\u7f13\u5b58\u7528\u6237\u5934\u50cf\u7b49\u529f\u80fd", "", callback);
        } else {
            // The null message makes the rationale and settings dialogs build their text from the
            // permission names. The empty strings passed to showRetryDialog above have the same
            // effect, because TextUtils.isEmpty treats null and "" alike.
            executeRequestWithFallback(
                    createRequest(activity, Permission.Group.CAMERA, Permission.Group.STORAGE,
                            Permission.Group.MICROPHONE),
                    activity, null, callback);
        }
    }

    /**
     * 申请外部存储读写权限（发送图片）
     *
     * @param activity 页面
     * @param callback 读写权限申请权利回调
     */
    public static void requestImageStoragePermission(final Activity activity, final String tips,
                                                     final SuccessCallback callback) {
        AppNavigator routeNavigator = AppNavigatorHolder.getNavigator();
        if (routeNavigator != null && routeNavigator.isDebugMode()) {  //测试模式不检测权限
            return;
        }
        // The check uses the raw permission strings, while the request uses the STORAGE group.
        // Below API 23 hasPermissions returns true, so there the request starts directly.
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.READ_EXTERNAL_STORAGE");
        permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        if (!hasPermissions(activity, permissions)) {
            showRetryDialog(activity, TYPE_STORAGE,
                    "\u9700\u8981\u4f7f\u7528\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u6b63\u5e38\u4f7f\u7528\u53d1\u9001\u56fe\u7247\u7b49\u529f\u80fd", "", callback);
        } else {
            executeRequestWithFallback(createRequest(activity, Permission.Group.STORAGE), activity, tips, callback);
        }
    }

    /**
     * 申请权限
     *
     * @param activity    页面
     * @param callback    允许相关操作回调
     * @param permissions 相关权限
     */
    public static void requestPermissions(final Activity activity, final SuccessCallback callback,
                                          String[]... permissions) {
        // With a null message, the dialogs show the generated text that names the permissions.
        // These overloads have no debug-mode check.
        executeRequestWithFallback(createRequest(activity, permissions), activity, null, callback);
    }

    /**
     * 申请权限
     *
     * @param tipMsg      弹出框提示语
     * @param activity    页面
     * @param callback    允许相关操作回调
     * @param permissions 相关权限
     */
    public static void requestPermissions(final Activity activity, final String tipMsg, final SuccessCallback callback,
                                          String[]... permissions) {
        executeRequestWithFallback(createRequest(activity, permissions), activity, tipMsg, callback);
    }

    /**
     * 申请权限
     *
     * @param activity       页面
     * @param callback       允许相关操作回调
     * @param resultCallback 不允许回控
     * @param permissions    相关权限
     */
    public static void requestPermissions(final Activity activity, final SuccessCallback callback,
                                          final ResultCallback resultCallback,
                                          String[]... permissions) {
        // Only this overload uses executeRequest, which reports refusal as onResult(0).
        // resultCallback is called without a null check, so it must be non-null whenever the
        // request can be denied.
        executeRequest(createRequest(activity, permissions), activity, null, callback, resultCallback);

    }


    /**
     * 申请存储和相机权限
     *
     * @param activity 页面
     * @param callback 允许相关操作回调
     * @param message  弹出框提示语
     */
    public static void requestStorageAndCamera(final Activity activity, final String message, final SuccessCallback callback) {

        AppNavigator routeNavigator = AppNavigatorHolder.getNavigator();
        if (routeNavigator != null && routeNavigator.isDebugMode()) {  //测试模式不检测权限
            return;
        }
        // After the grant, the callback runs only if the camera can really be opened; otherwise
        // nothing further happens. A denial that is not permanent ends silently, and a permanent
        // one shows the settings dialog.
        createRequest(activity, Permission.Group.CAMERA, Permission.Group.STORAGE)
                .rationale(new Rationale() {
                    @Override
                    public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
                        showRationaleDialog(permissions, executor, activity, message);
                    }
                }).onGranted(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                if (callback != null && isCameraAvailable()) {
                    callback.onRequestSuccess();
                }
            }
        }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
                    showSettingDialog(permissions, message, activity);
                }
            }
        }).start();
    }

    private static void executeRequest(Request request, final Activity activity, final String message,
                                       final SuccessCallback callback, final ResultCallback resultCallback) {
        // When the request is granted, the callback runs. On denial there are two outcomes:
        // success if the permissions were always denied yet the system reports them granted, and
        // onResult(0) in every other case.
        request.rationale(new Rationale() {
            @Override
            public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
                showRationaleDialog(permissions, executor, activity, message);
            }
        }).onGranted(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                if (callback != null) {
                    callback.onRequestSuccess();
                }
            }
        }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {

                    // This recheck covers the case where the library reports a denial while the
                    // system already grants every listed permission.
                    if (hasPermissions(activity, permissions)) {
                        if (callback != null) {
                            callback.onRequestSuccess();
                        }
                    } else {
                        resultCallback.onResult(0);
                    }
                } else {
                    resultCallback.onResult(0);
                }
            }
        }).start();
    }

    /**
     * 权限被拒绝提示
     *
     * @param permissions 拒绝的权限
     * @param message     提示语
     * @param activity    所在页面
     * @param callback    回控
     */
    public static void showPermissionDialog(List<String> permissions, String message, Activity activity, final
        ResultCallback callback) {
        // With an empty message, the text is the format_no_permission resource filled with
        // readable permission names; otherwise it is app_name directly followed by message, with
        // no separator.
        final SettingService request = AndPermission.permissionSetting(activity);
        message = TextUtils.isEmpty(message) ? activity.getString(R.string.format_no_permission,
                Permission.transformText(activity, permissions)) : String.format("%s%s", activity.getString(R.string.app_name), message);
        // The dialog cannot be cancelled, so it closes only through a button. The callback gets 0
        // before the settings request is cancelled, or 1 before the settings screen is opened.
        // callback must be non-null.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.tip)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(0);
                        request.cancel();
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(1);
                        request.execute();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * 判断是否拥有权限
     */
    public static boolean hasPermissions(Context context, List<String> permissions) {
        // Below API 23 permissions are granted at install time, so true is returned at once. An
        // empty list also gives true, and the loop returns false at the first permission not
        // granted.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        for (String permission : permissions) {
            // checkCallingOrSelfPermission checks the calling process during an IPC, and this app
            // itself otherwise.
            int result = context.checkCallingOrSelfPermission(permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 申请媒体相关权限的方法
     */
    private static void executeMediaRequest(Request request, final Activity activity, final String message,
                                            final PermissionHelper.SuccessCallback callback) {

        request.rationale(new Rationale() {
            @Override
            public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
                showRationaleDialog(permissions, executor, activity, message);
            }
        }).onGranted(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                // 在这里检测 相机、麦克风 硬件当前是否可用

                boolean isCameraUnAvailable = !isCameraAvailable();
                boolean isMicUnAvailable = !isMicrophoneAvailable();

                // Order matters: both devices failing is tested first, so a single-device code is
                // chosen only when the other device works. Example: the microphone is busy and the
                // camera opens, so type is 3 and the dialog names the microphone.
                int type = 0;
                if (isCameraUnAvailable && isMicUnAvailable) {
                    type = TYPE_CAMERA_MIC;
                } else if (isCameraUnAvailable) {
                    type = TYPE_CAMERA;
                } else if (isMicUnAvailable) {
                    type = TYPE_MICROPHONE;
                }

                if (type != 0) {
                    // In this case the callback is not called. The dialog only offers the system
                    // settings screen.
                    showDeviceUnavailableDialog(activity, type);
                } else {
                    if (callback != null) {  //一切正常，给与回调
                        callback.onRequestSuccess();
                    }
                }
            }
        }).onDenied(new Action() {
            // Success is still reported on denial when areAllDevicesUnavailable finds that the
            // denied list is exactly camera plus microphone and neither device opens. Otherwise,
            // the settings dialog appears only for permissions that are always denied.
            @Override
            public void onAction(List<String> permissions) {
                //这里要判断当只选 相机 和 录音 权限时，且两者硬件都不可用时

                if (callback != null && areAllDevicesUnavailable(permissions)) {
                    callback.onRequestSuccess();

                } else if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
                    //申请权限失败：弹出对话框提示用户至权限设置界面
                    showSettingDialog(permissions, message, activity);
                }
            }
        }).start();
    }

    /**
     * 申请权限的方法
     */
    private static void executeRequestWithFallback(Request request, final Activity activity, final String message,
                                                   final PermissionHelper.SuccessCallback callback) {
        // This differs from executeRequest in that a denial never reaches the caller. Success
        // needs a granted state confirmed by hasPermissions; otherwise, if a permission is always
        // denied, the settings dialog is shown.
        request.rationale(new Rationale() {
            @Override
            public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
                showRationaleDialog(permissions, executor, activity, message);
            }
        }).onGranted(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                // Even after a grant the system state is checked again, so the callback runs only
                // if every listed permission is really granted.
                if (callback != null && hasPermissions(activity, permissions)) {  //一切正常，给与回调
                    callback.onRequestSuccess();
                }
            }
        }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {

                // The early return happens only when a callback exists. With a null callback and
                // granted permissions, control still falls through to the always-denied check
                // below.
                if (hasPermissions(activity, permissions)) {  //虽然被拒绝了，但是权限实际上已给予，给与回调
                    if (callback != null) {  //一切正常，给与回调
                        callback.onRequestSuccess();
                        return;
                    }
                }

                if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
                    //申请权限失败：弹出对话框提示用户至权限设置界面
                    showSettingDialog(permissions, message, activity);
                }
            }
        }).start();
    }

    /**
     * 当只选 相机 和 录音 权限时，且两者硬件都不可用时，代表都不需要使用权限了
     */
    private static boolean areAllDevicesUnavailable(List<String> permissions) {

        // The list is copied because entries are removed below, while the caller still passes the
        // original list to hasAlwaysDeniedPermission and showSettingDialog.
        List<String> permissionList = new ArrayList<>(permissions);
        if (permissionList.contains(Manifest.permission.CAMERA) ||
                permissionList.contains(Manifest.permission.RECORD_AUDIO)) {  //如果申请权限包含这两个中的一个时，继续检测

            // The camera must be in the list and fail to open, and then the same holds for the
            // microphone; otherwise the method returns false. Example: [CAMERA, RECORD_AUDIO] with
            // both devices busy leaves an empty list and gives true, while adding a storage
            // permission leaves one entry and gives false.
            if (permissionList.contains(Manifest.permission.CAMERA) && !isCameraAvailable()) {
                permissionList.remove(Manifest.permission.CAMERA);
            } else {
                return false;
            }
            if (permissionList.contains(Manifest.permission.RECORD_AUDIO) && !isMicrophoneAvailable()) {
                permissionList.remove(Manifest.permission.RECORD_AUDIO);
            } else {
                return false;
            }

            if (permissionList.size() <= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 权限被拒绝再次提醒弹窗
     */
    private static void showSettingsDialog(final Context context, String tipMsg) {
        // The dialog has an empty title. OK opens the system permission settings, and cancel
        // cancels that settings request.
        final SettingService request = AndPermission.permissionSetting(context);
        ConfirmDialog.create(context, "", tipMsg, false, new ConfirmDialog.ConfirmCallback() {
            @Override
            public void doOkAction() {
                request.execute();
            }

            @Override
            public void doCancelAction() {
                request.cancel();
            }
        }).show();
    }

    /**
     * 媒体硬件设备不可用时弹出提示
     *
     * @param context
     * @param type    1：麦克风和摄像头都不可用  2：麦克风可用，摄像头不可用
     *                3：摄像头可用，麦克风不可用
     */
    private static void showDeviceUnavailableDialog(Context context, int type) {
        String unavailabledDevice = "";
        // Codes 1 to 3 choose which device name fills the bracketed %s of the message. 0 and any
        // other value return without showing a dialog.
        switch (type) {
            case 0:
                return;

            case 1:
                unavailabledDevice = "\u6444\u50cf\u5934\u3001\u9ea6\u514b\u98ce";
                break;
            case 2:
                unavailabledDevice = "\u6444\u50cf\u5934";
                break;

            case 3:
                unavailabledDevice = "\u9ea6\u514b\u98ce";
                break;

            default:
                return;
        }

        showSettingsDialog(context, String.format("[%s]\u4e0d\u53ef\u7528\uff0c\u8be5\u529f\u80fd\u88ab\u5176\u4ed6APP\u5360\u7528,\u6216\u8be5\u6743\u9650\u88ab\u7981\u6b62\uff0c" +
                "\u8bf7\u5173\u95ed\u5176\u4ed6APP\u6216\u68c0\u67e5\u6743\u9650\u72b6\u6001", unavailabledDevice));
    }

    /**
     * 用户未选择拒绝权限申请时回调的Dialog显示
     */
    private static void showRationaleDialog(final List<String> permissions, final RequestExecutor executor,
                                            final Activity activity, final String message) {
        // With an empty message, the text is built from the permission names. Otherwise the app
        // name appears in double quotes, followed by message.
        String text = TextUtils.isEmpty(message) ? activity.getString(R.string.format_no_permission,
                Permission.transformText(activity, permissions)) : String.format("\"%s\"%s", activity.getString(R.string.app_name), message);
        ConfirmDialog.create(activity, activity.getString(R.string.tip),
                text, false, new ConfirmDialog.ConfirmCallback() {

                    @Override
                    public void doOkAction() {
                        // execute() continues the paused permission request, and cancel() stops
                        // it.
                        executor.execute();
                    }

                    @Override
                    public void doCancelAction() {
                        executor.cancel();
                    }
                }).show();
    }

    /**
     * 权限被拒绝，再次提示
     *
     * @param permissions 权限
     * @param message     提示语
     * @param activity    页面
     */
    public static void showSettingDialog(List<String> permissions, String message, Activity activity) {
        final SettingService request = AndPermission.permissionSetting(activity);
        // The text is built the same way as in showPermissionDialog: app_name is directly followed
        // by message without quotes, unlike in showRationaleDialog. Example: a message "X" gives
        // app_name + "X".
        message = TextUtils.isEmpty(message) ? activity.getString(R.string.format_no_permission,
                Permission.transformText(activity, permissions)) : String.format("%s%s", activity.getString(R.string.app_name), message);
        ConfirmDialog.create(activity, activity.getString(R.string.tip),
                message, false,
                new ConfirmDialog.ConfirmCallback() {

                    @Override
                    public void doOkAction() {
                        // execute() opens the system settings screen for this app, and cancel()
                        // ends the settings request without opening it.
                        request.execute();
                    }

                    @Override
                    public void doCancelAction() {
                        request.cancel();
                    }
                }).show();
    }

    /**
     * 申请权限不允许回调
     */
    public interface ResultCallback {
        /**
         * In this class 0 reports a refusal or a cancel, and 1 is sent only by
         * showPermissionDialog when the user chooses to open the settings.
         */
        void onResult(int result);
    }

    /**
     * 申请权限回调
     */
    public interface SuccessCallback {
        /**
         * It takes no arguments, so the caller learns nothing about which permissions were
         * granted. Each request helper sets its own condition for calling it.
         */
        void onRequestSuccess();
    }

    /**
     * The hidden AppOpsManager method and constant are looked up by name: checkOpNoThrow(int, int,
     * String) and the OP_POST_NOTIFICATION op code.
     */
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    /**
     * 采用 AppOpsManager 判断通知权限
     */
    public static boolean isNotificationEnabled(Context context) {
        // The op code is read from the static field, then checkOpNoThrow is called with this app's
        // uid and package name, and true is returned only for MODE_ALLOWED. Any reflection
        // failure, such as a missing or inaccessible member, is caught and gives false.
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            // Field.get ignores its argument for a static field, so the Integer.class passed here
            // has no effect on the value read.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            // The Integer returned by invoke is unboxed for the == comparison, so the modes are
            // compared by value, not by reference.
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager
                    .MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
