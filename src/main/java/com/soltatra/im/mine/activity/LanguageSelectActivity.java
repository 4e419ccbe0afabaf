/*
 * Lists the names from the language_names array and colors the row whose position equals
 * LanguageManager's current id, so a row's position is its language id. Tapping the current
 * language only closes the screen. Tapping another stores its position as the new id and hands the
 * activity to AppRestarter's restarter.
 */
package com.soltatra.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.databinding.ActivityLanguageSelectBinding;

import java.util.Arrays;

import unnamed.AppRestarter;
import unnamed.LanguageManager;

/**
 * Chooses the app's language (LanguageManager's ids: 0 follows the system). A new choice is
 * stored and the app starts over, so every screen comes back in it; the login is kept. Opened from
 * the server screens before login ("isLogin" false) and from the settings after.
 */
public class LanguageSelectActivity extends BaseActivity<ActivityLanguageSelectBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LanguageSelectActivity.class).putExtra("isLogin", true));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.login_language));
        // Read once; both the row coloring and the click handler compare against this value.
        int current = LanguageManager.getInstance().getLanguageId();
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String name) {
                TextView row = (TextView) holder.itemView;
                row.setText(name);
                // getItemPosition finds the row by its name, so the highlight follows the same
                // position-to-id match as the click; with current 0, for example, the first row,
                // the system entry, is highlighted.
                row.setTextColor(ContextCompat.getColor(getContext(),
                        getItemPosition(name) == current ? R.color.color_4791FF : R.color.color_333333));
            }
        };
        adapter.setList(Arrays.asList(getResources().getStringArray(R.array.language_names)));
        adapter.setOnItemClickListener((a, view, position) -> onLanguageClick(position, current));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
    }

    @Override
    public void onEvent() {
    }

    private void onLanguageClick(int language, int current) {
        // Picking the language already in use skips setLanguage and the restart.
        if (language == current) {
            finish();
            return;
        }
        LanguageManager.getInstance().setLanguage(language);
        AppRestarter.getInstance().getRestarter().restart(this);
    }
}
