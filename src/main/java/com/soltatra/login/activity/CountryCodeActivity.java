/*
 * Loads the countries for the device's first locale into a full list and shows a copy of it; each
 * edit of the search field rebuilds the shown list from the full one. Choosing a row ends the
 * screen with RESULT_OK and the code.
 */
package com.soltatra.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.login.R;
import com.soltatra.login.adapter.CountryCodeAdapter;
import com.soltatra.login.bean.Prefix;
import com.soltatra.login.databinding.ActivityCountryCodeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CountryUtils;

/**
 * Picks a country's dialling code for the phone fields of login and register. The list is
 * filtered by name or code as the user types; a tap returns the code as the "show" extra, such as
 * "+44".
 */
public class CountryCodeActivity extends BaseActivity<ActivityCountryCodeBinding> {

    private final List<Prefix> countries = new ArrayList<>();
    private CountryCodeAdapter adapter;

    @Override
    public void initView() {
        setTitle(getString(R.string.bt_phone_code));
        countries.addAll(CountryUtils.getCountries(getResources().getConfiguration().getLocales().get(0)));
        adapter = new CountryCodeAdapter(R.layout.item_country_code);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        // The adapter gets a copy, so countries stays the full list that filter scans.
        adapter.setList(new ArrayList<>(countries));
    }

    @Override
    public void onEvent() {
        // The item is read from the adapter's current list, so the position matches the filtered
        // rows.
        adapter.setOnItemClickListener((a, view, position) -> onCountryClick(adapter.getItem(position)));
        click(mBinding.btClear, this::onClearClick);
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString().trim());
            }
        });
    }

    private void filter(String keyword) {
        // Case is ignored and a plus sign dropped, so "+44" and "44" both become "44"; the key
        // then matches a name anywhere in it or a code from its start, so "4" shows 44 and 49 but
        // not 34.
        String key = keyword.toLowerCase(Locale.ROOT).replace("+", "");
        List<Prefix> shown = new ArrayList<>();
        for (Prefix country : countries) {
            // An empty key, as after the clear button, shows every country.
            if (key.isEmpty() || country.getEsName().toLowerCase(Locale.ROOT).contains(key)
                    || String.valueOf(country.getPrefix()).startsWith(key)) {
                shown.add(country);
            }
        }
        adapter.setList(shown);
    }

    private void onClearClick(View v) {
        // Setting the text fires afterTextChanged, which filters on the empty key and brings back
        // the whole list.
        mBinding.etSearch.setText("");
    }

    private void onCountryClick(Prefix country) {
        Intent data = new Intent();
        data.putExtra("show", "+" + country.getPrefix());
        setResult(RESULT_OK, data);
        finish();
    }
}
