/*
 * When a dialog is cancelled, it passes the context given at construction to
 * DialogUtils.handleCancel. The DialogInterface argument is not read.
 */
package com.draririo.totalvideoeditor;

import android.content.Context;
import android.content.DialogInterface;

final class DialogCancelListener2 implements DialogInterface.OnCancelListener {

    final Context context;

    DialogCancelListener2(Context mainActivity) {
        context = mainActivity;
    }

    public void onCancel(DialogInterface dialogInterface) {
        DialogUtils.handleCancel(context);
    }
}
