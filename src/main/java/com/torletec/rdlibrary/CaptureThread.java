/*
 * Starts capture on the activity's UI thread: run() posts a UiRunnable, which reads the activity
 * back through getActivity.
 */
package com.torletec.rdlibrary;

class CaptureThread extends Thread {
    final ECSBioCaptureActivity activity;

    CaptureThread(ECSBioCaptureActivity ecsBioCaptureActivity) {
        this.activity = ecsBioCaptureActivity;
    }

    /**
     * Static accessor that UiRunnable calls to reach the activity.
     */
    static ECSBioCaptureActivity getActivity(CaptureThread captureThread) {
        return captureThread.activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new UiRunnable(this));
    }
}
