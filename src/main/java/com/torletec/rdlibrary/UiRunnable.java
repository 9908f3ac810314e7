/*
 * Begins one capture on the UI thread for the activity held by its CaptureThread, choosing face or
 * device capture.
 */
package com.torletec.rdlibrary;

class UiRunnable implements Runnable {
    final CaptureThread captureThread;

    UiRunnable(CaptureThread captureThread) {
        this.captureThread = captureThread;
    }

    @Override
    public void run() {
        // A false result from isFaceAuth sends control to device capture.
        if (ECSBioCaptureActivity.isFaceAuth(CaptureThread.getActivity(this.captureThread))) {
            ECSBioCaptureActivity.startFaceCapture(CaptureThread.getActivity(this.captureThread));
        } else {
            ECSBioCaptureActivity.startDeviceCapture(CaptureThread.getActivity(this.captureThread));
        }
    }
}
