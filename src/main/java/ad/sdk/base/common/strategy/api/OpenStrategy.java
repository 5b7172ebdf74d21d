package ad.sdk.base.common.strategy.api;

import org.json.JSONObject;

/** A rule set that decides whether a slot may open and with which parameters (AdLoaderService.openAD). */
public interface OpenStrategy {

    boolean checkSlot(String adSlot);

    JSONObject buildParams(String slotCode, boolean slotFlag);

    boolean isAllowed(boolean slotFlag, String adSlot, String slotCode);
}
