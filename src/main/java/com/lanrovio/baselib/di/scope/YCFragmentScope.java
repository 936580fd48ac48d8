package com.lanrovio.baselib.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of a per-screen component; fragments and most activities use it.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface YCFragmentScope {
}
