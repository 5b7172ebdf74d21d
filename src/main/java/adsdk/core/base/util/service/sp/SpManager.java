package adsdk.core.base.util.service.sp;

/**
 * The ad show-limit service that ServiceLocator.spManager holds (Label asks it whether a slot may show at full size).
 * No @ServiceImpl of it is in the tree, so the registry answers null and Label keeps its size.
 */
public interface SpManager {
    boolean canShow(String slotId, int adType, boolean check1, boolean check2, boolean check3);
}
