/*
 * Binds a location message row. The constructor finds the name, details and map views and makes
 * sure a binder for the chat type is in RenderRegistry. bindData wires the map picture's tap and
 * long press, and the three setters fill the views.
 */
package com.soltatra.im.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatra.im.chat.R;

import unnamed.GeoMessageViewBinder;
import unnamed.ImageLoader;
import unnamed.RenderRegistry;

/**
 * A location message: the place's name and address over its map picture.
 */
public class MessageGeoHolder extends BaseMessageHolder {
    public TextView nameView;
    public TextView detailsView;
    public ImageView mapView;

    public MessageGeoHolder(@NonNull View itemView, boolean withA, int chatType) {
        super(itemView, withA);
        nameView = itemView.findViewById(R.id.item_message_geo_name_tv);
        detailsView = itemView.findViewById(R.id.item_message_geo_details_tv);
        mapView = itemView.findViewById(R.id.item_message_geo_iv);
        // The contains check registers one binder per chat type, and later holders for the same
        // type reuse it.
        if (!RenderRegistry.contains(chatType)) {
            RenderRegistry.register(chatType, new GeoMessageViewBinder(chatType));
        }
    }

    @Override
    public void bindData(int chatType) {
        super.bindData(chatType);
        setClickListener(mapView, chatType);
        setLongClickListener(mapView, chatType);
    }

    public void setLocationName(String name) {
        nameView.setText(name);
    }

    public void setLocationDetails(String details) {
        detailsView.setText(details);
    }

    public void setMapSnapshot(String path) {
        // The placeholder shows until the snapshot at path has loaded.
        ImageLoader.getInstance().load(path).placeholder(R.drawable.ic_placeholder).into(mapView);
    }
}
