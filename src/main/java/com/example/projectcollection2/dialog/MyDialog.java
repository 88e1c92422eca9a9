/*
 * Builds a plain dialog around a caller-supplied view. initDia removes the title bar, sets the
 * content, makes the window background transparent and fixes the width in pixels, letting the
 * height follow the content. Callers still call show() themselves.
 */
package com.example.projectcollection2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

public class MyDialog extends Dialog {
    public MyDialog(@NonNull Context context) {
        super(context);
    }

    /** A title-less dialog showing content at the given width in pixels. */
    public static MyDialog initDia(Context context, int widthPx, View content) {
        MyDialog dialog = new MyDialog(context);
        // Window features must be requested before any content is set. Otherwise Android throws
        // when the content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background lets the content's own shape and corners show through, in
            // place of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // This runs after setContentView. Width is fixed to widthPx and the height wraps the
            // content.
            window.setLayout(widthPx, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
