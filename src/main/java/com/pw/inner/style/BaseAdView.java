/*
 * Abstract RelativeLayout base that keeps an integer type and one optional EndpageListener.
 * Subclasses report through the two notify helpers, which forward to the listener only when one
 * has been set, so calling them without a listener does nothing.
 */
package com.pw.inner.style;

import android.content.Context;
import android.widget.RelativeLayout;

import com.pw.inner.base.util.model.AdSource;

public abstract class BaseAdView extends RelativeLayout{

    public interface EndpageListener {
        void onResult(String statEvent, AdSource source, boolean success);

        void onFinish();
    }

    protected int type;

    protected EndpageListener listener;

    public BaseAdView(Context context) {
        // With no type given, the type is -1.
        this(context, -1);
    }

    public BaseAdView(Context context, int type) {
        super(context);
        this.type = type;
    }

    protected void notifyFinish(){
        if(listener != null){
            listener.onFinish();
        }
    }

    protected void notifyResult(String desc){
        if(listener != null){
            // Always reports success with the default AdSource; the given text becomes the event
            // string.
            listener.onResult(desc, AdSource.getDefault(), true);
        }
    }

    public void setEndpageListener(EndpageListener l) {
        this.listener = l;
    }

}
