package com.vimedia.game;

/**
 * Stand-in for the survey ad manager of the VIMedia game SDK (com.vimedia.game), which no registry serves:
 * the survey page reports whether its ad was clicked; the stand-in keeps the last report and sends it nowhere.
 */
public class SurveyManager {

    private static final SurveyManager INSTANCE = new SurveyManager();

    private Boolean lastExposure;

    public static SurveyManager getInstance() {
        return INSTANCE;
    }

    public void surveyAdClickExposure(boolean clicked) {
        lastExposure = clicked;
    }

    // The last reported click (null before any report).
    public Boolean getLastExposure() {
        return lastExposure;
    }
}
