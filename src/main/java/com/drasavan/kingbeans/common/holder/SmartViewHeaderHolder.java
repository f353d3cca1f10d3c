/*
 * RecyclerView holder whose item view forwards taps to an AdapterView.OnItemClickListener. It
 * provides chainable helpers that set text, text color or an image on a child found by ID. When
 * the item has no background of its own, the constructor gives it the theme's
 * selectableItemBackground and keeps the existing padding. Taps carry the adapter position,
 * falling back to the setPosition value. ID 0 means the item view.
 */
package com.drasavan.kingbeans.common.holder;

import android.content.res.Resources;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

public class SmartViewHeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final AdapterView.OnItemClickListener mListener;
    /**
     * Stays -1 until setPosition is called and matters only when the adapter position is
     * unavailable.
     */
    private int mPosition = -1;

    public SmartViewHeaderHolder(View itemView, AdapterView.OnItemClickListener listener) {
        super(itemView);
        this.mListener = listener;
        itemView.setOnClickListener(this);
        if (itemView.getBackground() == null) {
            TypedValue outValue = new TypedValue();
            Resources.Theme theme = itemView.getContext().getTheme();
            // Padding is captured first because applying a background drawable may overwrite it.
            // The padding is reapplied after the background is set.
            int pt = itemView.getPaddingTop();
            int pb = itemView.getPaddingBottom();
            int pl = itemView.getPaddingLeft();
            int pr = itemView.getPaddingRight();
            // Only sets a background if the theme resolves the attribute; otherwise the item stays
            // without one.
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
                itemView.setBackgroundResource(outValue.resourceId);
            }
            itemView.setPadding(pl, pt, pr, pb);
        }
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            final int adapterPosition = getAdapterPosition();
            // A position of -1 from getAdapterPosition means no bound item, so the stored position
            // is tried next. When both are unset, the tap is ignored. Since this is not an
            // AdapterView, null is passed as the parent.
            if (adapterPosition >= 0)
                mListener.onItemClick(null, v, adapterPosition, getItemId());
            else if (mPosition > -1)
                mListener.onItemClick(null, v, mPosition, getItemId());
        }
    }

    private View findViewById(int id) {
        // Returns itemView for ID 0, so the setters can target the item view directly.
        return id == 0 ? itemView : itemView.findViewById(id);
    }

    public SmartViewHeaderHolder text(int id, CharSequence value) {
        View v = findViewById(id);
        // Does nothing when the ID is absent or the view is not a TextView, but still returns
        // this.
        if (v instanceof TextView)
            ((TextView) v).setText(value);
        return this;
    }

    public SmartViewHeaderHolder text(int id, @StringRes int strId) {
        View v = findViewById(id);
        if (v instanceof TextView)
            ((TextView) v).setText(strId);
        return this;
    }

    public SmartViewHeaderHolder textColorId(int id, int colorId) {
        View v = findViewById(id);
        // colorId is looked up as a color resource via ContextCompat, not used as an ARGB value.
        if (v instanceof TextView)
            ((TextView) v).setTextColor(ContextCompat.getColor(v.getContext(), colorId));
        return this;
    }

    public SmartViewHeaderHolder image(int id, @DrawableRes int resId) {
        View v = findViewById(id);
        if (v instanceof ImageView)
            ((ImageView) v).setImageResource(resId);
        return this;
    }

    public <T extends View> T getView(@IdRes int id) {
        // Unchecked generic cast: a wrong T throws ClassCastException at the call site. The result
        // is null when no view with that ID exists.
        T v = (T) findViewById(id);
        if (v == null)
            v = itemView.findViewById(id);
        return v;
    }
}
