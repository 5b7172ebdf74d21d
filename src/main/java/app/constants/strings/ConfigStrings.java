/*
 * Groups ten public static strings, each set once when the class is first initialized by passing a
 * byte array and an integer key to Base64Decoder.decode or NativeDecoder.decodeToString.
 */
package app.constants.strings;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

public class ConfigStrings {
  /**
   * The fields are not final, so any code can reassign them; a throw from any call fails
   * initialization of the whole class.
   */
  public static String decodedText109 = Base64Decoder.decode(new byte[] {
  }, 109);
  public static String decodedText144 = Base64Decoder.decode(new byte[] {
  }, 144);
  public static String decodedText191 = Base64Decoder.decode(new byte[] {
  }, 191);
  public static String nativeText138 = NativeDecoder.decodeToString(new byte[] {
  }, 138);
  public static String decodedText175 = Base64Decoder.decode(new byte[] {
  }, 175);
  public static String decodedText86 = Base64Decoder.decode(new byte[] {
  }, 86);
  public static String decodedText25 = Base64Decoder.decode(new byte[] {
  }, 25);
  public static String decodedText231 = Base64Decoder.decode(new byte[] {
  }, 231);
  public static String nativeText71 = NativeDecoder.decodeToString(new byte[] {
  }, 71);
  public static String decodedText225 = Base64Decoder.decode(new byte[] {
  }, 225);
}
