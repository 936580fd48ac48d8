package com.lanrovio.baselib.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of a component that lives as long as its activity.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface YCActivityScope {
}
