/*
 * Full-width popup offering three wallet record filters. Tapping a row ticks it, closes the popup
 * and then reports its type to the listener, if one is set. The tick state lives in the one
 * binding, so reopening the same popup shows the last choice.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.soltatra.im.readpack.databinding.PopRecordWalletBinding;

/**
 * The wallet records' filter: all (0), income (1) or expense (2). The chosen row is ticked, the
 * listener told, and the popup closes.
 */
public class RecordTypePopup extends PopupWindow {
    private final PopRecordWalletBinding binding;
    private OnTypeSelectListener listener;

    public RecordTypePopup(Context context) {
        super(context);
        binding = PopRecordWalletBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background is set because older Android versions only let a PopupWindow
        // close on outside touches when it has one.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
        binding.llAll.setOnClickListener(v -> select(0));
        binding.llIncome.setOnClickListener(v -> select(1));
        binding.llPay.setOnClickListener(v -> select(2));
        // All records is ticked before any choice is made.
        tick(0);
    }

    public void setOnTypeSelectListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    private void select(int type) {
        tick(type);
        dismiss();
        if (listener != null) {
            listener.onTypeSelect(type);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each tick's space, so the rows do not shift.
     */
    private void tick(int type) {
        binding.imgAll.setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.imgIncome.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.imgPay.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    /** The filter chosen: 0 all, 1 income, 2 expense. */
    public interface OnTypeSelectListener {
        void onTypeSelect(int type);
    }
}
