package com.qq.e.base.v;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

public final class BuildConfig {

   public static final String LIBRARY_PACKAGE_NAME = Base64Decoder.decode(new byte[]{}, 67);
   public static final String BUILD_TYPE = NativeDecoder.decodeToString(new byte[]{}, 219);
   public static final boolean DEBUG = false;
}
