/*
 * Finds the vertical screen position of a marked TextView inside an activity's content view. The
 * public method walks the content view's hierarchy depth-first for the first TextView whose
 * content description equals a fixed string, then reads its location on screen. Every miss,
 * whether a finishing activity, a missing view or a non-group content root, gives -1.
 */
package com.kwad.components.ad.reward.j;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nativedecode.NativeDecoder;

public final class a_2 {
  // Returns the on-screen Y of the matching TextView in the content view, or -1 if none is found.
  public static int a(Activity activity) {
    TextView findTargetTextView;
    if (activity != null && !activity.isFinishing()) {
      View findViewById = activity.getWindow().getDecorView().findViewById(android.R.id.content);
      // The content root must be a ViewGroup; a single-view root is never searched.
      if ((findViewById instanceof ViewGroup) && (findTargetTextView = e((ViewGroup) findViewById)) != null) {
        return b(findTargetTextView);
      }
    }
    return -1;
  }

  private static boolean a(TextView textView) {
    // The fixed string is the receiver of equals, so a null content description simply gives
    // false.
    if (textView != null && NativeDecoder.decodeToString(new byte[]{}, 6).equals(textView.getContentDescription())) {
      return true;
    }
    return false;
  }

  @SuppressLint({"InternalInsetResource"})
  private static int b(TextView textView) {
    if (textView == null) {
      return -1;
    }
    int[] iArr = new int[2];
    // getLocationOnScreen fills x then y; only y is returned, so the value includes any status bar
    // height above the window.
    textView.getLocationOnScreen(iArr);
    return iArr[1];
  }

  // Depth-first search for the first TextView whose content description matches.
  private static TextView e(ViewGroup viewGroup) {
    TextView findTargetTextView;
    if (viewGroup == null) {
      return null;
    }
    int childCount = viewGroup.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View childAt = viewGroup.getChildAt(i);
      // A nested group is searched fully before later siblings, so the first match in layout order
      // wins.
      if (childAt instanceof ViewGroup) {
        findTargetTextView = e((ViewGroup) childAt);
        if (findTargetTextView != null) {
          return findTargetTextView;
        }
      } else if (childAt instanceof TextView) {
        findTargetTextView = (TextView) childAt;
        if (a(findTargetTextView)) {
          return findTargetTextView;
        }
      }
    }
    return null;
  }
}
