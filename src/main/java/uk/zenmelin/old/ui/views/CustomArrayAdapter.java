/*
 * ArrayAdapter that lets the closed spinner view and the drop-down rows use different layouts.
 * Each of getView and getDropDownView inflates a fresh row from its own layout resource and passes
 * it to the base ArrayAdapter as the convert view, and the base class then fills in the item's
 * text.
 */
package uk.zenmelin.old.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class CustomArrayAdapter<T> extends ArrayAdapter<T> {

    int viewResource, dropDownResource;

    public CustomArrayAdapter(final Context context, final int textViewResourceId, final int dropDownResource,
                              final List<T> objects) {
        super(context, textViewResourceId, objects);
        this.viewResource = textViewResourceId;
        this.dropDownResource = dropDownResource;
    }

    @Override
    public View getDropDownView(final int position, View convertView, final ViewGroup parent) {
        TextView v;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The recycled convertView is ignored, so a new row is inflated every time; the layout's
        // root must be a TextView or the cast throws.
        v = (TextView) inflater.inflate(dropDownResource, parent, false);

        return super.getDropDownView(position, v, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView v = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        v = (TextView) inflater.inflate(viewResource, parent, false);
        return super.getView(position, v, parent);
    }

}
