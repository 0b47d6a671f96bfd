// Stand-in for ElasticViews' image view: a plain image view whose clicks run the Function1 given to setOnClickListener.
package com.skydoves.elasticviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function1;

public class ElasticImageView extends AppCompatImageView {
    public ElasticImageView(Context context) {
        super(context);
    }

    public ElasticImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickListener(Function1<? super View, ?> block) {
        super.setOnClickListener(view -> {
            block.invoke(view);
        });
    }
}
