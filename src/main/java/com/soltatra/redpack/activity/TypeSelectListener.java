/*
 * Applies the choice from the record-type popup to a PayRecordActivity: it updates the type label,
 * sets the income filter and reloads from page 1.
 */
package com.soltatra.redpack.activity;

import com.soltatra.im.readpack.R;

import unnamed.RecordTypePopup;

public class TypeSelectListener implements RecordTypePopup.OnTypeSelectListener {
    private final PayRecordActivity owner;

    public TypeSelectListener(PayRecordActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onTypeSelect(int type) {
        // 0 clears the filter, 1 selects income and 2 selects expense. Any other value keeps the
        // current filter but still reloads.
        switch (type) {
            case 0: {
                owner.mBinding.tvType.setText(owner.getString(R.string.mine_wallet_record_all));
                owner.incomingFilter = "";
                break;
            }
            case 1: {
                owner.mBinding.tvType.setText(owner.getString(R.string.mine_wallet_record_income));
                owner.incomingFilter = "1";
                break;
            }
            case 2: {
                owner.mBinding.tvType.setText(owner.getString(R.string.mine_wallet_record_pay));
                owner.incomingFilter = "2";
                break;
            }
        }

        // Resetting the page makes loadRecords replace the list rather than append to it.
        owner.pageNumber = 1;
        owner.loadRecords();
    }
}
