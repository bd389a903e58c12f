/*
 * When a dialog button is pressed, it calls DialogUtils.setFlag with the stored context and true.
 * The button index is not read.
 */
package com.draririo.totalvideoeditor;

import android.content.Context;
import android.content.DialogInterface;

final class SecondDialogClickListener implements DialogInterface.OnClickListener {

    final Context context;

    SecondDialogClickListener(Context mainActivity) {
        context = mainActivity;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        DialogUtils.setFlag(context, true);
    }
}
