/*
 * Combines an alphabet index bar with a large pop-up tip letter in one layout. It reads colours,
 * sizes and a background from XML attributes, inflates a child layout holding both views, and
 * styles them from those values. As the user drags over the bar, the bar reports each touched
 * entry back to this class. The class shows that entry in the tip view and passes it on to an
 * optional outer listener, then hides the tip when the touch ends.
 */
package com.soltatra.imsdk.contact.view.sidebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltatra.imsdk.contact.R;

public class SideBarLayout extends RelativeLayout implements SideBarSortView.OnSortIndexListener {

    /**
     * Large letter shown only while a touch is in progress; it is styled from the word* values.
     */
    public TextView tipsView;
    public SideBarSortView sortView;

    // 字号
    public float selectTextSize;
    public float unSelectTextSize;
    public float wordTextSize;
    /**
     * Holds a colour int, not a size: the sort view fills it behind the selected entry.
     */
    public int selectBackground;

    // 颜色
    public int selectTextColor;
    public int unSelectTextColor;
    public int wordTextColor;

    public Drawable wordBackground;

    public View rootView;

    /**
     * Optional outer receiver of index changes. While it is null, selectIndex also does nothing.
     */
    public OnSidebarSelectListener listener;

    public Context context;

    public String[] getSidebarList() {
        return sortView.getList();
    }

    public void setSidebarList(String[] items) {
        sortView.setList(items);
    }

    /**
     * Moves the highlight to the entry whose text equals the argument, but only once a listener is
     * set. It does not call the listener and does not show the tip.
     */
    public void selectIndex(String text) {
        if (listener != null) {
            sortView.selectLetter(text);
        }
    }

    public SideBarLayout(Context context) {
        super(context);
    }

    public SideBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // readAttributes must run first, because it stores the context used by initView's inflater
        // and fills every colour and size that initView applies.
        readAttributes(context, attrs);
        initView();
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
        initView();
    }

    public final void initView() {
        // With a null parent, the inflated view comes back unattached, so the addView call at the
        // end is what places it inside this layout.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_sidebar_layout, null, true);
        tipsView = rootView.findViewById(R.id.tvTips);
        sortView = rootView.findViewById(R.id.sortView);
        // Routes the bar's touch callbacks to onIndexChanged and onTouchReleased below.
        sortView.setIndexChangedListener(this);

        sortView.setTextColor(unSelectTextColor);
        // These sizes stay in pixels, because the bar hands them straight to Paint.setTextSize.
        sortView.setTextSize(unSelectTextSize);
        sortView.setSelectBackground(selectBackground);
        sortView.setTextColorChoose(selectTextColor);
        sortView.setTextSizeChoose(selectTextSize);
        sortView.invalidate();

        tipsView.setTextColor(wordTextColor);
        // TextView.setTextSize takes sp, while wordTextSize is a pixel dimension, so it is
        // converted first.
        tipsView.setTextSize(pxToSp(context, wordTextSize));
        tipsView.setBackground(wordBackground);

        addView(rootView);
    }

    /**
     * When attrs is null, nothing is read: colours and sizes stay 0 and wordBackground stays null,
     * and initView applies those values as they are.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        // get attrs
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SideBarView);

            // Each getColor or getDimension call falls back to the second argument when the
            // attribute is absent. Dimensions come back in pixels, so the dp defaults are
            // converted first.
            unSelectTextColor = ta.getColor(R.styleable.SideBarView_sidebarUnSelectTextColor, Color.parseColor("#1ABDE6"));
            selectTextColor = ta.getColor(R.styleable.SideBarView_sidebarSelectTextColor, Color.parseColor("#2E56D7"));
            selectBackground = ta.getColor(R.styleable.SideBarView_sidebarSelectBackground, Color.parseColor("#45c405"));
            selectTextSize = ta.getDimension(R.styleable.SideBarView_sidebarSelectTextSize, dpToPx(this.context, 14));
            unSelectTextSize = ta.getDimension(R.styleable.SideBarView_sidebarUnSelectTextSize, dpToPx(this.context, 12));
            // This default is 45 raw pixels and is not converted from dp, unlike the two sizes
            // above.
            wordTextSize = ta.getDimension(R.styleable.SideBarView_sidebarWordTextSize, 45);
            wordTextColor = ta.getColor(R.styleable.SideBarView_sidebarWordTextColor, Color.parseColor("#FFFFFF"));
            wordBackground = ta.getDrawable(R.styleable.SideBarView_sidebarWordBackground);
            if (wordBackground == null) {
                wordBackground = context.getResources().getDrawable(R.drawable.sort_text_view_hint_bg);
            }
            // Recycled only after every value has been read, since the TypedArray must not be used
            // afterwards.
            ta.recycle();
        }
    }

    public void setSideBarLayout(OnSidebarSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onIndexChanged(String s) {
        // Shows the touched entry as the big tip first, then forwards it to the outer listener if
        // one is set.
        tipsView.setVisibility(VISIBLE);
        tipsView.setText(s);
        if (listener != null) {
            listener.onIndexChanged(s);
        }
    }

    @Override
    public void onTouchReleased() {
        // Called on touch up or cancel. It only hides the tip and leaves the bar's highlight where
        // it was.
        tipsView.setVisibility(GONE);
    }

    /**
     * dp --> pix
     */
    public static int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; for
        // example, 14 dp at density 2.75 gives 38.5 + 0.5 = 39.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * px --> sp
     */
    public static int pxToSp(Context context, float spValue) {
        // Divides by scaledDensity so the user's font scale is taken into account; for example, 45
        // px at scaledDensity 3 gives 15 + 0.5, which truncates to 15 sp.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue / fontScale + 0.5f);
    }

    /**
     * Receives the text of each entry touched on the bar.
     */
    public interface OnSidebarSelectListener {
        void onIndexChanged(String str);
    }

}
