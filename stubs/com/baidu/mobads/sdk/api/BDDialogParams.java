// Stand-in for the Baidu mobads SDK (not served by the registry): only the members that the project's files call.
// The download dialog settings given at init.
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
  public final int dlDialogType;
  public final int dlDialogAnimStyle;

  private BDDialogParams(Builder builder) {
    dlDialogType = builder.dlDialogType;
    dlDialogAnimStyle = builder.dlDialogAnimStyle;
  }

  public static class Builder {
    private int dlDialogType;
    private int dlDialogAnimStyle;

    public Builder setDlDialogType(int type) { dlDialogType = type; return this; }
    public Builder setDlDialogAnimStyle(int style) { dlDialogAnimStyle = style; return this; }
    public BDDialogParams build() { return new BDDialogParams(this); }
  }
}
