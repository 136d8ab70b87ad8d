package com.hyphenate.easeui.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.bralaza.parent.R;

/**
 * "正在上传" prompt shown while a post, an avatar or a recording is uploading. It cannot be
 * cancelled by the user; the caller cancels it when the upload ends.
 */
public class UploadPromptDialoge extends Dialog {

    public UploadPromptDialoge(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_prompt);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
