/*
 * Adds a right-hand action icon to an EditText: an eye for password input types that toggles
 * masking, or a clear icon otherwise. updateIconVisible recomputes the icon after every text
 * change and every focus change. onTouchEvent acts on an ACTION_UP that lands inside the icon's
 * horizontal band, then still hands the event to the base class.
 */
package com.lanrovio.baselib.views;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带清除或密码显隐按钮的输入框
 * <p>
 * A password field gets an eye icon on the right that shows or hides the password; any other
 * field gets a clear icon that empties it. The icon is shown while the field has focus and text.
 */
public class PwdOrClearEditText extends AppCompatEditText {

    private Drawable mRightDrawable;
    private boolean isPassword;
    /**
     * Starts false, matching the masked state that a password input type begins in; each toggle
     * flips it and picks the matching transformation.
     */
    private boolean isPasswordVisible;

    public PwdOrClearEditText(Context context) {
        this(context, null);
    }

    public PwdOrClearEditText(Context context, AttributeSet attrs) {
        // Passes the platform edit text style so the field keeps the normal EditText look.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PwdOrClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Masks out the flag bits so only class and variation remain, e.g. TYPE_CLASS_TEXT |
        // TYPE_TEXT_VARIATION_PASSWORD still matches when TYPE_TEXT_FLAG_NO_SUGGESTIONS is also
        // set.
        int variation = getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        isPassword = variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mRightDrawable = ContextCompat.getDrawable(context, isPassword
                ? android.R.drawable.ic_menu_view : android.R.drawable.ic_menu_close_clear_cancel);
        // 20 dp in pixels, e.g. 60 px at density 3.0. The bounds must be set because
        // setCompoundDrawables draws the drawable with its own bounds.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        mRightDrawable.setBounds(0, 0, size, size);
        // Runs once here so the icon matches the focus and text the field starts with.
        updateIconVisible();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIconVisible();
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateIconVisible();
    }

    private void updateIconVisible() {
        boolean visible = hasFocus() && getText().length() > 0;
        // Keeps the left, top and bottom drawables from the layout and replaces only index 2, the
        // right one.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? mRightDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is non-null only while the icon shows, so taps are ignored while it is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // Total right padding includes the drawable and its drawable padding. With width 600,
            // padding 20 and a 60 px icon, the band is 520 to 580.
            int iconLeft = getWidth() - getTotalPaddingRight();
            if (event.getX() >= iconLeft && event.getX() <= getWidth() - getPaddingRight()) {
                if (isPassword) {
                    togglePasswordVisible();
                } else {
                    setText("");
                }
            }
        }
        // Passes the event on so cursor placement and focus still work as usual.
        return super.onTouchEvent(event);
    }

    private void togglePasswordVisible() {
        isPasswordVisible = !isPasswordVisible;
        setTransformationMethod(isPasswordVisible
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor after the last character once the transformation method has changed.
        setSelection(getText().length());
    }
}
