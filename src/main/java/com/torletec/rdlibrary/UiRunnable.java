package com.torletec.rdlibrary;

class UiRunnable implements Runnable {
    final CaptureThread captureThread;

    UiRunnable(CaptureThread captureThread) {
        this.captureThread = captureThread;
    }

    @Override
    public void run() {
        if (ECSBioCaptureActivity._access$0(CaptureThread.getActivity(this.captureThread))) {
            ECSBioCaptureActivity._access$1(CaptureThread.getActivity(this.captureThread));
        } else {
            ECSBioCaptureActivity._access$2(CaptureThread.getActivity(this.captureThread));
        }
    }
}
