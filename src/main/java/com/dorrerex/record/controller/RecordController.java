package com.dorrerex.record.controller;

/**
 * Links the camera view to the record screen: the screen registers as the listener and the
 * camera view asks through here for a refocus once a camera is open.
 */
public class RecordController {

    /**
     * Implemented by the record screen.
     */
    public interface RecordListener {
        /**
         * A camera has just opened (first start or after a switch); focus the middle again.
         */
        void resetFocus();
    }

    private static RecordController instance;

    private RecordListener recordListener;

    public static synchronized RecordController getInstance() {
        if (instance == null) {
            instance = new RecordController();
        }
        return instance;
    }

    private RecordController() {
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    /**
     * Called by the camera view when its camera has opened.
     */
    public void onCameraOpened() {
        if (recordListener != null) {
            recordListener.resetFocus();
        }
    }

    /**
     * Drops the listener so the closed screen is not kept.
     */
    public void release() {
        recordListener = null;
    }
}
