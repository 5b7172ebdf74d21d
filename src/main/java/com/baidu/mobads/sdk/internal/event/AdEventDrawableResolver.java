/*
 * Answers resource lookups carried by ad events: run reads a string identifier from the event's
 * data map, picks one of four resolvers by comparing the event type with decoded strings, and
 * writes the resulting Integer back into that same map under another decoded key, where the caller
 * reads it after run returns. Only resolveDrawableId maps identifiers to Android R.drawable IDs,
 * through a first-match chain of String.equals tests, and the other three resolvers return null
 * for any input. Every key, type and identifier string comes from NativeDecoder.decodeToString or
 * Base64Decoder.decode, called with a byte array and an int.
 */
package com.baidu.mobads.sdk.internal.event;

import com.baidu.mobads.proxy.R;
import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.api.IOAdEventListener;
import com.nativedecode.NativeDecoder;

import java.util.Map;

import com.nativedecode.NativeDecoder.Base64Decoder;

/**
 * Resolves drawable IDs based on specific keys provided in the event map.
 */
public class AdEventDrawableResolver implements IOAdEventListener {

	// String constants decoded once when the class is loaded
	public static class EventKeys {
		/**
		 * These fields are assigned in EventKeys' own static initializer, which the JVM runs once,
		 * on the first access to any of them, so every decoder call in this block happens at that
		 * moment rather than when the outer class loads. Because the values are not compile-time
		 * constants, they are not inlined into other classes that read them. If any decoder call
		 * here throws, initialization fails with ExceptionInInitializerError, and every later
		 * access to EventKeys throws NoClassDefFoundError.
		 */
		public static final String KEY_1 = NativeDecoder.decodeToString(new byte[] {}, 14);

		public static final String KEY_2 = NativeDecoder.decodeToString(new byte[] {}, 202);

		public static final String KEY_3 = Base64Decoder.decode(new byte[] {}, 32);

		public static final String KEY_4 = Base64Decoder.decode(new byte[] {}, 134);

		public static final String KEY_5 = Base64Decoder.decode(new byte[] {}, 209);

		public static final String KEY_6 = Base64Decoder.decode(new byte[] {}, 65);

		public static final String KEY_7 = NativeDecoder.decodeToString(new byte[] {}, 144);

		public static final String KEY_8 = Base64Decoder.decode(new byte[] {}, 58);

		public static final String KEY_9 = NativeDecoder.decodeToString(new byte[] {}, 75);

		public static final String KEY_10 = NativeDecoder.decodeToString(new byte[] {}, 144);

		public static final String KEY_11 = NativeDecoder.decodeToString(new byte[] {}, 187);

		public static final String KEY_12 = NativeDecoder.decodeToString(new byte[] {}, 138);

		public static final String KEY_13 = NativeDecoder.decodeToString(new byte[] {}, 21);

		public static final String KEY_14 = NativeDecoder.decodeToString(new byte[] {}, 103);

		public static final String KEY_15 = Base64Decoder.decode(new byte[] {}, 91);

		public static final String KEY_16 = NativeDecoder.decodeToString(new byte[] {}, 48);

		public static final String KEY_17 = Base64Decoder.decode(new byte[] {}, 10);

		public static final String KEY_18 = Base64Decoder.decode(new byte[] {}, 77);

		public static final String KEY_19 = Base64Decoder.decode(new byte[] {}, 143);

		public static final String KEY_20 = NativeDecoder.decodeToString(new byte[] {}, 16);

		public static final String KEY_21 = Base64Decoder.decode(new byte[] {}, 62);

		public static final String KEY_22 = Base64Decoder.decode(new byte[] {}, 18);

		public static final String KEY_23 = Base64Decoder.decode(new byte[] {}, 53);

		public static final String KEY_24 = Base64Decoder.decode(new byte[] {}, 246);

		public static final String KEY_25 = NativeDecoder.decodeToString(new byte[] {}, 242);

		public static final String KEY_26 = NativeDecoder.decodeToString(new byte[] {}, 94);

		public static final String KEY_27 = NativeDecoder.decodeToString(new byte[] {}, 171);

		public static final String KEY_28 = NativeDecoder.decodeToString(new byte[] {}, 222);

		public static final String KEY_29 = Base64Decoder.decode(new byte[] {}, 131);

		public static final String KEY_30 = Base64Decoder.decode(new byte[] {}, 170);

		public static final String KEY_31 = Base64Decoder.decode(new byte[] {}, 237);

		public static final String KEY_32 = NativeDecoder.decodeToString(new byte[] {}, 62);

		public static final String KEY_33 = NativeDecoder.decodeToString(new byte[] {}, 111);

		public static final String KEY_34 = Base64Decoder.decode(new byte[] {}, 62);

		public static final String KEY_35 = Base64Decoder.decode(new byte[] {}, 193);

		public static final String KEY_36 = Base64Decoder.decode(new byte[] {}, 50);

		public static final String KEY_37 = Base64Decoder.decode(new byte[] {}, 196);

		public static final String KEY_38 = NativeDecoder.decodeToString(new byte[] {}, 226);

		public static final String KEY_39 = NativeDecoder.decodeToString(new byte[] {}, 7);

		public static final String KEY_40 = NativeDecoder.decodeToString(new byte[] {}, 41);

		public static final String KEY_41 = Base64Decoder.decode(new byte[] {}, 17);

		public static final String KEY_42 = NativeDecoder.decodeToString(new byte[] {}, 32);

		public static final String KEY_43 = NativeDecoder.decodeToString(new byte[] {}, 10);

		public static final String KEY_44 = NativeDecoder.decodeToString(new byte[] {}, 183);

		public static final String KEY_45 = Base64Decoder.decode(new byte[] {}, 32);

		public static final String KEY_46 = Base64Decoder.decode(new byte[] {}, 253);

		public static final String KEY_47 = Base64Decoder.decode(new byte[] {}, 119);

		public static final String KEY_48 = Base64Decoder.decode(new byte[] {}, 220);

		public static final String KEY_49 = Base64Decoder.decode(new byte[] {}, 48);

		public static final String KEY_50 = Base64Decoder.decode(new byte[] {}, 102);

		public static final String KEY_51 = NativeDecoder.decodeToString(new byte[] {}, 188);

		public static final String KEY_52 = Base64Decoder.decode(new byte[] {}, 151);

		public static final String KEY_53 = Base64Decoder.decode(new byte[] {}, 107);

		public static final String KEY_54 = Base64Decoder.decode(new byte[] {}, 139);

		public static final String KEY_55 = Base64Decoder.decode(new byte[] {}, 125);

		public static final String KEY_56 = NativeDecoder.decodeToString(new byte[] {}, 26);

		public static final String KEY_57 = NativeDecoder.decodeToString(new byte[] {}, 223);

		public static final String KEY_58 = NativeDecoder.decodeToString(new byte[] {}, 25);

		public static final String KEY_59 = NativeDecoder.decodeToString(new byte[] {}, 41);

		public static final String KEY_60 = NativeDecoder.decodeToString(new byte[] {}, 224);

		public static final String KEY_61 = NativeDecoder.decodeToString(new byte[] {}, 79);

		public static final String KEY_62 = NativeDecoder.decodeToString(new byte[] {}, 124);

		public static final String KEY_63 = Base64Decoder.decode(new byte[] {}, 210);

		public static final String KEY_64 = NativeDecoder.decodeToString(new byte[] {}, 136);

		public static final String KEY_65 = NativeDecoder.decodeToString(new byte[] {}, 51);

		public static final String KEY_66 = NativeDecoder.decodeToString(new byte[] {}, 72);

		public static final String KEY_67 = Base64Decoder.decode(new byte[] {}, 61);

		public static final String KEY_68 = NativeDecoder.decodeToString(new byte[] {}, 162);

		public static final String KEY_69 = NativeDecoder.decodeToString(new byte[] {}, 78);

		public static final String KEY_70 = Base64Decoder.decode(new byte[] {}, 144);

		public static final String KEY_71 = NativeDecoder.decodeToString(new byte[] {}, 235);

		public static final String KEY_72 = Base64Decoder.decode(new byte[] {}, 81);

		public static final String KEY_73 = NativeDecoder.decodeToString(new byte[] {}, 200);

		public static final String KEY_74 = Base64Decoder.decode(new byte[] {}, 184);
		public static final String KEY_75 = Base64Decoder.decode(new byte[] {}, 31);
		public static final String KEY_76 = Base64Decoder.decode(new byte[] {}, 145);
		public static final String KEY_77 = NativeDecoder.decodeToString(new byte[] {}, 225);
		public static final String KEY_78 = NativeDecoder.decodeToString(new byte[] {}, 201);
		public static final String KEY_79 = Base64Decoder.decode(new byte[] {}, 116);

		public static final String KEY_80 = NativeDecoder.decodeToString(new byte[] {}, 41);

	}

	/**
	 * Maps an identifier to an R.drawable ID by testing 80 branches from top to bottom; the first
	 * decoded string that equals resId decides the result, and the later branches are neither
	 * decoded nor compared. Nothing is cached, so each call decodes afresh every string it tests,
	 * and an identifier that matches nothing costs all 80 decoder calls before null is returned.
	 */
	private Integer resolveDrawableId(String resId) {
		// Stays null when no branch matches, and the boxed Integer lets the caller tell that apart
		// from a real resource ID.
		Integer value = null;
		// The decoded string is the receiver of equals and resId the argument, and String.equals
		// returns false for null, so a null resId falls through every branch without throwing and
		// yields null.
		if (Base64Decoder.decode(new byte[]{}, 187)
				.equals(resId)) {
			// Each branch assigns one field of com.baidu.mobads.proxy.R.drawable, so a drawable
			// missing from that resource set stops this class from compiling.
			value = R.drawable.bd_bg_blur_white;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 180).equals(resId)) {
			value = R.drawable.bd_bg_app_icon;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 192)
				.equals(resId)) {
			value = R.drawable.bd_bg_hot_recommendation;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 178)
				.equals(resId)) {
			// Worked case: when resId equals the string decoded in this fourth test, the first
			// three equals calls return false, this one returns true, value becomes
			// R.drawable.bd_bg_black_round_rectangle, and no later string is decoded.
			value = R.drawable.bd_bg_black_round_rectangle;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 54).equals(resId)) {
			value = R.drawable.bd_ic_video_play;
		} else if (Base64Decoder.decode(new byte[]{}, 113)
				.equals(resId)) {
			value = R.drawable.bd_ic_stars;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 64)
				.equals(resId)) {
			value = R.drawable.bd_ic_fallback;
		} else if (Base64Decoder.decode(new byte[]{}, 190)
				.equals(resId)) {
			value = R.drawable.bd_ic_guide_circle;
		} else if (Base64Decoder.decode(new byte[]{}, 188)
				.equals(resId)) {
			value = R.drawable.bd_ic_guide_finger;
		} else if (Base64Decoder.decode(new byte[]{}, 1)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_play;
		} else if (Base64Decoder.decode(new byte[]{}, 243)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_pause;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 227)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_apo;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 52).equals(resId)) {
			value = R.drawable.bd_ic_white_dl;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 22).equals(resId)) {
			value = R.drawable.bd_ic_white_link;
		} else if (Base64Decoder.decode(new byte[]{}, 115)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_fullscreen_shrink;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 91)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_fullscreen_stretch;
		} else if (Base64Decoder.decode(new byte[]{}, 108)
				.equals(resId)) {
			value = R.drawable.bd_ic_black_cross;
		} else if (Base64Decoder.decode(new byte[]{}, 253)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_cross_dark_round;
		} else if (Base64Decoder.decode(new byte[]{}, 48)
				.equals(resId)) {
			value = R.drawable.bd_rsp_big_red_heart;
		} else if (Base64Decoder.decode(new byte[]{}, 166)
				.equals(resId)) {
			value = R.drawable.bd_rsp_small_red_heart;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 177)
				.equals(resId)) {
			value = R.drawable.bd_ic_gray_cross;
		} else if (Base64Decoder.decode(new byte[]{}, 16)
				.equals(resId)) {
			value = R.drawable.bd_ic_light_gray_cross;
		} else if (Base64Decoder.decode(new byte[]{}, 132)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_cross;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 197)
				.equals(resId)) {
			value = R.drawable.bd_ic_gray_complaints;
		} else if (Base64Decoder.decode(new byte[]{}, 200)
				.equals(resId)) {
			value = R.drawable.bd_ic_gray_low_quality;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 188)
				.equals(resId)) {
			value = R.drawable.bd_ic_gray_repeat;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 239)
				.equals(resId)) {
			value = R.drawable.bd_ic_gray_unlike;
		} else if (Base64Decoder.decode(new byte[]{}, 0)
				.equals(resId)) {
			// Matching is exact: String.equals is case-sensitive and does not trim, so an
			// identifier that differs in case or carries surrounding whitespace matches no branch
			// and ends as null.
			value = R.drawable.bd_ic_white_ad_logo_gray_bg;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 31)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_bqt_logo_gray_bg;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 141)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_shake_gesture;
		} else if (Base64Decoder.decode(new byte[]{}, 201)
				.equals(resId)) {
			value = R.drawable.bd_ic_arrow_up;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 162)
				.equals(resId)) {
			value = R.drawable.bd_ic_blue_no_ad;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 238)
				.equals(resId)) {
			value = R.drawable.bd_ic_fallback_gray;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 211).equals(resId)) {
			value = R.drawable.bd_ic_gift_box;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 134)
				.equals(resId)) {
			value = R.drawable.bd_ic_gift_ribbon;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 185)
				.equals(resId)) {
			value = R.drawable.bd_ic_gold_star;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 60)
				.equals(resId)) {
			value = R.drawable.bd_ic_gray_left_quot;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 40)
				.equals(resId)) {
			value = R.drawable.bd_ic_gray_right_quot;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 247)
				.equals(resId)) {
			value = R.drawable.bd_ic_gray_star;
		} else if (Base64Decoder.decode(new byte[]{}, 7)
				.equals(resId)) {
			value = R.drawable.bd_ic_half_gold_star;
		} else if (Base64Decoder.decode(new byte[]{}, 17)
				.equals(resId)) {
			value = R.drawable.bd_ic_orange_cross;
		} else if (Base64Decoder.decode(new byte[]{}, 142)
				.equals(resId)) {
			value = R.drawable.bd_ic_twist_phone;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 14)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_ad_logo;
		} else if (Base64Decoder.decode(new byte[]{}, 23)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_answer_error;
		} else if (Base64Decoder.decode(new byte[]{}, 217)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_answer_right;
		} else if (Base64Decoder.decode(new byte[]{}, 169)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_cross_in_circle;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 113).equals(resId)) {
			value = R.drawable.bd_ic_black_arrow_left;
		} else if (Base64Decoder.decode(new byte[]{}, 219)
				.equals(resId)) {
			value = R.drawable.bd_ic_black_three_points;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 35).equals(resId)) {
			value = R.drawable.bd_ic_gray_ad;
		} else if (Base64Decoder.decode(new byte[]{}, 112)
				.equals(resId)) {
			value = R.drawable.bd_ic_gray_ad_logo;
		} else if (Base64Decoder.decode(new byte[]{}, 166)
				.equals(resId)) {
			value = R.drawable.bd_ic_gray_bqt_logo;
		} else if (Base64Decoder.decode(new byte[]{}, 95)
				.equals(resId)) {
			value = R.drawable.bd_ic_gray_cross_black_round;
		} else if (Base64Decoder.decode(new byte[]{}, 78)
				.equals(resId)) {
			value = R.drawable.bd_ic_gray_cross_white_oval;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 152)
				.equals(resId)) {
			value = R.drawable.bd_ic_gray_logo;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 92)
				.equals(resId)) {
			value = R.drawable.bd_ic_slide_arrow_duplicate;
		} else if (Base64Decoder.decode(new byte[]{}, 171)
				.equals(resId)) {
			value = R.drawable.bd_ic_slide_arrow_point;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 87)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_ad_gray_bg;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 227).equals(resId)) {
			value = R.drawable.bd_ic_white_arrow_left;
		} else if (Base64Decoder.decode(new byte[]{}, 96)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_arrow_right;
		} else if (Base64Decoder.decode(new byte[]{}, 10)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_bqt_gray_bg;
		} else if (Base64Decoder.decode(new byte[]{}, 91)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_bqt_logo;
		} else if (Base64Decoder.decode(new byte[]{}, 41)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_comments;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 93).equals(resId)) {
			value = R.drawable.bd_ic_white_cross_circle_shadow;
		} else if (Base64Decoder.decode(new byte[]{}, 210)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_finger_shadow;
		} else if (Base64Decoder.decode(new byte[]{}, 82)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_logo;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 253)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_logo_gray_bg;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 4)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_pause_gray_round;
		} else if (Base64Decoder.decode(new byte[]{}, 30)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_replay;
		} else if (Base64Decoder.decode(new byte[]{}, 197)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_replay_gray_round;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 70).equals(resId)) {
			// The six speed icons from here to bd_ic_white_speed200 are separate branches, and
			// each identifier string selects at most one drawable because the chain stops at the
			// first match.
			value = R.drawable.bd_ic_white_speed075;
		} else if (Base64Decoder.decode(new byte[]{}, 232)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_speed100;
		} else if (Base64Decoder.decode(new byte[]{}, 6)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_speed125;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 162)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_speed150;
		} else if (Base64Decoder.decode(new byte[]{}, 128)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_speed175;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 92).equals(resId)) {
			value = R.drawable.bd_ic_white_speed200;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 43)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_three_points;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 216)
				.equals(resId)) {
			value = R.drawable.bd_ic_white_voice;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 12).equals(resId)) {
			value = R.drawable.bd_ic_white_voice_mute;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 172)
				.equals(resId)) {
			value = R.drawable.bd_ic_yellow_dl_black_bg;
		} else if (NativeDecoder.decodeToString(new byte[]{}, 30).equals(resId)) {
			// A resId that reaches this last test has already been compared with 79 decoded
			// strings; if it fails here too, value keeps its initial null.
			value = R.drawable.bd_ic_yellow_lp_black_bg;
		}
		// The Integer is returned as is, and run stores it in the event map as an Object, null
		// included.
		return value;
	}

	/**
	 * Returns null for every resId, so an event routed here leaves null under the output key.
	 */
	private Integer resolveStateId(String resId) {
		Integer value = null;
		return value;
	}

	/**
	 * Returns null for every resId, the same as resolveStateId.
	 */
	private Integer resolveCountId(String resId) {
		Integer value = null;
		return value;
	}

	/**
	 * Returns null for every resId, the same as the other two resolvers above.
	 */
	private Integer resolveFlagId(String resId) {
		Integer value = null;
		return value;
	}

	/**
	 * This listener callback returns void, so the only result is the entry that run writes into
	 * the event's own data map.
	 */
	@Override
	public void run(IOAdEvent event) {
		// A null event is skipped entirely and nothing is written anywhere.
		if (event != null) {
			// The type is not checked for null; a null type fails all four equals tests below, and
			// the output key still receives null.
			String type = event.getType();
			// getData must return a non-null map that accepts put, because get and put are both
			// called on it once the event is non-null.
			Map<String, Object> map = event.getData();
			// The value under this key is cast to String, so it must be a String or absent; an
			// absent key gives a null resId, which every resolver turns into null.
			String resId = (String) map.get(NativeDecoder.decodeToString(new byte[]{}, 62));
			// Resolve integer based on event type and key
			Integer intValue = null;
			// The four type tests run in order and stop at the first match, each decoding its
			// string only when it is reached; a type that matches none leaves intValue null.
			if (Base64Decoder.decode(new byte[]{}, 71).equals(type)) {
				intValue = resolveDrawableId(resId);
			} else if (NativeDecoder.decodeToString(new byte[]{}, 29).equals(type)) {
				intValue = resolveStateId(resId);
			} else if (NativeDecoder.decodeToString(new byte[]{}, 128).equals(type)) {
				intValue = resolveCountId(resId);
			} else if (Base64Decoder.decode(new byte[]{}, 167).equals(type)) {
				intValue = resolveFlagId(resId);
			}
			// This put runs whichever branch was taken, so after run the output key is always
			// present, holding null when the type is unknown, the identifier is unmatched or a
			// stub resolver ran, and any earlier value under that key is overwritten. Example: a
			// type equal to the third decoded string routes to resolveCountId, which returns null,
			// and null is stored.
			map.put(Base64Decoder.decode(new byte[]{}, 11), intValue); // put integer back
		}
	}
}
