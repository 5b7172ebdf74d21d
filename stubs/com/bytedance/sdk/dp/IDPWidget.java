// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp, not served by the registry): only the members that the
// project's files call. A news widget: the fragment the app shows.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
  Fragment getFragment();
}
