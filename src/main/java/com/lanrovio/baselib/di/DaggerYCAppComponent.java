/*
 * Dagger's implementation of YCAppComponent; the component declares nothing, so its builder takes
 * no modules and create() equals builder().build().
 */
package com.lanrovio.baselib.di;

public final class DaggerYCAppComponent implements YCAppComponent {
  private DaggerYCAppComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  public static YCAppComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {}

    public YCAppComponent build() {
      return new DaggerYCAppComponent(this);
    }
  }
}
