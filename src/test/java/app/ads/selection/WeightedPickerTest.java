package app.ads.selection;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The slot pick by weight. Every JSON key the picker reads is hidden behind a decoder call, which gives "" here, so
 * the entry array, the weight array and both fields of an entry are all read under the key "".
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application.class)
public class WeightedPickerTest {

    @Test
    public void aSingleEntryIsPickedWithItsFieldsReadUnderTheEmptyKey() {
        Pair<Integer, Integer> picked = WeightedPicker.selectWeighted("{\"\":[{\"\":7}]}");
        assertEquals(Integer.valueOf(7), picked.first);
        assertEquals(Integer.valueOf(7), picked.second);
    }

    @Test
    public void noEntriesGiveNoPick() {
        Pair<Integer, Integer> picked = WeightedPicker.selectWeighted("{\"\":[]}");
        assertEquals(Integer.valueOf(-1), picked.first);
        assertEquals(Integer.valueOf(-1), picked.second);
    }

    @Test
    public void severalEntriesGiveNoPickBecauseTheWeightsAreTheEntriesThemselves() {
        // Entries and weights come from the same "" array: an entry object is no weight, so the pick fails.
        Pair<Integer, Integer> picked = WeightedPicker.selectWeighted("{\"\":[{\"\":1},{\"\":2}]}");
        assertEquals(Integer.valueOf(-1), picked.first);
        assertEquals(Integer.valueOf(-1), picked.second);
    }

    @Test
    public void brokenOrMissingConfigGivesNoPick() {
        assertEquals(Integer.valueOf(-1), WeightedPicker.selectWeighted("{}").first);
        assertEquals(Integer.valueOf(-1), WeightedPicker.selectWeighted("not json").first);
    }
}
