/*
 * When a dialog button is pressed, it passes the stored context to DialogUtils.handleCancel, the
 * same call DialogCancelListener2 makes on cancel.
 */
package com.draririo.totalvideoeditor;

import android.content.Context;
import android.content.DialogInterface;

final class FirstDialogClickListener implements DialogInterface.OnClickListener {

    final Context context;

    FirstDialogClickListener(Context mainActivity) {
        context = mainActivity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        DialogUtils.handleCancel(context);
    }
}
