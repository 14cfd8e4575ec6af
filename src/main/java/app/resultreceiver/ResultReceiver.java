/*
 * ResultRunnable carries one result code and Bundle, and running it calls the outer receiver's
 * onReceiveResult. MyResultReceiver is the binder stub and holds the receiver it serves.
 */
package app.resultreceiver;

import android.os.Bundle;
import android.os.Handler;

/**
 * Receives a result code and an optional Bundle sent through IResultReceiver. With a handler the
 * result is posted to it; without one it is delivered on the calling binder thread.
 */
public class ResultReceiver {

    /**
     * Final, so whether results go through a handler is fixed at construction.
     */
    public final Handler handler;

    public ResultReceiver(Handler handler) {
        this.handler = handler;
    }

    /**
     * Override to handle a result; this one does nothing.
     */
    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    /**
     * Delivers one result to onReceiveResult when run.
     */
    public class ResultRunnable implements Runnable {
        public final int resultCode;
        public final Bundle resultData;

        /**
         * An inner class, so it can only be created from an existing ResultReceiver, and it calls
         * that receiver's onReceiveResult.
         */
        public ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            onReceiveResult(resultCode, resultData);
        }
    }

    /**
     * The binder side: incoming transactions are handed to receiver.
     */
    public static class MyResultReceiver extends IResultReceiver.Stub {
        /**
         * The class is static, so this field is its only link to a ResultReceiver.
         */
        public final ResultReceiver receiver;

        public MyResultReceiver(ResultReceiver receiver) {
            this.receiver = receiver;
        }
    }
}
