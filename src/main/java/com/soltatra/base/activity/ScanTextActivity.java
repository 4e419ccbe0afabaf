/*
 * Shows the plain text carried by a resolved QR code (resolver code 100), passed in the content
 * extra, in a scrollable TextView.
 */
package com.soltatra.base.activity;

import android.content.Context;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;

import com.soltatra.base.databinding.ActivityScanTextBinding;

public class ScanTextActivity extends BaseActivity<ActivityScanTextBinding> {

    public String contentText;

    public static void launch(Context context, String content) {
        Intent intent = new Intent(context, ScanTextActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public void onEvent() {
    }

    @Override
    public void initView() {
        // ScrollingMovementMethod lets long text scroll inside the TextView without a ScrollView.
        mBinding.textTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentText = getIntent().getStringExtra("content");
        mBinding.textTv.setText(contentText);
    }

}
