// Stand-in for ElasticViews' layout: a plain frame whose clicks run the Function1 given to setOnClickListener.
package com.skydoves.elasticviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

public class ElasticLayout extends FrameLayout {
    public ElasticLayout(Context context) {
        super(context);
    }

    public ElasticLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickListener(Function1<? super View, ?> block) {
        super.setOnClickListener(view -> {
            block.invoke(view);
        });
    }
}
