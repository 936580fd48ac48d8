/*
 * Builds a spannable in which each tag's text is replaced by an ImageSpan of a small rendered
 * TextView, with one space after each tag, followed by the content, and sets it as the text.
 */
package com.lanrovio.chsdemo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * TextView that draws tags (white text on the given background) in front of its content.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each tag is drawn into an image at call time, so the background's current colour is kept
     * even if the drawable is changed later.
     */
    public void setContentAndTag(String content, List<String> tags, Drawable tagBackground) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (String tag : tags) {
            int start = builder.length();
            builder.append(tag);
            // The span covers exactly the tag's characters, so the image stands in for them.
            builder.setSpan(new ImageSpan(getContext(), createTagBitmap(tag, tagBackground)),
                    start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ");
        }
        builder.append(content);
        setText(builder);
    }

    private Bitmap createTagBitmap(String tag, Drawable tagBackground) {
        float density = getResources().getDisplayMetrics().density;
        TextView tagView = new TextView(getContext());
        tagView.setText(tag);
        tagView.setTextColor(Color.WHITE);
        // Tags use 80% of this view's text size, e.g. 40 px gives 32 px.
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() * 0.8f);
        tagView.setIncludeFontPadding(false);
        tagView.setPadding((int) (5 * density), (int) (1 * density), (int) (5 * density), (int) (1 * density));
        tagView.setBackground(tagBackground);

        // UNSPECIFIED lets the tag take its natural size from its text and padding.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tagView.measure(spec, spec);
        // Layout must come before draw so that the background and text get their bounds.
        tagView.layout(0, 0, tagView.getMeasuredWidth(), tagView.getMeasuredHeight());
        // At least 1 px in each direction, because createBitmap rejects zero sizes, e.g. for an
        // empty tag.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, tagView.getMeasuredWidth()),
                Math.max(1, tagView.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        tagView.draw(new Canvas(bitmap));
        // Detaches the shared drawable from the throwaway view before it is used again for the
        // next tag.
        tagView.setBackground(null);
        return bitmap;
    }
}
