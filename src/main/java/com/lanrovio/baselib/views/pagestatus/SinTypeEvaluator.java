/*
 * Maps animation progress to a sine-shaped offset from start.
 */
package com.lanrovio.baselib.views.pagestatus;

import android.animation.TypeEvaluator;

/**
 * 按正弦曲线计算动画的偏移量（负半周取0）
 */

public class SinTypeEvaluator implements TypeEvaluator<Number> {
    @Override
    public Number evaluate(float fraction, Number start, Number end) {
        // A fraction of 0.25 gives the full span, and fractions from 0.5 to 1 clamp to 0.
        return Math.max(0, Math.sin(fraction * Math.PI * 2)) * (end.floatValue() - start.floatValue());
    }
}
