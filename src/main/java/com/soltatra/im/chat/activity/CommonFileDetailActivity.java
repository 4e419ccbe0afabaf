/*
 * Shows a file's name and readable size, taken from the launch extras, and hands the file to
 * another app from the page's open button or the title-bar menu's open action. start packs the
 * extras under the keys that initView reads back into the fields. open builds the view intent from
 * path.
 */
package com.soltatra.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.UriUtils;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.databinding.ActivityCommonFileDetailBinding;
import com.soltatra.im.chat.pop.FileDetailActionPop;

import java.io.File;

import unnamed.PopupBuilder;
import unnamed.ToastUtils;

/**
 * A file from a message or the collection: its name and size; "open" hands it (the local file,
 * as a content address of the app's file provider, else its address) to an app that views it.
 */
public class CommonFileDetailActivity extends BaseActivity<ActivityCommonFileDetailBinding> {
    public String name;
    public String path;
    public long size;
    public boolean fromCollect;

    /**
     * The extra keys must match the ones initView reads back.
     */
    public static void start(Context context, String name, String path, long size, boolean fromCollect) {
        Intent intent = new Intent(context, CommonFileDetailActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("path", path);
        intent.putExtra("size", size);
        intent.putExtra("fromCollect", fromCollect);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        name = getIntent().getStringExtra("name");
        path = getIntent().getStringExtra("path");
        // A missing size reads as 0, which byte2FitMemorySize still formats.
        size = getIntent().getLongExtra("size", 0);
        fromCollect = getIntent().getBooleanExtra("fromCollect", false);
        setTitle(name);
        ((TextView) findViewById(R.id.file_detail_name_tv)).setText(name);
        ((TextView) findViewById(R.id.file_detail_size_tv)).setText(ConvertUtils.byte2FitMemorySize(size));
        findViewById(R.id.file_detail_open_tv).setOnClickListener(v -> open());
        showRightIm(true);
        setRightIm(R.drawable.ic_right_menu);
        getRightIvMenu().setOnClickListener(v -> new PopupBuilder.Builder(this).setContent(
                new FileDetailActionPop(this, true).setActionListener(new FileDetailActionPop.ActionListener() {
                    @Override
                    public void onOpen() {
                        open();
                    }

                    @Override
                    public void onForward() {
                    }
                })).show());
    }

    @Override
    public void onEvent() {
    }

    /** Views the file in another app. */
    public void open() {
        Intent view = new Intent(Intent.ACTION_VIEW);
        // A null path skips the File lookup, so open never builds a File from null.
        File file = path == null ? null : new File(path);
        // A path that names an existing local file goes through UriUtils.file2Uri, which yields a
        // content Uri from the app's file provider. Any other path, such as a web address, is
        // parsed as a Uri as it stands. A null path is parsed from an empty string rather than
        // passed as null.
        Uri uri = file != null && file.exists() ? UriUtils.file2Uri(file) : Uri.parse(path == null ? "" : path);
        view.setDataAndType(uri, "*/*");
        // The read grant lets the chosen app read the content Uri. Without it, that app would be
        // refused access to the file.
        view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // resolveActivity returns null when no installed app takes ACTION_VIEW for the Uri with
        // any type. Calling startActivity then would throw ActivityNotFoundException, so a toast
        // is shown instead.
        if (view.resolveActivity(getPackageManager()) != null) {
            startActivity(view);
        } else {
            ToastUtils.showText(getString(R.string.chat_file_no_app));
        }
    }
}
