package app.strings.constants;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.nativedecode.NativeDecoder;

// String constants decoded when the class is loaded.
public class EncodedStrings {
  public static String encoded1 = NativeDecoder.decodeToString(new byte[] {}, 176);
  
  public static String encoded2 = Base64Decoder.decode(new byte[] {}, 192);
  
  public static final String encoded3 = NativeDecoder.decodeToString(new byte[] {}, 47);
  
  public static final String encoded4 = NativeDecoder.decodeToString(new byte[] {}, 253);
  
  public static final String encoded5 = NativeDecoder.decodeToString(new byte[] {}, 166);
  
  public static final String encoded6 = Base64Decoder.decode(new byte[] {}, 171);
  
  public static final String encoded7 = Base64Decoder.decode(new byte[] {}, 227);
  
  public static final String encoded8 = Base64Decoder.decode(new byte[] {}, 34);
  
  public static final String encoded9 = Base64Decoder.decode(new byte[] {}, 212);
  
  public static final String encoded10 = Base64Decoder.decode(new byte[] {}, 148);
  
  public static final String encoded11 = Base64Decoder.decode(new byte[] {}, 147);
  
  public static final String encoded12 = Base64Decoder.decode(new byte[] {}, 101);
  
  public static final String encoded13 = Base64Decoder.decode(new byte[] {}, 94);
  
  public static final String encoded14 = Base64Decoder.decode(new byte[] {}, 207);
  
  public static final String encoded15 = Base64Decoder.decode(new byte[] {}, 234);
  
  public static final String encoded16 = NativeDecoder.decodeToString(new byte[] {}, 49);
  
  public static final String encoded17 = Base64Decoder.decode(new byte[] {}, 71);
  
  public static final String encoded18 = Base64Decoder.decode(new byte[] {}, 51);
  
  public static final String encoded19 = Base64Decoder.decode(new byte[] {}, 193);
  
  public static final String encoded20 = Base64Decoder.decode(new byte[] {}, 1);
  
  public static final String encoded21 = NativeDecoder.decodeToString(new byte[] {}, 237);
  
  public static final String encoded22 = Base64Decoder.decode(new byte[] {}, 39);
  
  public static final String encoded23 = NativeDecoder.decodeToString(new byte[] {}, 134);
  
  public static final String encoded24 = Base64Decoder.decode(new byte[] {}, 42);
  
  public static final String encoded25 = NativeDecoder.decodeToString(new byte[] {}, 131);
  
  public static final String encoded26 = Base64Decoder.decode(new byte[] {}, 241);
  
  public static final String encoded27 = Base64Decoder.decode(new byte[] {}, 58);
  
  public static final String encoded28 = Base64Decoder.decode(new byte[] {}, 224);
  
  public static final String encoded29 = Base64Decoder.decode(new byte[] {}, 9);
  
  public static final String encoded30 = NativeDecoder.decodeToString(new byte[] {}, 42);
  
  public static final String encoded31 = Base64Decoder.decode(new byte[] {}, 63);
  
  public static final String encoded32 = Base64Decoder.decode(new byte[] {}, 223);
  
  public static final String encoded33 = NativeDecoder.decodeToString(new byte[] {}, 252);
  
  public static final String encoded34 = Base64Decoder.decode(new byte[] {}, 249);
  
  public static final String encoded35 = NativeDecoder.decodeToString(new byte[] {}, 249);
  
  public static final String encoded36 = NativeDecoder.decodeToString(new byte[] {}, 141);
  
  public static final String encoded37 = NativeDecoder.decodeToString(new byte[] {}, 7);
  
  public static final String encoded38 = NativeDecoder.decodeToString(new byte[] {}, 200);
  
  public static final String encoded39 = Base64Decoder.decode(new byte[] {}, 88);
  
  public static final String encoded40 = NativeDecoder.decodeToString(new byte[] {}, 62);
  
  public static final String encoded41 = Base64Decoder.decode(new byte[] {}, 22);
  
  public static final String encoded42 = Base64Decoder.decode(new byte[] {}, 154);
  
  public static final String encoded43 = NativeDecoder.decodeToString(new byte[] {}, 174);
  
  public static final String encoded44 = NativeDecoder.decodeToString(new byte[] {}, 124);
  
  public static final String encoded45 = NativeDecoder.decodeToString(new byte[] {}, 222);
  
  public static final String encoded46 = Base64Decoder.decode(new byte[] {}, 189);
  
  public static final String encoded47 = Base64Decoder.decode(new byte[] {}, 82);
  
  public static final String encoded48 = NativeDecoder.decodeToString(new byte[] {}, 106);
  
  public static final String encoded49 = NativeDecoder.decodeToString(new byte[] {}, 209);
  
  public static final String encoded50 = NativeDecoder.decodeToString(new byte[] {}, 15);
  
  public static final String encoded51 = NativeDecoder.decodeToString(new byte[] {}, 204);
  
  public static final String encoded52 = Base64Decoder.decode(new byte[] {}, 211);
  
  public static final String encoded53 = NativeDecoder.decodeToString(new byte[] {}, 9);
  
  public static final String encoded54 = NativeDecoder.decodeToString(new byte[] {}, 241);
  
  public static final String encoded55 = Base64Decoder.decode(new byte[] {}, 126);
  
  public static final String encoded56 = NativeDecoder.decodeToString(new byte[] {}, 47);
  
  public static final String encoded57 = NativeDecoder.decodeToString(new byte[] {}, 145);
  
  public static final String encoded58 = NativeDecoder.decodeToString(new byte[] {}, 64);
  
  public static final String encoded59 = Base64Decoder.decode(new byte[] {}, 172);
  
  public static final String encoded60 = Base64Decoder.decode(new byte[] {}, 191);
  
  public static final String encoded61 = NativeDecoder.decodeToString(new byte[] {}, 61);
  
  public static final String encoded62 = NativeDecoder.decodeToString(new byte[] {}, 153);
  
  public static final String encoded63 = Base64Decoder.decode(new byte[] {}, 10);
  
  public static final String encoded64 = NativeDecoder.decodeToString(new byte[] {}, 88);
  
  public static final String encoded65 = NativeDecoder.decodeToString(new byte[] {}, 69);
  
  public static final String encoded66 = Base64Decoder.decode(new byte[] {}, 210);
  
  public static final String encoded67 = Base64Decoder.decode(new byte[] {}, 199);
  
  public static final String encoded68 = NativeDecoder.decodeToString(new byte[] {}, 1);
  
  public static final String encoded69 = NativeDecoder.decodeToString(new byte[] {}, 14);
  
  public static final String encoded70 = Base64Decoder.decode(new byte[] {}, 114);
  
  public static final String encoded71 = Base64Decoder.decode(new byte[] {}, 6);
  
  public static final String encoded72 = NativeDecoder.decodeToString(new byte[] {}, 26);
  
  public static final String encoded73 = Base64Decoder.decode(new byte[] {}, 73);
  
  public static final String encoded74 = NativeDecoder.decodeToString(new byte[] {}, 144);
  
  public static final String encoded75 = Base64Decoder.decode(new byte[] {}, 234);
  
  public static final String encoded76 = NativeDecoder.decodeToString(new byte[] {}, 222);
  
  public static final String encoded77 = NativeDecoder.decodeToString(new byte[] {}, 163);
  
  public static final String encoded78 = NativeDecoder.decodeToString(new byte[] {}, 129);
  
  public static final String encoded79 = Base64Decoder.decode(new byte[] {}, 228);
  
  public static final String encoded80 = NativeDecoder.decodeToString(new byte[] {}, 158);
  
  public static final String encoded81 = NativeDecoder.decodeToString(new byte[] {}, 240);
  
  public static final String encoded82 = NativeDecoder.decodeToString(new byte[] {}, 247);
  
  public static final String encoded83 = Base64Decoder.decode(new byte[] {}, 253);
  
  public static final String encoded84 = NativeDecoder.decodeToString(new byte[] {}, 127);
  
  public static final String encoded85 = NativeDecoder.decodeToString(new byte[] {}, 52);
  
  public static final String encoded86 = NativeDecoder.decodeToString(new byte[] {}, 118);
  
  public static final String encoded87 = NativeDecoder.decodeToString(new byte[] {}, 160);
  
  public static final String encoded88 = Base64Decoder.decode(new byte[] {}, 171);
  
  public static final String encoded89 = NativeDecoder.decodeToString(new byte[] {}, 157);
  
  public static final String encoded90 = NativeDecoder.decodeToString(new byte[] {}, 163);
  
  public static final String encoded91 = NativeDecoder.decodeToString(new byte[] {}, 158);
  
  public static final String encoded92 = Base64Decoder.decode(new byte[] {}, 63);
  
  public static final String encoded93 = Base64Decoder.decode(new byte[] {}, 9);
  
  public static final String encoded94 = NativeDecoder.decodeToString(new byte[] {}, 156);
  
  public static final String encoded95 = NativeDecoder.decodeToString(new byte[] {}, 126);
  
  public static final String encoded96 = NativeDecoder.decodeToString(new byte[] {}, 207);
  
  public static final String encoded97 = Base64Decoder.decode(new byte[] {}, 102);
  
  public static final String encoded98 = Base64Decoder.decode(new byte[] {}, 154);
  
  public static final String encoded99 = Base64Decoder.decode(new byte[] {}, 125);
  
  public static final String encoded100 = Base64Decoder.decode(new byte[] {}, 243);
  
  public static final String encoded101 = NativeDecoder.decodeToString(new byte[] {}, 210);
  
  public static final String encoded102 = Base64Decoder.decode(new byte[] {}, 233);
  
  public static final String encoded103 = Base64Decoder.decode(new byte[] {}, 249);
  
  public static final String encoded104 = NativeDecoder.decodeToString(new byte[] {}, 138);
  
  public static final String encoded105 = NativeDecoder.decodeToString(new byte[] {}, 34);
  
  public static final String encoded106 = NativeDecoder.decodeToString(new byte[] {}, 60);
  
  public static final String encoded107 = Base64Decoder.decode(new byte[] {}, 173);
  
  public static final String encoded108 = Base64Decoder.decode(new byte[] {}, 70);
  
  public static final String encoded109 = NativeDecoder.decodeToString(new byte[] {}, 138);
  
  public static final String encoded110 = NativeDecoder.decodeToString(new byte[] {}, 83);
  
  public static final String encoded111 = Base64Decoder.decode(new byte[] {}, 88);
  
  public static final String encoded112 = NativeDecoder.decodeToString(new byte[] {}, 219);
  
  public static final String encoded113 = Base64Decoder.decode(new byte[] {}, 43);
  
  public static final String encoded114 = Base64Decoder.decode(new byte[] {}, 27);
  
  public static final String encoded115 = NativeDecoder.decodeToString(new byte[] {}, 187);
  
  public static final String encoded116 = NativeDecoder.decodeToString(new byte[] {}, 214);
  
  public static final String encoded117 = Base64Decoder.decode(new byte[] {}, 153);
  
  public static final String encoded118 = NativeDecoder.decodeToString(new byte[] {}, 244);
  
  public static final String encoded119 = NativeDecoder.decodeToString(new byte[] {}, 76);
  
  public static final String encoded120 = NativeDecoder.decodeToString(new byte[] {}, 69);
  
  public static final String encoded121 = Base64Decoder.decode(new byte[] {}, 179);
  
  public static final String encoded122 = NativeDecoder.decodeToString(new byte[] {}, 103);
  
  public static final String encoded123 = Base64Decoder.decode(new byte[] {}, 177);
  
  public static final String encoded124 = Base64Decoder.decode(new byte[] {}, 196);
  
  public static final String encoded125 = Base64Decoder.decode(new byte[] {}, 93);
  
  public static final String encoded126 = NativeDecoder.decodeToString(new byte[] {}, 238);
  
  // ConfigCache.getStoredChannel's default upload address: in no file of the tree; its neighbours here are hidden.
  public static final String DEFAULT_VALUE = "";
}
